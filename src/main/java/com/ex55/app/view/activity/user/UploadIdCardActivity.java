/*
 * Lets the user supply three identity-document photos, called positive, reverse and exchange in
 * the code, each taken from the album or the camera. Permission results 444/555/666 start an album
 * pick with request codes 1/3/5. Permission results 111/222/333 start CameraActivity with request
 * codes 0/2/4, and the same code is also passed in an extra. onActivityResult decodes the returned
 * image into that slot's bitmap, stores its bytes in the shared imageBytes field and calls
 * uploadImage. uploadImage names a file after the request code and hands it to IdCardImageUploader
 * through an SSO token check. The person's details arrive as prefixed intent extras.
 */
package com.ex55.app.view.activity.user;

import android.app.AlertDialog;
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

import analytics.event.tracking.EventTracker;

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

public class UploadIdCardActivity extends ToolbarBaseActivity {

    /**
     * This prefix is added to every extra key; for example, firstName is stored under
     * "intentKeyfirstName". start() and initViews() must use the same prefix.
     */
    public static String intentKeyPrefix = "intentKey";

    CommonHeaderView uploadCommonHeader;

    ImageView ivUpIdCard1;

    ImageView ivUpIdCard2;

    ImageView ivUpIdCard3;

    Button upIdCardNext;

    /**
     * Holds the last decoded image for the positive slot, set by request codes 0 and 1.
     */
    private Bitmap positiveBitmap;

    /**
     * Holds the last decoded image for the reverse slot, set by request codes 2 and 3.
     */
    private Bitmap reverseBitmap;
    /**
     * Used only for album picks. A URI whose last path segment contains a dot overwrites it, and
     * that value carries into later album picks whose last path segment has no dot.
     */
    private String imageSuffix = ".jpeg";

    /**
     * Holds the last decoded image for the exchange slot, set by request codes 4 and 5.
     */
    private Bitmap exchangeBitmap;
    /**
     * Holds the bytes of the most recent image from any slot. Each new result overwrites it, and
     * uploadImage does not read it.
     */
    private byte[] imageBytes;
    /**
     * The chooser entries are built in initListeners: index 0 is the album and index 1 is take
     * photo.
     */
    private CharSequence[] pickerItems;

    String proofIdNumber;
    String firstName;
    String lastName;
    String gender;
    String countryCode;
    String proofType;
    String proofId;
    String proofTypeName;
    String token;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * All three choosers share pickerItems, so initListeners must have run first. Each chooser
     * passes the tapped index (0 for album, 1 for take photo) to its own listener class.
     */
    final void choosePositivePhoto() {
        String title = getStringById(R.string.uploadPhotosSelectTitle);
        new AlertDialog.Builder(UploadIdCardActivity.this)
                .setTitle(title)
                .setItems(pickerItems, new UploadSourceClickListener(UploadIdCardActivity.this))
                .create()
                .show();
    }

    final void chooseReversePhoto() {
        String title = getStringById(R.string.uploadPhotosSelectTitle);
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(pickerItems, new PositiveIdPhotoDialogListener(UploadIdCardActivity.this))
                .create()
                .show();
    }

