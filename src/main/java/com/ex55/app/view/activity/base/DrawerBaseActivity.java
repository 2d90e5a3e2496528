/*
 * Wraps every subclass layout in a shared drawer shell. setContentView inflates the base layout,
 * nests the subclass layout inside its content frame, then wires up the toolbar and the navigation
 * menu. Menu taps go to a DrawerNavListener that holds this activity, and that listener closes the
 * drawer through onNavigationItemHandled.
 */
package com.ex55.app.view.activity.base;

import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;

/**
 * Base of screens with a side drawer, the drawer counterpart of ToolbarBaseActivity: every subclass
 * layout is put into the content frame of activity_base_drawer, next to the toolbar and the
 * navigation menu. A tapped menu item is handled by DrawerNavListener, which then closes the
 * drawer through onNavigationItemHandled.
 */
public abstract class DrawerBaseActivity extends BaseActivity {

    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    Toolbar mToolbar;
    TextView mTvToolbarRight;

    @Override
    public void setContentView(int layoutResID) {
        // Base layout, then content, then binding, as in ToolbarBaseActivity.
        super.setContentView(R.layout.activity_base_drawer);
        ViewGroup content = (ViewGroup) findViewById(R.id.base_drawer_content);
        // With attachToRoot true the subclass views go straight into the frame, so the returned
        // view is not needed.
        getLayoutInflater().inflate(layoutResID, content, true);
        // This must follow both inflations so that the views initDrawer uses are already in the
        // hierarchy.
        initDrawer();
    }

    public void initDrawer() {
        ButterKnife.bind(this);
        // The empty title is set before setSupportActionBar so the default label stays off the
        // toolbar.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mNavigationView.setNavigationItemSelectedListener(new DrawerNavListener(this));
    }

    /**
     * START is the leading edge, which is the left side in left-to-right layouts; the method is
     * package-private so DrawerNavListener in this package can reach it.
     */
    void onNavigationItemHandled() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }
}
