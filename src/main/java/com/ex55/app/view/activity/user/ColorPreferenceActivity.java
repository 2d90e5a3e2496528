/*
 * Lets the user choose between red-up/green-down and green-up/red-down price colours. initViews
 * logs an analytics event, reads the stored colour status from LocalSp, marks the matching row
 * with the checked image, remembers that row's label and loads the theme colours. initData
 * attaches click listeners, which receive this activity, to both rows. The public colour code
 * fields default to the app's error, success and gray colour constants.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;
import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.theme.ColorThemeManager;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

/**
 * 红涨绿跌
 */
public class ColorPreferenceActivity extends ToolbarBaseActivity {

    LinearLayout llRedUpsGreenDowns;
    LinearLayout llGreenUpsRedDowns;
    TextView tvRedGreen;
    TextView tvGreenRed;
    ImageView checkboxRedGreen;
    ImageView checkboxGreenRed;

    public int redGreenCode = AppConstants.colorError;
    public int greenRedCode = AppConstants.colorSuccess;
    public int defaultColorCode = AppConstants.colorGray;
    String selectedLabel = "";
    Context context;
    private int colorStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_preference_color);
    }

    @Override
    protected void initViews() {
        // context must be set before LocalSp is read below.
        context = this;
        EventTracker.onEvent(getContext(), "pl_SwitchRedGreen");
        colorStatus = LocalSp.getInstance(context).getCheckColorStatus();
        // Status 0 marks the red-up row. Status 1 and any other value mark the green-up row, so an
        // unknown stored value shows as green-up.
        switch (colorStatus) {
            case 0:
                // 红涨绿跌
                checkboxRedGreen.setBackgroundResource(R.mipmap.color_preference_checked);
                checkboxGreenRed.setBackgroundResource(R.color.transparent);
                // selectedLabel copies the checked row's label text, so it follows whatever string
                // the layout shows.
                selectedLabel = tvRedGreen.getText().toString();
                break;
            case 1:
                // 绿涨红跌
                checkboxRedGreen.setBackgroundResource(R.color.transparent);
                checkboxGreenRed.setBackgroundResource(R.mipmap.color_preference_checked);
                selectedLabel = tvGreenRed.getText().toString();
                break;
            default:
            	checkboxRedGreen.setBackgroundResource(R.color.transparent);
            	checkboxGreenRed.setBackgroundResource(R.mipmap.color_preference_checked);
            	selectedLabel = tvGreenRed.getText().toString();
                break;
        }
        ColorThemeManager colorThemeManager = new ColorThemeManager(this);
        colorThemeManager.loadColors();
    }

    @Override
    protected void initData() {
        // 1 红涨绿跌
        llRedUpsGreenDowns.setOnClickListener(new ChooseRedGreenClickListener(this));
        // 2 绿涨红跌
        llGreenUpsRedDowns.setOnClickListener(new ChooseGreenRedClickListener(this));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }


}
