/*
 * Switches the app language to Traditional Chinese (Taiwan) from SettingLanguageActivity and
 * restarts the main screen. The steps run in this order: mark the Taiwan row as checked, set the
 * push tags, save the choice, apply the locale, close the settings and main activities, then
 * launch a new GalaxyMainActivity. It matches LanguageChineseClickListener except for the row, the
 * tag and the locale values.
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

 class LanguageTaiwanClickListener implements View.OnClickListener
{
    final SettingLanguageActivity activity;

    LanguageTaiwanClickListener(SettingLanguageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_ChooseLanguage_ChooseALanguage");

        // Only the Taiwan row gets the checked background, and the other three rows are cleared.
        this.activity.ivEnglish.setBackgroundResource(R.color.transparent);
        this.activity.ivKorea.setBackgroundResource(R.color.transparent);
        this.activity.ivChinese.setBackgroundResource(R.color.transparent);
        this.activity.ivChineseTW.setBackgroundResource(R.mipmap.color_preference_checked);

        // The saved display string is the label text of the Taiwan row.
        this.activity.selectedLanguage = this.activity.tvChineseTW.getText().toString();
        Set<String> set = new HashSet<>();

        set.add("tw");

        // The push tags are given a set holding only "tw".
        JPushInterface.setTags(this.activity.context, 0, set);
        // The saved status is "zh-TW", while the locale switch below takes the language and region
        // separately.
        LocalSp.getInstance(this.activity.context).saveLanguageStatus("zh-TW");
        LocalSp.getInstance(this.activity.context).saveLanguageString(this.activity.selectedLanguage);
        // The language "zh" and the region "TW" are passed as two arguments, unlike the Chinese
        // listener, which passes "zh-CN" with an empty region.
        LanguageSwitcher.switchLanguage(this.activity.context, "zh", "TW");

        // The settings and main activities are finished before the new main activity starts, so
        // only a main screen built with the new locale remains.
        ActivityRegistry.activities.get("SettingActivity").finish();
        ActivityRegistry.activities.get("GalaxyMainActivity").finish();
        this.activity.finish();

        this.activity.startActivity(new Intent(this.activity.getContext(), GalaxyMainActivity.class));
    }
}
