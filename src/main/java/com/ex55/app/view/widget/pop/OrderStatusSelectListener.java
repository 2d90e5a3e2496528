/*
 * Maps the status tab to the filter's order status. Tab 0 means any status and stores an empty
 * string, 1 stores FILLED, 2 stores CANCELLED, and any other position also clears it.
 */
package com.ex55.app.view.widget.pop;

class OrderStatusSelectListener implements SelectRadioGroup.OnTabSelectListener {

    final OrderScreeningView view;

    OrderStatusSelectListener(OrderScreeningView view) {
        this.view = view;
    }
    @Override
    public void onTabSelected(int tabPosition)
    {
        switch (tabPosition)
        {
            case 0:
                view.data.setOrderStatus("");
                break;
            case 1:
                view.data.setOrderStatus("FILLED");
                break;
            case 2:
                view.data.setOrderStatus("CANCELLED");
                break;
            default:
                view.data.setOrderStatus("");
                break;
        }
    }
}
