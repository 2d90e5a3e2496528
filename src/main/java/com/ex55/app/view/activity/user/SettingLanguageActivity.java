/*
 * Language picker with English, Korean, simplified and traditional Chinese rows. initViews reads
 * the stored language code from LocalSp, shows the check mark on the matching row and clears it on
 * the other three. It then saves that row's visible label as the language string that
 * SettingActivity shows. Each row's click goes to its own listener class, and an analytics event
 * is logged each time the views are set up.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class SettingLanguageActivity extends ToolbarBaseActivity {


    ImageView ivEnglish;
    TextView tvEnglish;
    LinearLayout llEnglish;
    ImageView ivKorea;
    TextView tvKorea;
    LinearLayout llKorea;
    ImageView ivChinese;
    TextView tvChinese;
    LinearLayout llChinese;
    ImageView ivChineseTW;
    TextView tvChineseTW;
    LinearLayout llChineseTW;


    /**
     * Holds the label text of the row chosen in initViews; that text is what gets saved to
     * LocalSp.
     */
    String selectedLanguage = "";

    private String languageStatus;
    Context context;

    @Override
    protected void initViews() {
        context = this;
        analytics.event.tracking.EventTracker.onEvent(getContext(), "pl_ChooseLanguage");
        languageStatus = LocalSp.getInstance(context).getLanguageStatus();
        // Codes map to rows: "en" to English, "ko" to Korean, "zh", "zh-cn" and "zh-CN" to
        // simplified Chinese, "zh-TW" to traditional Chinese; any other code falls to English. For
        // example, "zh-cn" checks ivChinese and stores tvChinese's text.
        switch (languageStatus) {
            case "en":
                // Each case writes all four icons so exactly one shows the check background.
                ivEnglish.setBackgroundResource(R.mipmap.color_preference_checked);
                ivKorea.setBackgroundResource(R.color.transparent);
                ivChinese.setBackgroundResource(R.color.transparent);
                ivChineseTW.setBackgroundResource(R.color.transparent);
                selectedLanguage = tvEnglish.getText().toString();
                break;
            case "ko":
                ivEnglish.setBackgroundResource(R.color.transparent);
                ivKorea.setBackgroundResource(R.mipmap.color_preference_checked);
                ivChinese.setBackgroundResource(R.color.transparent);
                ivChineseTW.setBackgroundResource(R.color.transparent);
                selectedLanguage = tvKorea.getText().toString();
                break;
            case "zh":
            case "zh-cn":
            case "zh-CN":
                ivEnglish.setBackgroundResource(R.color.transparent);
                ivKorea.setBackgroundResource(R.color.transparent);
                ivChinese.setBackgroundResource(R.mipmap.color_preference_checked);
                ivChineseTW.setBackgroundResource(R.color.transparent);
                selectedLanguage = tvChinese.getText().toString();
                break;
            case "zh-TW":
                ivEnglish.setBackgroundResource(R.color.transparent);
                ivKorea.setBackgroundResource(R.color.transparent);
                ivChinese.setBackgroundResource(R.color.transparent);
                ivChineseTW.setBackgroundResource(R.mipmap.color_preference_checked);
                selectedLanguage = tvChineseTW.getText().toString();
                break;
            default:
                ivEnglish.setBackgroundResource(R.mipmap.color_preference_checked);
                ivKorea.setBackgroundResource(R.color.transparent);
                ivChinese.setBackgroundResource(R.color.transparent);
                ivChineseTW.setBackgroundResource(R.color.transparent);
                selectedLanguage = tvEnglish.getText().toString();
        }
        // Saves the label, not the code, so SettingActivity.refreshSettings can put it straight
        // into tvLanguage.
        LocalSp.getInstance(getContext()).saveLanguageString(selectedLanguage);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_setting_language);
    }

    @Override
    protected void initListeners() {
        //英文
        llEnglish.setOnClickListener(new EnglishLanguageClickListener(this));
        //韩文
        llKorea.setOnClickListener(new KoreanLanguageClickListener(this));
        //简中
        llChinese.setOnClickListener(new LanguageChineseClickListener(this));
        //繁中
        llChineseTW.setOnClickListener(new LanguageTaiwanClickListener(this));
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
