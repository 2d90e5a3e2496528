/*
 * Switches the app language to Simplified Chinese from SettingLanguageActivity and restarts the
 * main screen. The steps run in this order: mark the Chinese row as checked, set the push tags,
 * save the choice, apply the locale, close the settings and main activities, then launch a new
 * GalaxyMainActivity. Starting the main screen again after the locale switch builds it with the
 * new language.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

import analytics.event.tracking.EventTracker;
import cn.jpush.android.api.JPushInterface;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.LanguageSwitcher;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.base.ActivityRegistry;

import java.util.HashSet;
import java.util.Set;

 class LanguageChineseClickListener implements View.OnClickListener
{
    final SettingLanguageActivity activity;

    LanguageChineseClickListener(SettingLanguageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_ChooseLanguage_ChooseALanguage");

        // Only the Chinese row gets the checked background, and the other three rows are cleared.
        this.activity.ivEnglish.setBackgroundResource(R.color.transparent);
        this.activity.ivKorea.setBackgroundResource(R.color.transparent);
        this.activity.ivChinese.setBackgroundResource(R.mipmap.color_preference_checked);
        this.activity.ivChineseTW.setBackgroundResource(R.color.transparent);

        // The saved display string is the row's own label text, so it follows whatever that label
        // shows.
        this.activity.selectedLanguage = this.activity.tvChinese.getText().toString();
        Set<String> set = new HashSet<>();

        set.add("cn");

        // The push tags are given a set holding only "cn".
        JPushInterface.setTags(this.activity.context, 0, set);
        // The "zh-CN" status and the display string are saved before the switch, so the choice is
        // kept in LocalSp.
        LocalSp.getInstance(this.activity.context).saveLanguageStatus("zh-CN");
        LocalSp.getInstance(this.activity.context).saveLanguageString(this.activity.selectedLanguage);
        // The whole code "zh-CN" is passed as the language and the region is empty, while the
        // Taiwan listener splits "zh" and "TW".
        LanguageSwitcher.switchLanguage(this.activity.context, "zh-CN", "");

        // The settings and main activities are finished before the new main activity starts, so a
        // main screen built with the old locale does not remain behind it.
        ActivityRegistry.activities.get("SettingActivity").finish();
        ActivityRegistry.activities.get("GalaxyMainActivity").finish();
        this.activity.finish();

        this.activity.startActivity(new Intent(this.activity.getContext(), GalaxyMainActivity.class));
    }
}
