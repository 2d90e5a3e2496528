/*
 * Handles the reply to an advert cancel request started by CancelAdvertClickListener, reaching the
 * adapter, row position and row views through that listener. Both outcomes hide the loading
 * indicator, which requires the adapter's context to be a ToolbarBaseActivity.
 */
package com.ex55.app.view.adapter;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

class CancelAdvertCallback implements ResultCallback<AdvertOTCResult> {
        final CancelAdvertClickListener holder;

        CancelAdvertCallback(CancelAdvertClickListener holder) {
            this.holder = holder;
        }

        @Override
        public void success(AdvertOTCResult advertOTCResult) {
            ToastUtil.show(holder.adapter.context.getString(R.string.success));
            ((ToolbarBaseActivity) holder.adapter.context).hideLoading();
            // The list entry is marked CANCELLED before the refresh so a later rebind shows the
            // new status; the row's views are also updated directly below.
            holder.adapter.adverts.get(holder.position).setStatus("CANCELLED");
            holder.adapter.notifyDataSetChanged();
            holder.holder.tvCancelAdvert.setVisibility(View.GONE);
            holder.holder.tvOrderStatus.setText(holder.adapter.context.getString(R.string.MyAdsCancelled));
            holder.holder.tvOrderStatus.setTextColor(holder.adapter.context.getResources().getColor(R.color.main_footer_text));
        }

        @Override
        public void error(Object errorCode, Object rawData) {

            ((ToolbarBaseActivity) holder.adapter.context).hideLoading();
            // The error code must be an Integer, because it is cast before being mapped to a
            // message.
            ToastUtil.show(NetworkStatus.getInstance().getMessage(
                    holder.adapter.context, ((Integer) errorCode).intValue()));

        }
    }
