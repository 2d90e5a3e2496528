/*
 * Declares the user page's view fields and implements the BaseFragment hooks and UserInfoCallback.
 * The view fields are filled and cleared by UserFragment_ViewBinding. As shown, each of the six
 * methods throws AbstractMethodError when called, including the lifecycle hooks that BaseFragment
 * uses.
 */
package com.ex55.app.view.fragment.info;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.c.callback.UserInfoCallback;
import com.ex55.app.model.entity.res.UserInfoResult;

public class UserFragment extends BaseFragment implements UserInfoCallback {

    /**
     * Package-visible, like the other view fields, so UserFragment_ViewBinding can set and clear
     * them directly.
     */
    LinearLayout llIDVerification;

    LinearLayout llUserInfo;

    LinearLayout llSupport;

    LinearLayout llSecurity;

    LinearLayout llSetting;

    TextView userName;

    TextView tvUserUID;

    ImageView ivUserRight;

    LinearLayout invitingFriends;

    LinearLayout llMiningActivities;


    @Override
    protected void initView() {
        throw new AbstractMethodError();
    }

    @Override
    protected void bindListeners() {
        throw new AbstractMethodError();
    }

    @Override
    protected void onInitData() {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    public void onUserInfo(UserInfoResult result) {
        throw new AbstractMethodError();
    }

    @Override
    public void onUserInfoError(int requestCode, String msg) {
        throw new AbstractMethodError();
    }
}
