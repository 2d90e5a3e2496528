/*
 * Horizontally scrolling row of text tabs. Labels come from the layout's semicolon-separated
 * attribute or from setContentStr or setContentArray, and the tab views are built once, on the
 * first onMeasure, so content and style setters must run before the view is first measured. With
 * more items than scrollThreshold each tab is sized to its text and the row scrolls to keep the
 * selection in view or centered; otherwise the measured width is split evenly and no scrolling
 * happens. A click selects the tab, recolors every label and then reports the position to the
 * listener.
 */
package com.ex55.app.view.hqview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ex55.app.R;

import java.util.ArrayList;

public class TabScrollButton extends HorizontalScrollView implements View.OnClickListener {
    /**
     * Defaults to a ButtonLayoutAdapter bound to this view; onClick calls it without a null check,
     * so whatever is passed to setOnCheckedChangeListener must not be null.
     */
    public TabClickListener listener = new ButtonLayoutAdapter(this);
    /**
     * Item counts above this give text-sized, scrolling tabs; at or below it the width is split
     * evenly, e.g. 3 items in a 360 px view get 120 px each.
     */
    public int scrollThreshold = 3;
    private Context context;
    private ArrayList<LabelIndex> items;
    /**
     * Selected tab index; buildTabs marks it selected when building and selectTab updates it.
     */
    private int position = 0;
    private int strokeWidth;
    private int textNormalColor;
    private int textPressColor;
    private int normalFillColor;
    private int pressFillColor;
    private int strokeColor;
    /**
     * A nonzero value, set by an even-width build or by setButtonWidth, makes selectTab skip all
     * scrolling.
     */
    private float buttonWidth;// 当数组数量不大于scrollThreshold时自动计算的宽度
    private float textSize;
    private boolean shouldCenter;
    /**
     * One cell per item in item order; child 0 of each cell is its label TextView, which selectTab
     * recolors.
     */
    private ArrayList<RelativeLayout> tabLayouts;
    private boolean clickable = true;
    /**
     * Width from the latest onMeasure spec; zero before the first measure, which makes scrollToTab
     * do nothing.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Set after the first build so later measures never rebuild the tabs.
     */
    private boolean initialized;

