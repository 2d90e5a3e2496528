/*
 * Drives one verification. verify sends the judgement bean to DPAPI, whose answer comes back
 * through DeepKnowResultListener to either onSuccess or onStartResult. onStartResult picks the
 * display language, shows the helper view and builds a GeetestDialog2, which VerifyViewListener
 * only shows later, on onRefresh. The listener, challenge, dialog and helper view are package
 * fields read by the listener classes, so verify must store a listener before any callback can
 * report.
 */
package com.geetest.sensebot;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.geetest.deepknow.DPAPI;
import com.geetest.deepknow.bean.DPJudgementBean;
import com.geetest.deepknow.listener.DPJudgementListener;
import com.geetest.sensebot.listener.SenseCallback;
import com.geetest.sensebot.listener.SenseCallbackAdapter;
import com.geetest.sensebot.dialog.DialogHelper;
import com.geetest.sensebot.dialog.GeetestDialog;
import com.geetest.sensebot.dialog.GeetestDialog2;

import java.util.Locale;

public class SenseBotClient {
    static final String TAG = "f";
    /**
     * Applied both to the helper view and to the verification dialog.
     */
    boolean cancelOnTouchOutside = false;
    private Context context;
    GeetestDialog2 dialog;
    DialogHelper dialogView;
    String challenge;
    SenseCallbackAdapter listener;
    /**
     * Null until chooseLanguage derives it from the device locale; it is kept afterwards, so later
     * verifications reuse that first choice.
     */
    private String language;

    /**
     * Each listener is created once per client and holds this client, so callbacks reach whichever
     * caller listener the latest verify stored.
     */
    private DPJudgementListener judgementListener = new DeepKnowResultListener(this);
    private DialogInterface.OnKeyListener keyListener = new DialogKeyListener(this);
    private DialogInterface.OnCancelListener cancelListener = new DialogCancelListener(this);
    private String extraData = "";
    private boolean autoDismiss = false;
    private int timeout = 10000;
    private SenseCallback webListener = new VerifyViewListener(this);

    /**
     * 构造方法
     *
     * @param context Context
     */
    public SenseBotClient(Context context) {
        this.context = context;
        this.dialogView = new DialogHelper(context);
        GtLog.info(TAG, "SE Version : 0.1.5");
    }

    /**
     * Maps a lowercase tag to a Locale by its first subtag, looking at the second only for
     * Chinese. For example, zh-tw gives traditional Chinese, zh-sg falls back to simplified
     * Chinese, id becomes the in code Java uses for Indonesian, and any unlisted subtag gives
     * English.
     */
    private Locale parseLocale(String languageTag) {
        if (TextUtils.isEmpty(languageTag)) {
            return Locale.ENGLISH;
        }

        String[] parts = languageTag.split("-");
        String primary = parts[0];

        switch (primary) {
            case "pt":
                return new Locale(primary, "PT");
            case "zh":
                if (parts.length > 1) {
                    if (TextUtils.equals(parts[1], "tw")) {
                        return Locale.TRADITIONAL_CHINESE;
                    } else if (TextUtils.equals(parts[1], "hk")) {
                        return new Locale(primary, "HK");
                    } else if (TextUtils.equals(parts[1], "mo")) {
                        return new Locale(primary, "MO");
                    } else {
                        return Locale.SIMPLIFIED_CHINESE;
                    }
                }
                return Locale.SIMPLIFIED_CHINESE;
            case "de":
                return Locale.GERMAN;
            case "ja":
                return Locale.JAPANESE;
            case "id":
                return new Locale("in");
            case "ar":
                return new Locale(primary);
            case "fr":
                return Locale.FRENCH;
            case "es":
                return new Locale(primary);
            case "ko":
                return Locale.KOREAN;
            case "en":
                return Locale.ENGLISH;
            case "ru":
                return new Locale(primary);
            default:
                return Locale.ENGLISH;
        }
    }

    /**
     * Sets language and loads the strings. With no tag given, it builds one from the default
     * locale: en with country US gives en-US, an empty language gives zh, and in is rewritten to
     * id. A given tag is stored as written, but strings load under its locale only if a part of it
     * is supported; otherwise they load under the current configuration.
     */
    private void chooseLanguage(String lang) {
        Locale localLocale;
        if (TextUtils.isEmpty(lang)) {
            localLocale = Locale.getDefault();
            if (TextUtils.equals("in", localLocale.getLanguage())) {
                this.language = ("id" + (TextUtils.isEmpty(localLocale.getCountry()) ? "" : new StringBuilder().append("-").append(localLocale.getCountry()).toString()));
            } else {
                this.language = (TextUtils.isEmpty(localLocale.getLanguage()) ? "zh" : new StringBuilder().append(localLocale.getLanguage()).append(TextUtils.isEmpty(localLocale.getCountry()) ? "" : new StringBuilder().append("-").append(localLocale.getCountry()).toString()).toString());
            }
            StringResources.loadStrings(this.context);
            return;
        }

        this.language = lang;
        String lowerCase = lang.toLowerCase();
        // For example, fr-CA lowercases to fr and ca; fr is in the set, so applyLocale gets fr-ca
        // and parseLocale returns French.
        if (isSupportedLanguage(lowerCase.split("-"))) {
            applyLocale(lowerCase);
            return;
        }
        StringResources.loadStrings(this.context);
    }

