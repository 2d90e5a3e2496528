/*
 * A tab bar with four slots. initView inflates view_amusing_tab and binds tvTabs, llTabs and
 * viewLines through ButterKnife. It then reveals and labels one slot per title, selects slot 0 and
 * attaches click listeners. These steps run in that order because each indexes the bound arrays.
 * Selection is shown by text color, fake bold text and an underline. A click redraws that state
 * before telling the optional AmusingTabSelectListener which index was chosen.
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

/**
 * Shows up to four tabs from the titles given to its constructor. Without titles, the show,
 * select and click loops run zero times.
 */
public class AmusingTabView extends FrameLayout {
    private Context context;

    TextView[] tvTabs;
    LinearLayout[] llTabs;
    View[] viewLines;

    /**
     * Only the list-taking constructor replaces this, and it does so before initView. The other
     * constructors keep it empty.
     */
    private List<String> titles=new ArrayList<>();

    public AmusingTabView(@NonNull Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public AmusingTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    public AmusingTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    public AmusingTabView(Context context, List<String> titles) {
        super(context);
        this.context=context;
        this.titles=titles;
        initView();
    }

    /**Tab点击事件**/
    private class AmusingTabClickListener implements OnClickListener {
        /**
         * The slot position is fixed per listener when bindTabClicks runs.
         */
        int index = 0;

        AmusingTabClickListener(int position) {
            index = position;
        }

        @Override
        public void onClick(View v) {
            // The redraw happens whether or not a listener is set. A listener exception is caught
            // and printed rather than escaping the click.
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
            // A fifth title makes tvTabs[4] throw. The catch ends the loop with the first four
            // slots clickable.
            for (int i = 0; i < titles.size(); i++) {
                tvTabs[i].setOnClickListener(new AmusingTabClickListener(i));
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
            // Slots beyond the titles keep whatever visibility the layout gives them. Here, with
            // four arrays, a fifth title stops the loop after slot 3.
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
    private AmusingTabSelectListener tabSelectListener;

    public void setOnTabSelectListener(AmusingTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public interface AmusingTabSelectListener {
        void onTabSelected(int index);
    }

    /**设置tab状态**/
    public void setTabFocusState(int position) {
        try {
            for (int i = 0; i < titles.size(); i++) {
                if (i == position) {
                    tvTabs[i].setTextColor(getResources().getColor(R.color.main_FDA));
                    tvTabs[i].getPaint().setFakeBoldText(true);
                    viewLines[i].setVisibility(VISIBLE);
                } else {
                    tvTabs[i].setTextColor(getResources().getColor(R.color.main_899DAB));
                    tvTabs[i].getPaint().setFakeBoldText(false);
                    viewLines[i].setVisibility(GONE);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**初始化view**/
    public void initView() {
        // Binding must come before the calls below, since they read the arrays it fills. The
        // inflated view is attached by addView, not by inflate.
        View view = LayoutInflater.from(context).inflate(R.layout.view_amusing_tab, this, false);
        ButterKnife.bind(this, view);
        addView(view);

        showTabs();
        selectFirstTab();
        bindTabClicks();
    }
}
