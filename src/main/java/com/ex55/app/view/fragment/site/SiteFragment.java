/*
 * Holds five view fields that SiteFragment_ViewBinding fills from a layout. Each of the four
 * BaseFragment overrides here throws AbstractMethodError when called, so none of them may be
 * reached on an instance of this class itself.
 */
package com.ex55.app.view.fragment.site;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.animation.listener.BaseFragment;

public class SiteFragment extends BaseFragment {
    LinearLayout llSiteInfo;
    TextView tvSiteTitle;
    TextView tvInfoTitle;
    TextView tvInfo;
    ImageView ivSitePic;

    @Override
    protected void bindListeners() {
        throw new AbstractMethodError();
    }

    @Override
    protected void registerBus() {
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

}
