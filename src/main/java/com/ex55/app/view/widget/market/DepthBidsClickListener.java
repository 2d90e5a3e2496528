/*
 * Handles a tap on a bid row of the depth list. It parses the row's price as a BigDecimal and
 * passes it to the depth view's item click listener. It then enlarges the price and amount text
 * and posts a DepthBidsResetRunnable, which shrinks both back after AppConstants.largeSize
 * milliseconds.
 */
package com.ex55.app.view.widget.market;

import android.os.Handler;
import android.view.View;

import com.ex55.app.AppConstants;

import java.math.BigDecimal;

class DepthBidsClickListener implements View.OnClickListener{
    final DepthView.DepthBidsAdapter adapter;
    final DepthView.DepthBidsAdapter.DepthHolder holder;

    DepthBidsClickListener(DepthView.DepthBidsAdapter depthBidsAdapter, DepthView.DepthBidsAdapter.DepthHolder depthHolder) {
        adapter = depthBidsAdapter;
        holder = depthHolder;
    }

    @Override
    public void onClick(View view) {
        try{
            // A price of "--" would make the BigDecimal constructor throw, so those rows are
            // ignored before any listener call.
            if (holder.tvDepthItemPrice.getText().toString().equals("--")) {
                return;
            }
            adapter.depthView.itemClickListener.onItemClick(new BigDecimal(holder.tvDepthItemPrice.getText().toString()));
            holder.tvDepthItemPrice.setTextSize(18F);
            holder.tvDepthItemAmount.setTextSize(18F);
            // restore the normal text size after a short highlight
            new Handler().postDelayed(new DepthBidsResetRunnable(this), AppConstants.largeSize);
        }catch (Exception e){
            // A parse or listener failure is printed here and the text size stays unchanged.
            e.printStackTrace();
        }
    }
}
