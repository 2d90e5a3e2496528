/*
 * A tab bar with two slots, filled from a title list. initView inflates view_advert_tab and lets
 * ButterKnife fill the tvTabs, llTabs and viewLines arrays. It then shows one labelled slot per
 * title, selects slot 0 and attaches click listeners. A click redraws the underline first and only
 * then reports the index to the optional AdvertTabSelectListener.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;

import java.util.ArrayList;
import java.util.List;

public class AdvertTabView extends FrameLayout {
    private Context context;

    TextView[] tvTabs;
    LinearLayout[] llTabs;
    View[] viewLines;

    /**
     * Starts empty, so the loops are harmless when no list is given. The list constructor replaces
     * it before initView runs. A null list there makes each size() call throw inside the try
     * blocks.
     */
    private List<String> titles=new ArrayList<>();

    public AdvertTabView(@NonNull Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public AdvertTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    public AdvertTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    public AdvertTabView(Context context, List<String> titles) {
        super(context);
        this.context=context;
        this.titles=titles;
        initView();
    }

    /**Tab点击事件**/
    private class AdvertTabClickListener implements OnClickListener {
        /**
         * The slot position is fixed when bindTabClicks creates this listener, one instance per
         * tab.
         */
        int index = 0;

        AdvertTabClickListener(int position) {
            index = position;
        }

        @Override
        public void onClick(View v) {
            // The visuals update even when no listener is set. Exceptions thrown by the listener
            // are caught and printed, so the click handler itself completes.
            setTabFocusState(index);
            try {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelected(index);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**绑定Tab点击事件**/
    private void bindTabClicks() {
        try {
            // With more titles than the two bound slots, tvTabs[2] throws. The catch then ends the
            // loop, leaving only the first two clickable.
            for (int i = 0; i < titles.size(); i++) {
                tvTabs[i].setOnClickListener(new AdvertTabClickListener(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**设置tab中第一个tab选中**/
    public void selectFirstTab() {
        setTabFocusState(0);
    }

    /**显示tab**/
    public void showTabs() {
        try {
            // A third title stops this loop in the same way, so at most two slots are shown and
            // labelled.
            for (int i = 0; i < titles.size(); i++) {
                tvTabs[i].setVisibility(VISIBLE);
                llTabs[i].setVisibility(VISIBLE);
                viewLines[i].setVisibility(VISIBLE);

                tvTabs[i].setText(titles.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**tab点击事件**/
    private AdvertTabSelectListener tabSelectListener;

    public void setOnTabSelectListener(AdvertTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public interface AdvertTabSelectListener {
        void onTabSelected(int index);
    }

    /**设置tab状态**/
    public void setTabFocusState(int position) {
        try {
            for (int i = 0; i < titles.size(); i++) {
                // Both branches set otc_text, so only the underline marks the selected tab. A
                // position outside 0 to size-1, such as -1, hides every underline.
                if (i == position) {
                    tvTabs[i].setTextColor(getResources().getColor(R.color.otc_text));
                    viewLines[i].setVisibility(VISIBLE);
                } else {
                    tvTabs[i].setTextColor(getResources().getColor(R.color.otc_text));
                    viewLines[i].setVisibility(GONE);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**初始化view**/
    public void initView() {
        // The view is inflated with attachToRoot false and added explicitly. Binding must come
        // before the three calls below, because they index the arrays it fills.
        View view = LayoutInflater.from(context).inflate(R.layout.view_advert_tab, this, false);
        ButterKnife.bind(this, view);
        addView(view);

        showTabs();
        selectFirstTab();
        bindTabClicks();
    }
}
