/*
 * Switches the app language to English from the language settings screen. It moves the check mark
 * to the English row and sets the push tag to 'en'. It saves the language code and label to
 * LocalSp and applies the locale through LanguageSwitcher. Finally it closes the settings and main
 * screens and relaunches GalaxyMainActivity.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.LanguageSwitcher;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.base.ActivityRegistry;
import analytics.event.tracking.EventTracker;

import java.util.HashSet;
import java.util.Set;

class EnglishLanguageClickListener implements View.OnClickListener
{
    final SettingLanguageActivity activity;

    EnglishLanguageClickListener(SettingLanguageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_ChooseLanguage_ChooseALanguage");
        this.activity.ivEnglish.setBackgroundResource(R.mipmap.color_preference_checked);
        this.activity.ivKorea.setBackgroundResource(R.color.transparent);
        this.activity.ivChinese.setBackgroundResource(R.color.transparent);
        this.activity.ivChineseTW.setBackgroundResource(R.color.transparent);
        this.activity.selectedLanguage = this.activity.tvEnglish.getText().toString();
        // A new set holding only 'en' is built on each tap.
        Set<String> tags = new HashSet<>();
        tags.add("en");
        JPushInterface.setTags(this.activity.context, 0, tags);
        // The code 'en' and the displayed label are stored separately. The label comes from the
        // row's text, so it is in whatever language the screen was showing.
        LocalSp.getInstance(this.activity.context).saveLanguageStatus("en");
        LocalSp.getInstance(this.activity.context).saveLanguageString(this.activity.selectedLanguage);
        LanguageSwitcher.switchLanguage(this.activity.context, "en", "");
        // Restart the main screen so the new language takes effect
        ActivityRegistry.activities.get("SettingActivity").finish();
        ActivityRegistry.activities.get("GalaxyMainActivity").finish();
        // The current screen finishes before the new main activity starts; startActivity on a
        // finishing activity still launches the intent.
        this.activity.finish();
        Intent intent = new Intent();
        intent.setClass(this.activity.getContext(), GalaxyMainActivity.class);
        this.activity.startActivity(intent);
    }
}
