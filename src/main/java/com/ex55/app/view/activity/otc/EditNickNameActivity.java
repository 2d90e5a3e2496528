/*
 * Screen for entering an OTC nickname. initViews attaches the clear and save click handlers,
 * initData logs the page event and styles the status and title bars, and initListeners prefills
 * the field with the stored nickname.
 */
package com.ex55.app.view.activity.otc;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

/**
 * OTC添加昵称
 *
 */
public class EditNickNameActivity extends ToolbarBaseActivity {

    ImageView ivDeleteNickName;
    EditText etAccountNickName;
    Button btnEditNickName;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_edit_nick_name);
    }

    @Override
    protected void initViews() {
        ivDeleteNickName.setOnClickListener(new ClearNickNameClick(EditNickNameActivity.this));
        btnEditNickName.setOnClickListener(new SaveNickNameClick(EditNickNameActivity.this));
    }

    @Override
    protected void initData() {
        // Logs a pl_NickName event each time the data step runs.
        EventTracker.onEvent(getContext(), "pl_NickName");
        int statusColor = getColorById(R.color.main_white);
        int color = getColorById(R.color.main_new_title);
        setBarPadding(color, 0, color, 0);
        setBarColor(statusColor, 0);
        StatusBarUtil.setStatusBarMode(this, true);
    }

    @Override
    protected void initListeners() {
        String nickName = LocalSp.getInstance(getContext()).getOTCNickName();
        // TextUtils.isEmpty is true for both null and "", so the field is filled only when a
        // nickname has been stored; otherwise it keeps its layout text.
        if (!TextUtils.isEmpty(nickName)) {
            etAccountNickName.setText(nickName);
        }
    }


    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
