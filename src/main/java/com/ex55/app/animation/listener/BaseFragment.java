/*
 * Abstract Fragment base that maps the support-library callbacks onto a fixed set of overridable
 * hooks. Two flags track whether the view exists and whether the first load has run. Lifecycle
 * events are forwarded to a PublishSubject, and there are helpers for resources and a shared
 * loading dialog.
 */
package com.ex55.app.animation.listener;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ex55.app.model.net.LifeCycleEvent;
import com.ex55.app.view.widget.ProgressDialogHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of every fragment, the fragment counterpart of BaseActivity.
 * <p>
 * onCreateView inflates getLayoutId() and binds it with ButterKnife. onViewCreated then runs the
 * hooks in this order: registerBus, initView, onInitData, bindListeners. The view is set up first
 * because the data hooks use what initView creates (presenters, adapters, tab views), and the
 * listeners come last so that the state the data hook sets (checked boxes, pager pages) does not
 * fire them.
 * <p>
 * Visibility: the first time the fragment is shown to the user (its user-visible hint is true and
 * it is not hidden, once the view exists) onLazyLoad runs; each later time it is shown again
 * onRefresh runs. onVisibleChanged runs on every change of the hint or of the hidden state after
 * the view exists.
 * <p>
 * onDestroyView runs onDestroyData and unbinds the views. The fragment does not register itself
 * with EventBus: subclasses that receive events register in registerBus (or in initView) and
 * unregister themselves, because a second register of the same subscriber throws.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Receives PAUSE, STOP and DESTROY from the matching lifecycle callbacks, like
     * BaseActivity.lifeSubject.
     */
    public PublishSubject<LifeCycleEvent> lifeSubject = PublishSubject.create();

    /**
     * Set in onCreateView; released and set to null in onDestroyView, so a later view binds again.
     */
    private Unbinder unbinder;
    /**
     * Created on first use by showLoading or hideLoading from getContext(), then reused;
     * onDestroyView leaves it in place.
     */
    private ProgressDialogHelper loadingDialog;
    /**
     * True from onViewCreated to onDestroyView. Visibility changes before that are not dispatched.
     */
    private boolean viewCreated;
    /**
     * True once onLazyLoad has run for the current view.
     */
    private boolean lazyLoaded;

    /**
     * The layout inflated as this fragment's view.
     */
    protected abstract int getLayoutId();

    /**
     * Registers the fragment's event subscribers. Runs first, before initView.
     */
    protected void registerBus() {
    }

    /**
     * Sets up the bound views: arguments, adapters, tab views, presenters.
     */
    protected void initView() {
    }

    /**
     * Loads the data. Runs after initView.
     */
    protected void onInitData() {
    }

    /**
     * Attaches the listeners. Runs after onInitData.
     */
    protected void bindListeners() {
    }

    /**
     * Runs the first time the fragment is shown to the user after its view was created.
     */
    protected void onLazyLoad() {
    }

    /**
     * Runs each time the fragment is shown to the user again after the first time.
     */
    protected void onRefresh() {
    }

    /**
     * Runs on every change of the user-visible hint or of the hidden state while the view exists.
     */
    protected void onVisibleChanged() {
    }

    /**
     * Runs in onDestroyView, before the views are unbound.
     */
    protected void onDestroyData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding before onViewCreated makes the bound fields usable in every hook.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerBus();
        initView();
        onInitData();
        bindListeners();
        // Set only after all four hooks, so a visibility change fired from inside them, for
        // example by a pager adapter set up in initView, dispatches nothing.
        viewCreated = true;
        // Covers a fragment whose hint is already true when its view comes up, such as a plainly
        // added fragment, since the hint defaults to true. It gets onLazyLoad here.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before this fragment's view exists; nothing is dispatched then,
        // and onViewCreated reads the stored hint instead.
        if (viewCreated) {
            onVisibleChanged();
            if (isVisibleToUser) dispatchShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated) {
            onVisibleChanged();
            // Only a change to shown dispatches; hiding only calls onVisibleChanged.
            if (!hidden) dispatchShown();
        }
    }

    /**
     * Trace: the view is created with the hint true, so onLazyLoad runs. The fragment is swiped
     * away (hint false) and only onVisibleChanged runs. It comes back (hint true) and onRefresh
     * runs. After onDestroyView, the next view gets onLazyLoad again.
     */
    private void dispatchShown() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        } else {
            onRefresh();
        }
    }

    @Override
    public void onPause() {
        // PAUSE and STOP go out before the super call, DESTROY after it; the subject is never
        // completed here.
        lifeSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifeSubject.onNext(LifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Runs while the bound views are still bound, so subclasses can still read or clear them.
        onDestroyData();
        // Cleared before unbinding, so hint or hidden changes arriving from now on reach no hook
        // that would touch unbound views.
        viewCreated = false;
        // A new view gets its own first load.
        lazyLoaded = false;
        // The null check makes a repeated call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifeSubject.onNext(LifeCycleEvent.DESTROY);
    }

    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return lifeSubject;
    }

    public String getStringById(@StringRes int id) {
        // getResources() throws IllegalStateException while the fragment is not attached.
        return getResources().getString(id);
    }

    /**
     * The same as getStringById.
     */
    public String getResString(@StringRes int id) {
        return getStringById(id);
    }

    public Drawable getDrawableById(@DrawableRes int id) {
        // A null theme means theme attributes in the drawable are not resolved.
        return ResourcesCompat.getDrawable(getResources(), id, null);
    }

    public void showLoading() {
        // Created on first use, as in BaseActivity.
        if (loadingDialog == null) loadingDialog = new ProgressDialogHelper(getContext());
        loadingDialog.show();
    }

    public void hideLoading() {
        // hideLoading may be called before showLoading; it then builds the helper only to dismiss
        // it.
        if (loadingDialog == null) loadingDialog = new ProgressDialogHelper(getContext());
        loadingDialog.dismiss();
    }
}