    /**
     * Leaves items null, so nothing is built until setContentStr or setContentArray supplies
     * labels.
     */
    public TabScrollButton(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Lets other classes in this package reach the private selectTab.
     */
    static void selectTabOf(TabScrollButton button, int position, boolean smooth) {
        button.selectTab(position, smooth);
    }

    public TabScrollButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // Attributes are read by index into the SegmentButton styleable array; text size and
        // stroke width are fixed at 14 dip and 1 dp instead of being read from it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.ex55.app.R.styleable.SegmentButton);
        this.textPressColor = obtainStyledAttributes.getColor(6, Color.WHITE);
        this.textNormalColor = obtainStyledAttributes.getColor(5, Color.GRAY);
        this.strokeColor = obtainStyledAttributes.getColor(0, Color.TRANSPARENT);
        this.normalFillColor = obtainStyledAttributes.getColor(2, Color.TRANSPARENT);
        this.pressFillColor = obtainStyledAttributes.getColor(3, Color.TRANSPARENT);
        this.textSize = 14.0f;
        this.strokeWidth = (int) dpToPx(1.0f);
        setHorizontalScrollBarEnabled(false);
        String string = obtainStyledAttributes.getString(1);
        this.items = new ArrayList<>();
        // Labels are split on ';', so "Day;Week;Month" gives three tabs; split drops trailing
        // empty pieces, and a missing or empty attribute leaves no tabs.
        if (!(string == null || "".equals(string))) {
            String[] split = string.split(";");
            for (int i = 0; i < split.length; i++) {
                LabelIndex labelIndex = new LabelIndex();
                labelIndex.label = split[i];
                this.items.add(labelIndex);
            }
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Does nothing when items is null or empty, leaving the view blank.
     */
    private void buildTabs() {
        if (this.items != null && this.items.size() != 0) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT: the row grows to the tabs' total width
            // and fills the height.
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -1));
            // A HorizontalScrollView takes only one direct child, so any earlier row is removed
            // first.
            removeAllViews();
            if (this.tabLayouts == null) {
                this.tabLayouts = new ArrayList<>();
            } else {
                this.tabLayouts.clear();
            }
            int size = this.items.size();
            for (int i = 0; i < size; i++) {
                RelativeLayout relativeLayout = new RelativeLayout(this.context);
                TextView textView = new TextView(this.context);
                textView.setBackgroundDrawable(getSelector());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize);
                textView.setText(this.items.get(i).label);
                if (i == this.position) {
                    textView.setSelected(true);
                    textView.setTextColor(this.textPressColor);
                } else {
                    textView.setSelected(false);
                    textView.setTextColor(this.textNormalColor);
                }
                int measureTextWidth;
                // Scrolling mode: each cell is the text width plus 70 dp and the centered label
                // the text width plus 60 dp (rule 13 is CENTER_IN_PARENT, gravity 17 is CENTER).
                if (this.items.size() > this.scrollThreshold) {
                    // Measured after setTextSize so the width matches the size actually drawn.
                    measureTextWidth = measureTextWidth(textView.getText().toString(), textView);
                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (((float) measureTextWidth) + dpToPx(70.0f)), -1));
                    textView.setGravity(17);
                    textView.setPadding((int) dpToPx(10.0f), (int) dpToPx(3.0f), (int) dpToPx(10.0f), (int) dpToPx(3.0f));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (((float) measureTextWidth) + dpToPx(60.0f)), -1);
                    layoutParams.addRule(13);
                    textView.setLayoutParams(layoutParams);
                    relativeLayout.addView(textView);
                    // Items whose index is 1 get a 20 dp badge pinned to the cell's top-right
                    // corner.
                    if (this.items.get(i).index == 1) {
                        TextView textView2 = new TextView(this.context);
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) dpToPx(20.0f), (int) dpToPx(20.0f));
                        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        layoutParams2.setMargins((int) dpToPx(10.0f), (int) dpToPx(3.0f), (int) dpToPx(10.0f), (int) dpToPx(3.0f));
                        textView2.setLayoutParams(layoutParams2);
                        textView2.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.mine_setting));
                        textView2.setTextColor(this.context.getResources().getColor(R.color.white));
                        textView2.setGravity(17);
                        relativeLayout.addView(textView2);
                    }
                } else {
                    // Even mode: integer division, so 1000 px over 3 items gives 333 px cells and
                    // the leftover pixel stays empty; this also makes buttonWidth nonzero.
                    this.buttonWidth = this.viewWidth / this.items.size();
                    measureTextWidth = measureTextWidth(textView.getText().toString(), textView);
                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams((int) this.buttonWidth, -1));
                    textView.setGravity(17);
                    textView.setPadding(0, 0, 0, 0);
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((int) (((float) measureTextWidth) + dpToPx(16.0f)), -1);
                    layoutParams3.addRule(13);
                    textView.setLayoutParams(layoutParams3);
                    relativeLayout.addView(textView);
                    if (this.items.get(i).index == 1) {
                        TextView textView3 = new TextView(this.context);
                        // Right margin that puts the 9 dp dot just past the text: at density 2
                        // with a 240 px cell and 80 px text, (240 - 80) / 2 - 18 = 62 px, so the
                        // dot spans 160 to 178 px while the centered text ends at 160.
                        int width = (int) (((this.buttonWidth - ((float) measureTextWidth)) / 2.0f) - dpToPx(9.0f));
                        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams((int) dpToPx(9.0f), (int) dpToPx(9.0f));
                        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        layoutParams4.setMargins(0, (int) dpToPx(3.0f), width, 0);
                        textView3.setLayoutParams(layoutParams4);
                        textView3.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.mine_setting));
                        textView3.setTextColor(this.context.getResources().getColor(R.color.white));
                        textView3.setGravity(17);
                        relativeLayout.addView(textView3);
                    }
                }
                // The tag is the position onClick reads back.
                relativeLayout.setTag(i);
                linearLayout.addView(relativeLayout);
                relativeLayout.setOnClickListener(this);
                this.tabLayouts.add(relativeLayout);
            }
            addView(linearLayout);
            // Centering at build time happens only when shouldCenter was set before the first
            // measure.
            if (this.shouldCenter) {
                scrollToTab(this.position);
            }
        }
    }

    /**
     * Puts the tab's center at the viewport's center: with left 400, right 600 and a 360 px view,
     * 600 - (200 + 360) / 2 = 320, which is center 500 minus half of 360.
     */
    private void centerTab(int i) {
        View childAt = this.tabLayouts.get(i);
        scrollToOffsetAnimated(childAt.getRight() - ((childAt.getWidth() + this.viewWidth) / 2));
    }

    /**
     * Scales by densityDpi / 160, so at 480 dpi 10 dp becomes 30 px.
     */
    private float dpToPx(float f) {
        return f * ((float) this.context.getResources().getDisplayMetrics().densityDpi / 160.0f);
    }

    /**
     * The first state set is tried before the empty set, which matches any state, so the addState
     * order matters: that state gets background 1 and every other state background 0.
     */
    private Drawable getSelector() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842913}, createTabBackground(1));
        stateListDrawable.addState(new int[0], createTabBackground(0));
        return stateListDrawable;
    }

    /**
     * Glyph bounds from the label's own Paint, so the result depends on the text size already set
     * on it.
     */
    private int measureTextWidth(String str, TextView textView) {
        Rect rect = new Rect();
        textView.getPaint().getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    /**
     * Below API 11 there is no ObjectAnimator, so a smooth scroll falls back to smoothScrollTo;
     * from API 11 on it animates the scrollX property over 300 ms.
     */
    private void scrollToOffset(int i, boolean z) {
        if (Build.VERSION.SDK_INT < 11) {
            if (z) {
                smoothScrollTo(i, 0);
            } else {
                scrollTo(i, 0);
            }
        } else if (z) {
            ObjectAnimator ofInt = ObjectAnimator.ofInt(this, "scrollX", new int[]{i});
            ofInt.setDuration(300);
            ofInt.start();
        } else {
            scrollTo(i, 0);
        }
    }

    private void scrollToOffsetAnimated(int i) {
        scrollToOffset(i, true);
    }

    /**
     * Recolors every label, then keeps the chosen tab in view: no scroll once buttonWidth is
     * nonzero, centering when shouldCenter is set, and otherwise the least scroll that shows it;
     * does nothing before the tabs are built.
     */
    private void selectTab(int i, boolean z) {
        if (this.tabLayouts != null && this.tabLayouts.size() != 0) {
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                if (i == i2) {
                    this.tabLayouts.get(i2).getChildAt(0).setSelected(true);
                    ((TextView) this.tabLayouts.get(i2).getChildAt(0)).setTextColor(this.textPressColor);
                    this.position = i2;
                } else {
                    this.tabLayouts.get(i2).getChildAt(0).setSelected(false);
                    ((TextView) this.tabLayouts.get(i2).getChildAt(0)).setTextColor(this.textNormalColor);
                }
            }
            if (this.buttonWidth != 0.0f) {
                return;
            }
            if (this.shouldCenter) {
                centerTab(i);
                return;
            }
            int right = this.tabLayouts.get(i).getRight();
            // A zero right edge means the cell is not laid out yet, so a ScrollRunnable with the
            // same arguments is posted 50 ms later.
            if (right == 0) {
                new Handler().postDelayed(new ScrollRunnable(this, i, z), 50);
            }
            // The tab runs past the visible right edge: align its right edge with the view's, e.g.
            // right 900 in a 360 px view scrolls to 540.
            if (right - getScrollX() > this.viewWidth) {
                scrollToOffset(right - this.viewWidth, z);
            }
            int left = this.tabLayouts.get(i).getLeft();
            // The tab starts left of the visible area: scroll back by the overshoot, e.g. scrollX
            // 540 and left 200 scrolls to 200.
            int scrollX = getScrollX() - left;
            if (scrollX > 0) {
                scrollToOffset(getScrollX() - scrollX, z);
            }
        }
    }

    /**
     * Jumps without animation to center the tab; does nothing before the first measure, and while
     * the cell still has zero width it retries through a ButtonSelectRunnable after 50 ms.
     */
    final void scrollToTab(int i) {
        if (this.viewWidth != 0) {
            View childAt = this.tabLayouts.get(i);
            int right = childAt.getRight();
            int width = childAt.getWidth();
            if (width == 0) {
                new Handler().postDelayed(new ButtonSelectRunnable(this, i), 50);
            } else {
                scrollToOffset(right - ((width + this.viewWidth) / 2), false);
            }
        }
    }

    public float getButtonWidth() {
        return this.buttonWidth;
    }

    public int getNormalFillColor() {
        return this.normalFillColor;
    }

    public int getPosition() {
        return this.position;
    }

    public int getPressFillColor() {
        return this.pressFillColor;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    public int getTextNormalColor() {
        return this.textNormalColor;
    }

    public int getTextPressColor() {
        return this.textPressColor;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public void onClick(View view) {
        // While setIsClick(false) is in effect clicks are ignored; otherwise the tab is selected
        // and scrolled before the listener hears of the click.
        if (this.clickable) {
            int intValue = (Integer) view.getTag();
            selectTab(intValue, true);
            this.listener.onTabClick(intValue, (RelativeLayout) view);
        }
    }

    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Spec sizes are stored on every measure, but tabs are built only on the first one, so
        // labels or styles changed later do not appear.
        this.viewWidth = MeasureSpec.getSize(i);
        this.viewHeight = MeasureSpec.getSize(i2);
        if (!this.initialized) {
            buildTabs();
            this.initialized = true;
        }
    }

    public void setButtonWidth(float f) {
        this.buttonWidth = f;
    }

    /**
     * Stores the list itself and does not rebuild; tabs already built keep their old labels.
     */
    public void setContentArray(ArrayList<LabelIndex> arrayList) {
        this.items = arrayList;
    }

    /**
     * Refills the current list in place, which also changes a list earlier handed to
     * setContentArray.
     */
    public void setContentStr(String[] strArr) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        for (int i = 0; i < strArr.length; i++) {
            LabelIndex labelIndex = new LabelIndex();
            labelIndex.label = strArr[i];
            this.items.add(labelIndex);
        }
    }

    public void setIsClick(boolean z) {
        this.clickable = z;
    }

    /**
     * Colors, stroke and text size only reach tabs built afterward; existing tabs are not
     * restyled.
     */
    public void setNormalFillColor(int i) {
        this.normalFillColor = i;
    }

    public void setOnCheckedChangeListener(TabClickListener tabClickListener) {
        this.listener = tabClickListener;
    }

    /**
     * Before the tabs exist selectTab does nothing, but the stored position is still what
     * buildTabs marks as selected.
     */
    public void setPosition(int i) {
        this.position = i;
        selectTab(i, true);
    }

    public void setPressFillColor(int i) {
        this.pressFillColor = i;
    }

    /**
     * Read when the tabs are built and on each selectTab.
     */
    public void setShouldCenter(boolean z) {
        this.shouldCenter = z;
    }

    public void setStrokeColor(int i) {
        this.strokeColor = i;
    }

    public void setStrokeWidth(int i) {
        this.strokeWidth = i;
    }

    public void setTextNormalColor(int i) {
        this.textNormalColor = i;
    }

    public void setTextPressColor(int i) {
        this.textPressColor = i;
    }

    public void setTextSize(float f) {
        this.textSize = f;
    }

    /**
     * Negative insets push the shape 2 × strokeWidth past each edge so its stroke falls outside
     * the view and only the fill shows; in state 1 the bottom inset is positive, so the bottom
     * stroke is drawn 2 × strokeWidth above the bottom edge and appears as an underline over
     * pressFillColor.
     */
    private Drawable createTabBackground(int state) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(this.strokeWidth, this.strokeColor);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});
        switch (state) {
            case 0:
                gradientDrawable.setColor(this.normalFillColor);
                layerDrawable.setLayerInset(0, -this.strokeWidth * 2, -this.strokeWidth * 2, -this.strokeWidth * 2, -this.strokeWidth * 2);
                break;
            case 1:
                gradientDrawable.setColor(this.pressFillColor);
                layerDrawable.setLayerInset(0, -this.strokeWidth * 2, -this.strokeWidth * 2, -this.strokeWidth * 2, this.strokeWidth * 2);
                break;
        }
        return layerDrawable;
    }

    /**
     * Receives the clicked position and its cell after the tab has been selected.
     */
    public interface TabClickListener {
        void onTabClick(int i, RelativeLayout relativeLayout);
    }
}
