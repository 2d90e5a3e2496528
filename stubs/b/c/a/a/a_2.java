package b.c.a.a;

import java.util.ArrayList;

/**
 * Stand-in for the pickerview library's ArrayWheelAdapter (obfuscated as b.c.a.a.a_2), which no
 * registry serves: the items a WheelView shows, taken from a list. An item is shown as its
 * toString().
 */
public class a_2<T> {

    private final ArrayList<T> items;

    public a_2(ArrayList<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
