/*
 * Connects OTCAdvertVerifyPop's four status text views and its back control to the layout and
 * routes clicks on all five to target.onClick(View), which switches on the view id. Each clickable
 * view is kept in a field so unbind can remove its listener.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OTCAdvertVerifyPop_ViewBinding implements Unbinder {
  private OTCAdvertVerifyPop target;

  private View nickNameView;

  private View verifyView;

  private View passwordView;

  private View payTypeView;

  private View backView;

  @UiThread
  public OTCAdvertVerifyPop_ViewBinding(OTCAdvertVerifyPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks the class, and the
    // message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tvGoNickName, "field 'tvGoNickName' and method 'onClick'");
    target.tvGoNickName = Utils.castView(view, R.id.tvGoNickName, "field 'tvGoNickName'", TextView.class);
    nickNameView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap doesn't start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's target parameter, not the field, so the call still reaches the
        // popup after unbind nulls the field; unbind removes the listeners for that reason.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoVerify, "field 'tvGoVerify' and method 'onClick'");
    target.tvGoVerify = Utils.castView(view, R.id.tvGoVerify, "field 'tvGoVerify'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoPassword, "field 'tvGoPassword' and method 'onClick'");
    target.tvGoPassword = Utils.castView(view, R.id.tvGoPassword, "field 'tvGoPassword'", TextView.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoPayType, "field 'tvGoPayType' and method 'onClick'");
    target.tvGoPayType = Utils.castView(view, R.id.tvGoPayType, "field 'tvGoPayType'", TextView.class);
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvBack is looked up only for its click, since the popup has no field for it.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTCAdvertVerifyPop target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoNickName = null;
    target.tvGoVerify = null;
    target.tvGoPassword = null;
    target.tvGoPayType = null;

    // Removing each listener drops the views' hold on the popup through the anonymous classes
    // before the references are cleared.
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
