/*
 * Stores each index the picker reports as selected in the activity's proofTypeIndex.
 */
package com.ex55.app.view.activity.user;

import com.lvfq.pickerview.listener.OnItemSelectedListener;

class ProofTypeSelectListener2 implements OnItemSelectedListener {

    final ProofTypeClickListener parent;

    ProofTypeSelectListener2(ProofTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(int i) {
        parent.activity.proofTypeIndex = i;
    }
}
