package com.ex55.app.view.activity.user;

class ProofTypeSelectListener2 implements b.c.a.b.a_2 {

    final ProofTypeClickListener parent;

    ProofTypeSelectListener2(ProofTypeClickListener parent) {
        this.parent = parent;
    }

    /**
     * Stores the picked position as the activity's current proof type index.
     */
    @Override
    public void a(int i) {
        parent.activity.proofTypeIndex = i;
    }
}