    /**
     * Loads the strings under the given language, then restores the previous locale.
     */
    private void applyLocale(String languageTag) {
        Locale locale = parseLocale(languageTag);
        Resources resources = this.context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Locale previousLocale = configuration.locale;
        // setLocale is available from API 17; older releases assign the public locale field
        // instead.
        if (Build.VERSION.SDK_INT >= 17) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        // The update must come before loadStrings so that getString resolves in the chosen locale.
        // It changes this context's shared Resources, which is why the previous locale is written
        // back afterwards.
        resources.updateConfiguration(configuration, displayMetrics);
        StringResources.loadStrings(this.context);
        if (Build.VERSION.SDK_INT >= 17) {
            configuration.setLocale(previousLocale);
        } else {
            configuration.locale = previousLocale;
        }
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * 一次验证
     * @param bean DPJudgementBean
     * @param listener SenseCallbackAdapter
     */
    public void verify(DPJudgementBean bean, SenseCallbackAdapter listener) {
        // Without a listener nothing could be reported, so the call stops after a log line.
        if (listener == null) {
            GtLog.info(TAG, "there is no SEListener");
            return;
        }
        this.listener = listener;
        if (bean == null && this.listener != null) {
            this.listener.onError("10200", "JudgementBean is null !");
        }
        if (this.context == null && this.listener != null) {
            this.listener.onError("10200", "Context is null !");
            return;
        }
        // The application context is handed to DPAPI, and its answer arrives through
        // judgementListener.
        DPAPI.getInstance(this.context.getApplicationContext()).emitSenseData(bean, this.judgementListener);
    }

    /**
     * 判读webStartResult分类处理
     *
     * @param startResult StartResult
     */
    void onStartResult(StartResult startResult) {
        if (startResult == null) {
            if (this.listener != null) {
                this.listener.onError("10202", "ggd error");
            }
            return;
        }
        GtLog.debug(TAG, "onWebStartResult-->" + startResult.toString());
        // onFinish tells the caller the judgement phase is over, before the dialog is prepared.
        if (this.listener != null) {
            this.listener.onFinish();
        }
        GeetestDialog.DialogCallback callback;
        // Passing the stored language makes chooseLanguage reuse an earlier choice, or derive one
        // from the device locale on the first run.
        chooseLanguage(this.language);
        GtLog.info(TAG, "language: " + this.language);
        if (this.dialogView != null) {
            this.dialogView.setDebugMode(startResult.hasLogo());
            this.dialogView.setCancelOnTouchOutside(this.cancelOnTouchOutside);
            callback = new DialogEventListener(this);
            this.dialogView.show(this.context, this.language, callback);
        }
        // This is the value DialogEventListener hands back when the helper view is cancelled.
        this.challenge = startResult.getChallenge();

        GtConfig gtConfig = new GtConfig(startResult.getId(),
                this.challenge,
                this.language,
                this.extraData,
                startResult.getResult(),
                startResult.getJsFile(),
                startResult.getApiServer(),
                startResult.getStaticServers(),
                "100%",
                this.autoDismiss,
                this.timeout,
                startResult.getAspectRatio()
        );
        // The dialog is only built and wired here. Its key and cancel listeners close the helper
        // view as well, and it appears when VerifyViewListener.onRefresh runs.
        this.dialog = new GeetestDialog2(this.context, this.webListener, gtConfig);
        this.dialog.setOnCancelListener(this.cancelListener);
        this.dialog.setOnKeyListener(this.keyListener);
    }

    /**
     * 判读webStartResult分类处理，仅处理Key为success的情况，直接返回challenge值即可
     *
     * @param challenge String
     */
    void onSuccess(String challenge) {
        // Immediate pass: no dialog is built, and the challenge goes to the caller through
        // onMessage, the same callback a cancel uses.
        GtLog.info(TAG, "onSuccessResult-->one pass !");
        GtLog.debug(TAG, "onSuccessResult-->challenge: " + challenge);
        if (this.listener != null) {
            this.listener.onMessage(challenge);
        }
    }

    /**
     * 判断用户语言
     *
     * @param parts String
     * @return boolean
     */
    private boolean isSupportedLanguage(String... parts) {
        if (parts == null) {
            return false;
        }
        // Returns true as soon as any one part is in the set; for example, xx-en matches on en.
        for (String part : parts) {
            if (SupportedLanguages.supportedLanguages.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
