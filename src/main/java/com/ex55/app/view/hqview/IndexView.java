/*
 * Indicator picker made of two radio groups inflated from the indexview layout: one button per
 * IndexModel.adjustTypes entry and one per indexTypes entry, each tagged with its IndexModel. A
 * checked change reads that tag, stores it as the current adjust or index model and forwards it to
 * the listener. selectAdjust and selectIndex turn a name into a button id and check it, which goes
 * through the same callback; unknown names fall back to the first button.
 */
package com.ex55.app.view.hqview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ex55.app.R;

import java.util.Arrays;

public class IndexView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {
    /**
     * Button ids in the same order as IndexModel.adjustTypes, so a name's position indexes
     * straight into it.
     */
    public int[] adjustButtonIds;
    public RadioGroup adjustTypeGroup;
    public RadioGroup indexTypeGroup;
    /**
     * Null until setOnIndexSelected; while it is null, onCheckedChanged does not update the
     * current models.
     */
    public IndexSelectListener listener;
    /**
     * Starts as entry 1 of adjustTypes, BOLL, although no button is checked here.
     */
    private IndexModel adjustModel;
    /**
     * Starts as entry 0 of indexTypes, VOL.
     */
    private IndexModel indexModel;
    private int[] indexButtonIds;
    /**
     * Position last chosen by selectIndex.
     */
    private int indexPosition;

    public IndexView(Context context) {
        super(context);
        initView(context);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initAdjustButtons() {
        adjustButtonIds = new int[IndexModel.adjustTypes.length];
        for (int i = 0; i < IndexModel.adjustTypes.length; i++) {
            // Inflated with a null root, so the layout params passed to addView below are the ones
            // used; the layout's root must be a RadioButton for the cast.
            RadioButton radioButton = (RadioButton) inflate(getContext(), R.layout.indexitem, null);
            IndexModel adjustModel = new IndexModel(IndexModel.adjustTypes[i], true);
            radioButton.setText(adjustModel.name);
            radioButton.setTag(adjustModel);
            adjustTypeGroup.addView(radioButton, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            if (i == 1) {
                this.adjustModel = adjustModel;
            }
            // Read after addView, so it includes any id the RadioGroup assigns to a button that
            // had none.
            adjustButtonIds[i] = radioButton.getId();
        }

    }

    private void initIndexButtons() {
        indexButtonIds = new int[IndexModel.indexTypes.length];
        for (int i = 0; i < IndexModel.indexTypes.length; i++) {
            RadioButton radioButton = (RadioButton) inflate(getContext(), R.layout.indexitem, null);
            IndexModel indexModel = new IndexModel(IndexModel.indexTypes[i], false);
            radioButton.setText(indexModel.name);
            radioButton.setTag(indexModel);
            indexTypeGroup.addView(radioButton, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (i == 0) {
                radioButton.getId();
                this.indexModel = indexModel;
            }
            indexButtonIds[i] = radioButton.getId();
        }
    }

    private void initView(Context context) {
        inflate(context, R.layout.indexview, this);
        this.adjustTypeGroup = (RadioGroup) findViewById(R.id.rgAdujstType);
        this.indexTypeGroup = (RadioGroup) findViewById(R.id.rgIndexType);
        initAdjustButtons();
        initIndexButtons();
        // Listeners are registered only after all buttons are in place.
        this.adjustTypeGroup.setOnCheckedChangeListener(this);
        this.indexTypeGroup.setOnCheckedChangeListener(this);
    }

    private int indexOfIndexName(String str) {
        // indexOf gives -1 for an unknown or null name and Math.max lifts it to 0, so for example
        // "XYZ" maps to VOL at position 0.
        return Math.max(Arrays.asList(IndexModel.indexTypes).indexOf(str), 0);
    }

    public int indexOfAdjustName(String str) {
        return Math.max(Arrays.asList(IndexModel.adjustTypes).indexOf(str), 0);
    }

    public IndexModel getAdjustModel() {
        return this.adjustModel;
    }

    public IndexModel getIndexModel() {
        return this.indexModel;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tag is the IndexModel stored when the button was built.
        IndexModel indexModel = (IndexModel) group.findViewById(checkedId).getTag();
        if (this.listener != null) {
            // Adjust models go to onAdjustSelected and return early, so onIndexSelected is never
            // called for them.
            if (indexModel.adjust) {
                this.adjustModel = indexModel;
                this.listener.onAdjustSelected(indexModel);
                return;
            }
            this.indexModel = indexModel;
            this.listener.onIndexSelected(indexModel);
        }
    }

    public void selectAdjust(String str) {
        // RadioGroup.check does nothing when the id is already checked, so re-selecting the
        // current name fires no callback.
        this.adjustTypeGroup.check(this.adjustButtonIds[indexOfAdjustName(str)]);
    }

    public void selectIndex(String str) {
        this.indexPosition = indexOfIndexName(str);
        this.indexTypeGroup.check(this.indexButtonIds[this.indexPosition]);
    }

    public void setOnIndexSelected(IndexSelectListener indexSelectListener) {
        this.listener = indexSelectListener;
    }

    /**
     * Receives the newly checked model from either group.
     */
    public interface IndexSelectListener {
        void onAdjustSelected(IndexModel indexModel);

        void onIndexSelected(IndexModel indexModel);
    }
}
