/*
 * Receives the exchange rate requested by SettingCurrencyActivity. On success it saves the rate
 * and the target currency to LocalSp, refreshes the list, hides the loading indicator, and posts a
 * SwitchState event on the default EventBus for other subscribers.
 */
package com.ex55.app.view.activity.user;

import org.greenrobot.eventbus.EventBus;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CurrencyRateResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.event.SwitchState;

class CurrencyRateCallback implements ResultCallback<CurrencyRateResult>
{
    final SettingCurrencyActivity activity;

    CurrencyRateCallback(SettingCurrencyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void error(Object code, Object message)
    {
        this.activity.hideLoading();
    }

    @Override
    public void success(CurrencyRateResult result)
    {
        if (result != null)
        {
            // Both values are stored as strings through String.valueOf. They are written before
            // notifyDataSetChanged, so the refresh happens after the writes.
            LocalSp.getInstance(this.activity).saveCurrencyRate(String.valueOf(result.getRate()));
            LocalSp.getInstance(this.activity).saveCurrencyType(String.valueOf(result.getToCurrency()));
            this.activity.adapter.notifyDataSetChanged();
            this.activity.hideLoading();
            EventBus.getDefault().post(new SwitchState(true));
        }

    }
}
