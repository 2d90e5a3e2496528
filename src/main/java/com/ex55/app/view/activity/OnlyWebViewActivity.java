/*
 * Shows a single page in a WebView and lets that page call back into the app. initViews reads the
 * URL, title type and SSO token from the launching intent, installs the token as a cookie and the
 * nativeObjectHelp bridge, then loads the page. When the page opens a file input, ChromeClient
 * keeps the WebView's callback and shows an image-source dialog. onActivityResult later hands the
 * picked or captured image URI to that callback and clears it. JsBridge runs page-driven actions
 * such as SSO checks, title changes and moving on to ID verification, and onDestroy wipes WebView
 * data and the cache directory.
 */
package com.ex55.app.view.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.PermissionUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.widget.CommonHeaderView;

import java.io.File;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 单一的WebView
 */

public class OnlyWebViewActivity extends ToolbarBaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * takePhoto and launchCamera use these request codes, and onActivityResult tells gallery
     * results from camera results only by these values, so the two must stay distinct.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 100;
    private static final int REQUEST_CODE_CAPTURE_IMAGE = 120;
    CommonHeaderView commonHeaderView;
    WebView webView;
    LinearLayout llActivities;
    Button btnMiningGo;
    Button btnMiningCheck;

    ProgressBar progressBar;
    String pageType;

    /**
     * These hold the pending file-chooser answers from the page. Each is handed one value and then
     * set to null, so a late or repeated result cannot reach it twice.
     */
    ValueCallback<Uri> uploadCallback;
    ValueCallback<Uri[]> multiUploadCallback;
    private Context context;

    private String url;
    private String ssoToken;
    /**
     * Cookies written into the WebView before loading. The list only grows, and syncCookies
     * re-sends every entry.
     */
    private List<HttpCookie> cookies = new ArrayList<>(); // 缓存的Cookie
    private String title;
    /**
     * launchCamera sets this and onActivityResult reads it as the photo's location, because the
     * camera app normally returns no data URI when EXTRA_OUTPUT is given.
     */
    private Uri cameraImageUri;
    boolean backPressed = false;

    private void requestStoragePermission() {
        // The request uses code 110 and the perms_write rationale. EasyPermissions routes the
        // outcome to onPermissionsGranted or onPermissionsDenied.
        if (!PermissionUtil.hasPermissions(this, ActivityRegistry.requiredPermissions)) {
            PermissionUtil.requestPermissions(this, getStringById(R.string.perms_write),
                    110, ActivityRegistry.requiredPermissions);
        }
    }

    /**
     * 解析上个Activity的传参
     */
    private void readIntentExtras() {
        // A missing extra leaves its field null. An empty url later stops setupWebView before
        // anything is configured.
        try {
            url = getIntent().getStringExtra(AppConstants.urlKey);
            pageType = getIntent().getStringExtra(AppConstants.webViewTitleKey);
            title = getIntent().getStringExtra(AppConstants.titleTypeKey); // 标题
            ssoToken = getIntent().getStringExtra(AppConstants.ssoTokenKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化缓存和两端交互
     */
    @SuppressLint("AddJavascriptInterface")
    private void initCookiesAndBridge() {
        // The SSOToken cookie is set only when a token was passed. It is synced for the page's own
        // url, so it already applies when loadUrl runs.
        if (!TextUtils.isEmpty(ssoToken)) {
            HttpCookie httpCookie = new HttpCookie("SSOToken", ssoToken);
            cookies.add(httpCookie);
            syncCookies(url, cookies);
        }
        webView.getSettings().setDomStorageEnabled(true);
        // Exposes JsBridge to page scripts as window.nativeObjectHelp. Because this runs before
        // loadUrl, the bridge exists when the first page's scripts execute.
        webView.addJavascriptInterface(new JsBridge(this), "nativeObjectHelp");
    }

    /**
     * 调用相册
     */
    final void takePhoto() {
        // GET_CONTENT with CATEGORY_OPENABLE limits the results to images that can be opened as
        // streams. The system chooser lets the user pick the app, and the reply comes back under
        // REQUEST_CODE_CHOOSE_IMAGE.
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Image Chooser"),
                REQUEST_CODE_CHOOSE_IMAGE);
    }

    /**
     * 设置webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        try {
            // Without a url nothing is set up: no clients, cookies or bridge are installed, so
            // file choosing and JsBridge calls never reach this activity.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);

            // 设置允许访问文件数据
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(true);
            // Content and file access stay on for the WebView's own loads, while scripts in
            // file-scheme pages cannot read other files or other origins.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            initCookiesAndBridge(); // 设置cookies

            // 是否支持javascript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);

            // 设置进度条方法
            webView.setWebViewClient(new OnlyWebViewClient(this));
            webView.setWebChromeClient(new ChromeClient());
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showImageSourceDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        CharSequence[] items = new CharSequence[]{
                getStringById(R.string.PaymentTakePhoto),
                getStringById(R.string.uploadPhotosSelectAlbum)
        };
        builder.items(items);
        builder.negativeText(getStringById(R.string.OrderCancel));
        builder.onNegative(new DialogCancelListener(this));
        // The dialog cannot be dismissed with back or an outside touch. The user must tap an item,
        // handled by PhotoChooserListener, or the cancel button, handled by DialogCancelListener.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.itemsCallback(new PhotoChooserListener(this));
        builder.show();
    }

    final void launchCamera() {
        // Every capture goes to the same file under the app's internal images directory, so each
        // new photo replaces the previous one.
        String outPath = this.getFilesDir() + File.separator + "images" + File.separator;
        File file = new File(outPath, "ID_Verification.jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraImageUri = FileProvider.getUriForFile(this, "com.ex55.fileprovider", file);
        } else {
            cameraImageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动拍照
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_IMAGE);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_only_web_view);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initViews() {
        // Extras must be read before setupWebView uses url and ssoToken. The permission request
        // follows once the page is loading.
        context = this;
        readIntentExtras();
        setupWebView();
        requestStoragePermission();
    }

    @Override
    protected void initData() {
        commonHeaderView.setOnBackClickListener(new HeaderBackClickListener(this));
        btnMiningGo.setOnClickListener(new MarketInfoClickListener(this));
        btnMiningCheck.setOnClickListener(new SsoCheckClickListener(this));
    }

    @Override
    protected void initListeners() {
        commonHeaderView.setBackIcon(R.mipmap.back_button_black);
        commonHeaderView.setHeaderBackgroundColor(getColorById(R.color.main_white));
        commonHeaderView.setTitleColor(getColorById(R.color.main_black));
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightMode(this, true);
        commonHeaderView.setBackVisible(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With no pending callback there is nothing to answer, so results from other requests are
        // ignored here.
        if (uploadCallback == null && multiUploadCallback == null) {
            return;
        }

        // report no file unless the result is OK
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed pick still answers with null, meaning no file was chosen. A
            // WebView chooser callback left unanswered blocks later file inputs on the page.
            if (multiUploadCallback != null) {
                multiUploadCallback.onReceiveValue(null);
                multiUploadCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
            return;
        }

        // from camera
        if (requestCode == REQUEST_CODE_CAPTURE_IMAGE) {
            // Example: with EXTRA_OUTPUT set, the camera usually returns data without a URI. uri
            // then stays null and falls back to cameraImageUri, the file written by launchCamera.
            Uri uri = null;

            // make sure photo is not null
            if (data != null && data.getData() != null) {
                uri = data.getData();
            }

            // use cameraImageUri instead if photo is null
            if (uri == null) {
                uri = cameraImageUri;
            }

            // return the uri result
            if (multiUploadCallback != null) {
                multiUploadCallback.onReceiveValue(new Uri[]{uri});
                multiUploadCallback = null;
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
        }

        // from gallery
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
            Uri uri = data != null ? data.getData() : null;

            if (multiUploadCallback != null) {
                handleMultiImageResult(data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        try {
            webView.clearFormData();
            webView.clearHistory();
            webView.clearMatches();
            webView.clearSslPreferences();
            webView.clearCache(true);
            // Passing the current time as the limit makes every cache entry modified before now
            // eligible for deletion, including nested folders once they are emptied.
            deleteOldFiles(getCacheDir(), System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page's own history. Only when there is none does the key fall
        // through and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            backPressed = false;
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        webView.onPause();
        // pauseTimers is process-wide and pauses JavaScript timers in every WebView, so it is
        // paired with resumeTimers in onResume.
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any refusal closes the page. If a permission was permanently denied, the settings dialog
        // is shown first so the user can grant it there.
        ToastUtil.show(getStringById(R.string.userPermissionFailure));
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
        this.finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ToastUtil.show(getStringById(R.string.userPermissionSuccess));
    }

    // 设置cookies的方法
    public void syncCookies(String url, List<HttpCookie> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // All existing WebView cookies are removed first, so cookies from earlier pages do not
        // survive. Only name and value are written: an HttpCookie named SSOToken becomes
        // "SSOToken=<token>" for the given url, with no path, domain or expiry.
        cookieManager.removeAllCookie();//移除
        int size = cookies != null ? cookies.size() : 0;
        for (int i = 0; i < size; i++) {
            HttpCookie cookie = cookies.get(i);
            String cookieString = cookie.getName() + "=" + cookie.getValue();
            cookieManager.setCookie(url, cookieString);
        }
    }

    @TargetApi(21)
    private void handleMultiImageResult(Intent data) {
        // A null result is still delivered and tells the page nothing was chosen.
        Uri[] results = null;

        // check if we got the result
        if (data != null) {
            // try to parse clip data
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // ClipData carries one URI per selected image, but a non-null data string replaces
            // that array with a single parsed URI. A one-image pick therefore yields a one-element
            // array either way.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            // try to parse data string
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // return the result
        multiUploadCallback.onReceiveValue(results);
        multiUploadCallback = null;
    }

    /**
     * 删除缓存
     */
    private int deleteOldFiles(File directory, long limited) {
        // A directory's children are deleted before the directory itself is tested, so an emptied
        // folder can then be removed. Example: a folder holding two old files counts 2 from the
        // recursive call plus 1 for the folder, returning 3. A failure, such as listFiles
        // returning null, is caught and printed, and that level returns what it had counted.
        int sum = 0;
        try {
            if (directory != null && directory.isDirectory()) {
                for (File file : directory.listFiles()) {
                    if (file.isDirectory()) {
                        sum += deleteOldFiles(file, limited);
                    }
                    if (file.lastModified() < limited) {
                        if (file.delete()) {
                            sum++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * 设置标题
     *
     * @param title 标题名称
     */
    void setHeaderTitle(String title) {
        // The header is null before binding and after unbind clears it.
        if (commonHeaderView != null) {
            commonHeaderView.setTitle(title);
        }
    }

    /**
     * 设置进度条
     */
    public class ChromeClient extends WebChromeClient {
        /**
         * When pageType equals the app name the bar stays hidden, otherwise it is shown. In both
         * cases it hides once progress reaches 100.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar != null) {
                if (pageType.equals(AppConstants.appName)) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Returning true keeps the chooser in this activity. A still-pending earlier callback is
         * replaced by the new one before the image-source dialog opens.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            multiUploadCallback = filePathCallback;
            showImageSourceDialog();
            return true;
        }
    }


    /**
     * 与html交互的类
     */
    public class JsBridge {
        final OnlyWebViewActivity activity = OnlyWebViewActivity.this;
        Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        /*
            去认证
         */
        @JavascriptInterface
        public void atoKYC(String url) {
            // Starts an SSO token check whose result IdVerificationCallback handles with this
            // bridge.
            TradeBizApi.getInstance().checkSSOToken(context, new IdVerificationCallback(this));
        }

        @JavascriptInterface
        public void deposits(String id) {
            // The page-supplied id goes to AddressRequestCallback together with the bridge, for
            // use once the token check answers.
            TradeBizApi.getInstance().checkSSOToken(getContext(), new AddressRequestCallback(this, id));
        }

        /*
          让h5的提交状态
         */
        @JavascriptInterface
        public void postMessage(String message) {// success
            // Any message containing "success", for example "submit success", closes this page and
            // opens IDVerificationActivity. Every message is logged either way.
            if (message.contains("success")) {
                ToastUtil.show(getStringById(R.string.success));
                OnlyWebViewActivity.this.finish();
                startActivity(new Intent(context, IDVerificationActivity.class));
            }
            LogUtil.error("结果是：" + message);
        }

        /*
            设置标题
         */
        @JavascriptInterface
        public void setTitle(String title) {
            // A 10 ms postDelayed on the header moves the work onto the UI thread, where
            // TitleUpdateRunnable receives the title.
            commonHeaderView.postDelayed(new TitleUpdateRunnable(this, title), 10);
        }

        @JavascriptInterface
        public void withdrawals() {
            commonHeaderView.postDelayed(new SsoCheckRunnable(this), 10);
        }
    }
}
