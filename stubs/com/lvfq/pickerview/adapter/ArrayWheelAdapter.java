package com.lvfq.pickerview.adapter;

import java.util.ArrayList;

/**
 * Stand-in for the pickerview library's ArrayWheelAdapter, which no registry serves: the items a
 * WheelView shows, taken from a list. An item is shown as its toString().
 */
public class ArrayWheelAdapter<T> {

    private final ArrayList<T> items;

    public ArrayWheelAdapter(ArrayList<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
