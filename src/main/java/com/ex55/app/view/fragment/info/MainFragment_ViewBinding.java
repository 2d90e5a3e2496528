/*
 * Binds MainFragment's view fields to views in a given root, then releases them. The constructor
 * looks up each id in source and assigns it to the matching field on the fragment, checking its
 * type; unbind clears every field and the stored target. The fields must be bound before
 * MainFragment.initView, which uses many of them straight away, and unbind may be called only
 * once.
 */
package com.ex55.app.view.fragment.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.widget.ObservableScrollView;
import com.ex55.app.view.widget.loadlayout.CustomPtr;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it is how a second unbind is detected.
   */
  private MainFragment target;

  /**
   * Must run on the UI thread. Every lookup is required: in ButterKnife's Utils a missing id or a
   * view of another type throws IllegalStateException here, naming the field in the given
   * description string, instead of failing later inside MainFragment.
   */
  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.rlMainFragment = Utils.findRequiredViewAsType(source, R.id.rlMainFragment, "field 'rlMainFragment'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", LinearLayout.class);
    // Plain findRequiredView, with no cast, because the field is declared as a View.
    target.viewHorizontal = Utils.findRequiredView(source, R.id.viewHorizontal, "field 'viewHorizontal'");
    target.ivSettingImg = Utils.findRequiredViewAsType(source, R.id.ivSettingImg, "field 'ivSettingImg'", ImageView.class);
    target.ivMainTitleLogo = Utils.findRequiredViewAsType(source, R.id.ivMainTitleLogo, "field 'ivMainTitleLogo'", ImageView.class);
    target.llMainMining = Utils.findRequiredViewAsType(source, R.id.llMainMining, "field 'llMainMining'", LinearLayout.class);
    // customMain, mBanner, ivBannerDefault, sdvATO and the tab containers are all touched in
    // initView, so a failure in any of these lookups stops the fragment before its setup.
    target.customMain = Utils.findRequiredViewAsType(source, R.id.customMain, "field 'customMain'", CustomPtr.class);
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", ObservableScrollView.class);
    target.ivMainRightImg = Utils.findRequiredViewAsType(source, R.id.ivMainRightImg, "field 'ivMainRightImg'", ImageView.class);
    target.tvUserImg = Utils.findRequiredViewAsType(source, R.id.tvUserImg, "field 'tvUserImg'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.ivBannerDefault = Utils.findRequiredViewAsType(source, R.id.ivBannerDefault, "field 'ivBannerDefault'", ImageView.class);
    target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.gridRecyclerView, "field 'gridRecyclerView'", RecyclerView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.flMainSortView = Utils.findRequiredViewAsType(source, R.id.flMainSortView, "field 'flMainSortView'", FrameLayout.class);
    // The two pagers and their tab containers are bound separately; initView pairs each
    // FrameLayout with a tab view and each ViewPager with an adapter.
    target.vpMainSortView = Utils.findRequiredViewAsType(source, R.id.vpMainSortView, "field 'vpMainSortView'", ViewPager.class);
    target.llMainMarketsMore = Utils.findRequiredViewAsType(source, R.id.llMainMarketsMore, "field 'llMainMarketsMore'", LinearLayout.class);
    target.flMainSiteView = Utils.findRequiredViewAsType(source, R.id.flMainSiteView, "field 'flMainSiteView'", FrameLayout.class);
    target.vpMainSiteView = Utils.findRequiredViewAsType(source, R.id.vpMainSiteView, "field 'vpMainSiteView'", ViewPager.class);
    target.llMainOval = Utils.findRequiredViewAsType(source, R.id.llMainOval, "field 'llMainOval'", LinearLayout.class);
    target.vpHorizontalView = Utils.findRequiredViewAsType(source, R.id.vpHorizontalView, "field 'vpHorizontalView'", ViewPager.class);
    target.ivMainOvalLeft = Utils.findRequiredViewAsType(source, R.id.ivMainOvalLeft, "field 'ivMainOvalLeft'", ImageView.class);
    target.ivMainOvalRight = Utils.findRequiredViewAsType(source, R.id.ivMainOvalRight, "field 'ivMainOvalRight'", ImageView.class);
    target.rlTradeOTC = Utils.findRequiredViewAsType(source, R.id.rlTradeOTC, "field 'rlTradeOTC'", RelativeLayout.class);
    target.rlAnnouncementCenter = Utils.findRequiredViewAsType(source, R.id.rlAnnouncementCenter, "field 'rlAnnouncementCenter'", RelativeLayout.class);
    target.rlHelpCenter = Utils.findRequiredViewAsType(source, R.id.rlHelpCenter, "field 'rlHelpCenter'", RelativeLayout.class);
    target.tvTradeBuyOTC1 = Utils.findRequiredViewAsType(source, R.id.tvTradeBuyOTC1, "field 'tvTradeBuyOTC1'", TextView.class);
    target.llSocialNewsFeed = Utils.findRequiredViewAsType(source, R.id.llSocialNewsFeed, "field 'llSocialNewsFeed'", LinearLayout.class);
    target.llSocialGroups = Utils.findRequiredViewAsType(source, R.id.llSocialGroups, "field 'llSocialGroups'", LinearLayout.class);
    target.llSocialChannels = Utils.findRequiredViewAsType(source, R.id.llSocialChannels, "field 'llSocialChannels'", LinearLayout.class);
    // llMainATO and sdvATO are the promo entry's click target and image, both needed for the ATO
    // sizing and click listener.
    target.llMainATO = Utils.findRequiredViewAsType(source, R.id.llMainATO, "field 'llMainATO'", LinearLayout.class);
    target.sdvATO = Utils.findRequiredViewAsType(source, R.id.sdvATO, "field 'sdvATO'", SimpleDraweeView.class);
  }

  /**
   * Copies target to a local, rejects a second call, and clears the stored target before the
   * fields so a repeat call always sees null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any fragment code that runs later and reads these fields, such as a
    // network callback holding the fragment, gets null.
    target.rlMainFragment = null;
    target.rlTitle = null;
    target.viewHorizontal = null;
    target.ivSettingImg = null;
    target.ivMainTitleLogo = null;
    target.llMainMining = null;
    target.customMain = null;
    target.mainScrollView = null;
    target.ivMainRightImg = null;
    target.tvUserImg = null;
    target.mBanner = null;
    target.ivBannerDefault = null;
    target.gridRecyclerView = null;
    target.viewFlipper = null;
    target.flMainSortView = null;
    target.vpMainSortView = null;
    target.llMainMarketsMore = null;
    target.flMainSiteView = null;
    target.vpMainSiteView = null;
    target.llMainOval = null;
    target.vpHorizontalView = null;
    target.ivMainOvalLeft = null;
    target.ivMainOvalRight = null;
    target.rlTradeOTC = null;
    target.rlAnnouncementCenter = null;
    target.rlHelpCenter = null;
    target.tvTradeBuyOTC1 = null;
    target.llSocialNewsFeed = null;
    target.llSocialGroups = null;
    target.llSocialChannels = null;
    target.llMainATO = null;
    target.sdvATO = null;
  }
}
