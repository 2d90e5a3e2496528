/*
 * Maps the side tab to the filter's order side. Tab 0 means any side and stores an empty string, 1
 * stores BUY, 2 stores SELL, and any other position also clears it.
 */
package com.ex55.app.view.widget.pop;

class OrderSideSelectListener implements SelectRadioGroup.OnTabSelectListener {

    final OrderScreeningView view;

    OrderSideSelectListener(OrderScreeningView view) {
        this.view = view;
    }
    @Override
    public void onTabSelected(int tabPosition)
    {
        switch (tabPosition)
        {
            case 0:
                view.data.setOrderSide("");
                break;
            case 1:
                view.data.setOrderSide("BUY");
                break;
            case 2:
                view.data.setOrderSide("SELL");
                break;
            default:
                view.data.setOrderSide("");
                break;
        }
    }
}
