package com.lvfq.pickerview.listener;

/**
 * Stand-in for the pickerview library's OnItemSelectedListener, which no registry
 * serves: told the index a WheelView settled on after the user moved it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