    final void chooseExchangePhoto() {
        String title = getStringById(R.string.uploadPhotosSelectTitle);
        new AlertDialog.Builder(UploadIdCardActivity.this)
                .setTitle(title)
                .setItems(pickerItems, new ReverseIdPhotoDialogListener(UploadIdCardActivity.this))
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album branches (odd codes) read data.getData(). Camera branches (even codes) read the
        // saved file path from the extras under AppConstants.imagePathKey.
        ContentResolver resolver = getContentResolver();
        if (requestCode == 1) {
            try {
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    // The whole stream is read into memory first, so the same bytes can be kept in
                    // imageBytes and also decoded.
                    InputStream inputStream = resolver.openInputStream(Uri.parse(uri.toString()));
                    imageBytes = readAllBytes(inputStream);
                    // decodeBitmap is called with default options. It returns null for bytes that
                    // cannot be decoded, and a null bitmap skips the upload below.
                    positiveBitmap = decodeBitmap(imageBytes, null);
                    // lastIndexOf keeps the text from the final dot onward; for example, the
                    // segment "scan.v2.png" gives ".png" and the upload name "positive.png".
                    if (uri.getLastPathSegment() != null && uri.getLastPathSegment().contains("."))
                        imageSuffix = uri.getLastPathSegment().substring(uri.getLastPathSegment().lastIndexOf("."));
                    // Position 1 marks an album pick for this slot. uploadImage puts it in front
                    // of the name, giving for example "1positive.png".
                    if (positiveBitmap != null) uploadImage(positiveBitmap, "positive" + imageSuffix, 1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == 0) {
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, so a 3000x4000
                    // photo takes about 24 MB rather than 48 MB. inDither requests dithering for
                    // the reduced colours.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    // If decodeFile returns null, positiveBitmap becomes null and compress below
                    // throws. The catch logs the exception, and no upload follows.
                    positiveBitmap = BitmapFactory.decodeFile(bundle.getString(AppConstants.imagePathKey), options);

                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // The camera image is re-encoded as JPEG at quality 100, so imageBytes holds
                    // this re-encoding rather than the file's original bytes.
                    positiveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    imageBytes = outputStream.toByteArray();
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // A camera result for this slot gets the fixed name "positive.jpeg" at position 0, so
            // the file is named "0positive.jpeg".
            if (positiveBitmap != null) uploadImage(positiveBitmap, "positive.jpeg", 0);
        } else if (requestCode == 3) {
            try {
                // This branch repeats the steps of request code 1 for the reverse slot at position
                // 3.
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    InputStream inputStream = resolver.openInputStream(Uri.parse(uri.toString()));
                    imageBytes = readAllBytes(inputStream);
                    reverseBitmap = decodeBitmap(imageBytes, null);
                    if (uri.getLastPathSegment() != null && uri.getLastPathSegment().contains("."))
                        imageSuffix = uri.getLastPathSegment().substring(uri.getLastPathSegment().lastIndexOf("."));
                    if (reverseBitmap != null) uploadImage(reverseBitmap, "reverse" + imageSuffix, 3);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == 2) {
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    reverseBitmap = BitmapFactory.decodeFile(bundle.getString(AppConstants.imagePathKey), options);

                    // This branch repeats request code 0 for the reverse slot. It does not flush
                    // or close the stream, which makes no difference for a ByteArrayOutputStream.
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    reverseBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    imageBytes = outputStream.toByteArray();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The upload is named "2reverse.jpeg".
            if (reverseBitmap != null) uploadImage(reverseBitmap, "reverse.jpeg", 2);
        } else if (requestCode == 5) {
            try {
                // This is an album pick for the exchange slot at position 5; for example, the file
                // is named "5exchange.png".
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    InputStream inputStream = resolver.openInputStream(Uri.parse(uri.toString()));
                    imageBytes = readAllBytes(inputStream);
                    exchangeBitmap = decodeBitmap(imageBytes, null);
                    if (uri.getLastPathSegment() != null && uri.getLastPathSegment().contains("."))
                        imageSuffix = uri.getLastPathSegment().substring(uri.getLastPathSegment().lastIndexOf("."));
                    if (exchangeBitmap != null) uploadImage(exchangeBitmap, "exchange" + imageSuffix, 5);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == 4) {
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    exchangeBitmap = BitmapFactory.decodeFile(bundle.getString(AppConstants.imagePathKey), options);

                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    exchangeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    imageBytes = outputStream.toByteArray();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // A camera result for the exchange slot is saved as "4exchange.jpeg".
            if (exchangeBitmap != null) uploadImage(exchangeBitmap, "exchange.jpeg", 4);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is examined, so the first permission in each request decides the
        // outcome. Every denial shows the same toast.
        switch (requestCode) {
            case 111:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The default image name and the request code travel as extras, and the same
                    // code is used for startActivityForResult, so the result lands in the matching
                    // even-code branch of onActivityResult.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(AppConstants.defaultImageName, "positive.jpeg");
                    intent.putExtra(AppConstants.requestCodeKey, 0);
                    startActivityForResult(intent, 0);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast.LENGTH_SHORT).show();
                }
                break;
            case 222:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(AppConstants.defaultImageName, "reverse.jpeg");
                    intent.putExtra(AppConstants.requestCodeKey, 2);
                    startActivityForResult(intent, 2);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast.LENGTH_SHORT).show();
                }
                break;
            case 333:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(AppConstants.defaultImageName, "exchange.jpeg");
                    intent.putExtra(AppConstants.requestCodeKey, 4);
                    startActivityForResult(intent, 4);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast.LENGTH_SHORT).show();
                }
                break;
            case 444:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent photo = new Intent(Intent.ACTION_PICK);
                    photo.setType("image/*");
                    startActivityForResult(photo, 1);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast.LENGTH_SHORT).show();
                }
                break;
            case 555:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent photo = new Intent(Intent.ACTION_PICK);
                    photo.setType("image/*");
                    startActivityForResult(photo, 3);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast.LENGTH_SHORT).show();
                }
                break;
            case 666:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent photo = new Intent(Intent.ACTION_PICK);
                    photo.setType("image/*");
                    startActivityForResult(photo, 5);
                } else {
                    Toast.makeText(getContext(), getStringById(R.string.userPermissionFailure), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Request codes not handled here are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_upload_identify);
    }

    @Override
    protected void initViews() {
        uploadCommonHeader.setTitle(getStringById(R.string.UploadPhotos));
        Intent intent = getIntent();
        // Any extra that is missing leaves its field null.
        this.firstName = intent.getStringExtra(intentKeyPrefix + "firstName");
        this.lastName = intent.getStringExtra(intentKeyPrefix + "lastName");
        this.gender = intent.getStringExtra(intentKeyPrefix + "gender");
        this.countryCode = intent.getStringExtra(intentKeyPrefix + "countryCode");
        this.proofType = intent.getStringExtra(intentKeyPrefix + "proofType");
        this.proofId = intent.getStringExtra(intentKeyPrefix + "proofId");
        EventTracker.onEvent(getContext(), "pl_IDVerificationUpload");
    }

    @Override
    protected void initData() {
        ivUpIdCard1.setOnClickListener(new UploadPositiveClickListener(this));
        ivUpIdCard2.setOnClickListener(new UploadBackClickListener(this));
        ivUpIdCard3.setOnClickListener(new UploadHandheldClickListener(this));
        upIdCardNext.setOnClickListener(new SubmitIdCardClickListener(this));
    }

    @Override
    protected void initListeners() {
        ArrayList<String> options = new ArrayList<>();
        options.add(getStringById(R.string.uploadPhotosSelectAlbum));
        options.add(getStringById(R.string.PaymentTakePhoto));
        // The array is sized to the list, so toArray fills this array instead of allocating a new
        // one.
        pickerItems = new CharSequence[options.size()];
        options.toArray(pickerItems);
    }

    /**
     * Each argument is stored under intentKeyPrefix plus its name, and the new activity reads the
     * values in initViews.
     */
    public static void start(Context context, String token, String firstName, String lastName,
                             String gender, String countryCode, String proofType, String proofId) {
        Intent intent = new Intent(context, UploadIdCardActivity.class);
        intent.putExtra(intentKeyPrefix + "token", token);
        intent.putExtra(intentKeyPrefix + "firstName", firstName);
        intent.putExtra(intentKeyPrefix + "lastName", lastName);
        intent.putExtra(intentKeyPrefix + "gender", gender);
        intent.putExtra(intentKeyPrefix + "countryCode", countryCode);
        intent.putExtra(intentKeyPrefix + "proofType", proofType);
        intent.putExtra(intentKeyPrefix + "proofId", proofId);
        context.startActivity(intent);
    }

    /**
     * The file name joins the request code and the filename; for example, 3 and "reverse.jpg" give
     * "3reverse.jpg". IdCardImageUploader receives the file, the position and the bitmap, and is
     * passed to checkSSOToken as its callback.
     */
    private void uploadImage(Bitmap bitmap, String filename, int position) {
        File file = ImageFileUtil.saveBitmap(bitmap, position + filename);
        TradeBizApi.getInstance().checkSSOToken(getContext(), new IdCardImageUploader(this, file, position, bitmap));
    }

    /**
     * Returns null for null data. Otherwise it returns BitmapFactory's result, which is null when
     * the bytes are not a decodable image, and it passes non-null opts through.
     */
    public static Bitmap decodeBitmap(byte[] data, BitmapFactory.Options opts) {
        if (data != null)
            if (opts != null) return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            else
                return BitmapFactory.decodeByteArray(data, 0, data.length);
        else return null;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams. For
     * example, 2500 bytes take reads of 1024, 1024 and 452.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws Exception {
        final int bufLen = 1024;
        byte[] buf = new byte[bufLen];
        int readLen;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while ((readLen = inputStream.read(buf)) != -1)
            outputStream.write(buf, 0, readLen);
        byte[] result = outputStream.toByteArray();
        outputStream.close();
        inputStream.close();
        return result;
    }
}
