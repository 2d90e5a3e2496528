/*
 * Collects three passport photos, one per page, each chosen from the album or taken with the
 * in-app camera, and passes each one on as soon as it arrives. start packs the identity fields
 * into extras keyed by intentPrefix, initViews reads them back, and initListeners builds the two
 * labels every picker dialog reuses. initData gives each photo view and the next button a click
 * listener. Album and camera results return to onActivityResult, and camera permission answers
 * return to onRequestPermissionsResult, which launches CameraActivity. Every decoded bitmap goes
 * through uploadPassport, which saves it to a file and runs an SSO token check, giving its
 * callback the file, request code and bitmap.
 */
package com.ex55.app.view.activity.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ImageFileUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.camera.CameraActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class UploadPassportActivity extends ToolbarBaseActivity {

    /**
     * Joined to each extra name, so firstName travels under "intentKeyfirstName"; start and
     * initViews depend on the same prefix.
     */
    public static String intentPrefix = "intentKey";
    /**
     * These five views are assigned by UploadPassportActivity_ViewBinding from the layout set in
     * initParams; they are null before binding and after unbind.
     */
    CommonHeaderView uploadCommonHeader;
    ImageView ivUpIdCard1;
    ImageView ivUpIdCard2;
    ImageView ivUpIdCard3;
    Button upIdCardNext;
    String token;
    /**
     * These identity values are copied from the launching intent in initViews.
     */
    String firstName;
    String lastName;
    String gender;
    String countryCode;
    String proofType;
    String proofId;
    String nationality;
    String idNumber;
    /**
     * Server paths of the uploaded photos: the positive page goes to token, the other two here.
     */
    String reverseFilePath;
    String exchangeFilePath;
    /**
     * The last decoded bitmap for each page survives later results, so a page keeps its previous
     * bitmap until a new one decodes.
     */
    private Bitmap positivePassport;
    private Bitmap reversePassport;
    private Bitmap exchangePassport;
    /**
     * Holds the raw bytes of the most recent image from any page; every album or camera result
     * overwrites it.
     */
    private byte[] imageBytes;
    /**
     * Starts as ".jpeg" and is replaced only when an album URI has a dot after its last slash; otherwise the value
     * left by the previous album pick stays.
     */
    private String imageSuffix = ".jpeg";


    /**
     * Index 0 is the album label and index 1 the take-photo label; the array is null until
     * initListeners runs.
     */
    private CharSequence[] itemLabels;

    @Override
    protected void initData() {
        // Each of the three photo views gets its own listener, and so does the next button; every
        // listener holds this activity.
        ivUpIdCard1.setOnClickListener(new PassportSubmitClickListener(this));
        ivUpIdCard2.setOnClickListener(new PassportConfirmClickListener(this));
        ivUpIdCard3.setOnClickListener(new PassportRetryClickListener(this));
        upIdCardNext.setOnClickListener(new UploadPassportClickListener(this));

    }

    @Override
    protected void initViews() {
        uploadCommonHeader.setTitle(getStringById(R.string.UploadPhotos));
        Intent intent = getIntent();
        firstName = intent.getStringExtra(intentPrefix + "firstName");
        lastName = intent.getStringExtra(intentPrefix + "lastName");
        gender = intent.getStringExtra(intentPrefix + "gender");
        countryCode = intent.getStringExtra(intentPrefix + "countryCode");
        proofType = intent.getStringExtra(intentPrefix + "proofType");
        proofId = intent.getStringExtra(intentPrefix + "proofId");
    }


    @Override
    protected void initListeners() {
        // The list is copied into a CharSequence array because AlertDialog.Builder.setItems takes
        // an array.
        ArrayList<String> itemList = new ArrayList<String>();
        String select1 = getStringById(R.string.uploadPhotosSelectAlbum);
        String select2 = getStringById(R.string.PaymentTakePhoto);
        itemList.add(select1);
        itemList.add(select2);
        itemLabels = new CharSequence[itemList.size()];
        itemList.toArray(itemLabels);
    }

    /**
     * Shows the album-or-camera choice from itemLabels; ExchangePassportDialogListener receives
     * the tapped index.
     */
    final void showPositivePassportDialog() {
        String title = getStringById(R.string.uploadPhotosSelectTitle);
        Dialog dialog = new AlertDialog.Builder(UploadPassportActivity.this)
                .setTitle(title)
                .setItems(itemLabels, new ExchangePassportDialogListener(this))
                .create();
        dialog.show();
    }

    /**
     * Shows the same choice dialog, built on getContext() and answered by
     * PassportPickerDialogListener.
     */
    final void showReversePassportDialog() {
        String title = getStringById(R.string.uploadPhotosSelectTitle);
        Dialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(itemLabels, new PassportPickerDialogListener(this))
                .create();
        dialog.show();
    }

    /**
     * Shows the same choice dialog again, answered by ReversePassportDialogListener.
     */
    final void showExchangePassportDialog() {
        String title = getStringById(R.string.uploadPhotosSelectTitle);
        Dialog dialog = new AlertDialog.Builder(UploadPassportActivity.this)
                .setTitle(title)
                .setItems(itemLabels, new ReversePassportDialogListener(this))
                .create();
        dialog.show();
    }


    // Request codes 7, 9, 11: picked from the album; 6, 8, 10: taken with the camera
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver resolver = getContentResolver();
        // Positive page: the picked URI is read fully into imageBytes and decoded, and the result
        // is uploaded only if decoding produced a bitmap.
        if (requestCode == 7) {
            if (data != null) {
                try {
                    Uri originalUri = data.getData();
                    // A result without a URI throws NullPointerException here; this and any open
                    // or read failure is printed by the catch below, and no upload happens.
                    InputStream inputStream = resolver.openInputStream(Uri.parse(originalUri.toString()));
                    imageBytes = readAllBytes(inputStream);
                    positivePassport = decodeBitmap(imageBytes, null);
                    // For example, ".../DCIM/a.png" has its last dot after its last slash, which
                    // gives ".png". A content URI ending in a numeric id has no dot, so the suffix
                    // stays.
                    if (originalUri.toString().lastIndexOf(".") > originalUri.toString().lastIndexOf("/")) {
                        imageSuffix = originalUri.toString().substring(originalUri.toString().lastIndexOf
                                ("."));
                    }
                    if (positivePassport != null) {
                        // "positive_passport.png" here becomes the file "7positive_passport.png"
                        // in uploadPassport.
                        uploadPassport(positivePassport, "positive_passport" + imageSuffix, 7);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 6) {
            if (data != null) {
                try {
                    // The camera result carries the saved file path under
                    // AppConstants.imagePathKey; a missing bundle or an undecodable file throws,
                    // and the exception is caught below.
                    Bundle bundle = data.getExtras();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 stores two bytes per pixel instead of four, halving memory use, and
                    // dithering smooths the reduced colour depth.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    positivePassport = BitmapFactory.decodeFile(bundle.getString(AppConstants
                            .imagePathKey), options);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The image is re-encoded at JPEG quality 100 into imageBytes; uploadPassport
                    // below is passed the bitmap, not these bytes.
                    positivePassport.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    imageBytes = baos.toByteArray();
                    baos.flush();
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This check sits outside the data test, so a result without data still uploads a
            // bitmap left from an earlier positive-page result.
            if (positivePassport != null) {
                uploadPassport(positivePassport, "positive_passport.jpeg", 6);
            }
        } else if (requestCode == 9) {
            if (data != null) {
                try {
                    Uri originalUri = data.getData();
                    InputStream inputStream = resolver.openInputStream(Uri.parse(originalUri.toString()));
                    imageBytes = readAllBytes(inputStream);
                    reversePassport = decodeBitmap(imageBytes, null);
                    if (originalUri.toString().lastIndexOf(".") > originalUri.toString().lastIndexOf("/")) {
                        imageSuffix = originalUri.toString().substring(originalUri.toString().lastIndexOf
                                ("."));
                    }
                    if (reversePassport != null) {
                        uploadPassport(reversePassport, "reverse_passport" + imageSuffix, 9);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 8) {
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    reversePassport = BitmapFactory.decodeFile(bundle.getString(AppConstants
                            .imagePathKey), options);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    reversePassport.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    imageBytes = baos.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (reversePassport != null) {
                uploadPassport(reversePassport, "reverse_passport.jpeg", 8);
            }
        } else if (requestCode == 11) {
            if (data != null) {
                try {
                    Uri originalUri = data.getData();
                    InputStream inputStream = resolver.openInputStream(Uri.parse(originalUri.toString()));
                    imageBytes = readAllBytes(inputStream);
                    exchangePassport = decodeBitmap(imageBytes, null);
                    if (originalUri.toString().lastIndexOf(".") > originalUri.toString().lastIndexOf("/")) {
                        imageSuffix = originalUri.toString().substring(originalUri.toString().lastIndexOf
                                ("."));
                    }
                    if (exchangePassport != null) {
                        uploadPassport(exchangePassport, "exchange_passport" + imageSuffix, 11);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 10) {
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    exchangePassport = BitmapFactory.decodeFile(
                            bundle.getString(AppConstants.imagePathKey), options);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    exchangePassport.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    imageBytes = baos.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (exchangePassport != null) {
                uploadPassport(exchangePassport, "exchange_passport.jpeg", 10);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // Permission request codes 111, 222 and 333 map to camera request codes 6, 8 and 10 for
        // the positive, reverse and exchange pages.
        switch (requestCode) {
            case 111:
                // An empty grantResults, which an interrupted request gives, counts as denied and
                // shows the failure toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent carmeraIntent = new Intent(getContext(), CameraActivity.class);
                    carmeraIntent.putExtra(AppConstants.defaultImageName, "positive_passport.jpeg");
                    // The request code goes both into an extra and into startActivityForResult, so
                    // the result returns to the matching branch of onActivityResult.
                    carmeraIntent.putExtra(AppConstants.requestCodeKey, 6);
                    startActivityForResult(carmeraIntent, 6);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast
                            .LENGTH_SHORT).show();
                }
                break;
            case 222:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent carmeraIntent = new Intent(getContext(), CameraActivity.class);
                    carmeraIntent.putExtra(AppConstants.defaultImageName, "reverse_passport.jpeg");
                    carmeraIntent.putExtra(AppConstants.requestCodeKey, 8);
                    startActivityForResult(carmeraIntent, 8);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast
                            .LENGTH_SHORT).show();
                }
                break;
            case 333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent carmeraIntent = new Intent(getContext(), CameraActivity.class);
                    carmeraIntent.putExtra(AppConstants.defaultImageName, "exchange_passport.jpeg");
                    carmeraIntent.putExtra(AppConstants.requestCodeKey, 10);
                    startActivityForResult(carmeraIntent, 10);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast
                            .LENGTH_SHORT).show();
                }
                break;
            default:
                // Any other code goes to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Launches this screen, storing each value under intentPrefix plus its name, for example
     * "intentKeygender".
     */
    public static void start(Context context, String token, String firstName, String lastName,
                             String gender, String countryCode, String proofType, String proofId) {
        Intent intent = new Intent(context, UploadPassportActivity.class);
        intent.putExtra(intentPrefix + "token", token);
        intent.putExtra(intentPrefix + "firstName", firstName);
        intent.putExtra(intentPrefix + "lastName", lastName);
        intent.putExtra(intentPrefix + "gender", gender);
        intent.putExtra(intentPrefix + "countryCode", countryCode);
        intent.putExtra(intentPrefix + "proofType", proofType);
        intent.putExtra(intentPrefix + "proofId", proofId);
        context.startActivity(intent);
    }

    /**
     * 上传证件照
     */
    private void uploadPassport(Bitmap bitmap, String fileName, int request) {
        // The request code prefixes the file name, so the same page's album and camera files
        // differ: "7positive_passport.png" versus "6positive_passport.jpeg". The file, code and
        // bitmap are handed to checkSSOToken inside IdentifyUploadRequestCallback.
        File file = ImageFileUtil.saveBitmapToFile(bitmap, request + fileName);
        TradeBizApi.getInstance().checkSSOToken(
                getContext(),
                new IdentifyUploadRequestCallback(this, file, request,bitmap)
        );
    }

    /**
     * Returns null for null data, and BitmapFactory itself returns null for bytes it cannot
     * decode; a null opts selects the overload without options.
     */
    public static Bitmap decodeBitmap(byte[] data, BitmapFactory.Options opts) {
        Bitmap bm = null;
        if (data != null) {
            if (opts != null) {
                bm = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            } else {
                bm = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        }
        return bm;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams; an
     * empty stream yields a zero-length array, which decodeBitmap turns into null.
     */
    public static byte[] readAllBytes(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

    @Override
    protected void initParams() {
        // Inflates the layout whose ids UploadPassportActivity_ViewBinding looks up.
        setContentView(R.layout.activity_upload_passport);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
