package com.ex55.app.chart.view;

import com.ex55.app.TypedCallback;
import com.ex55.app.model.entity.res.QuoteKLineBean;

import java.util.List;

/**
 * K线仓储回调接口， 关联 Presenter层
 */
public interface KLineDataView9 extends TypedCallback<KLinePageView9> {

    /**
     * k 线图更新
     */
    void refreshKLines(List<QuoteKLineBean.DataBean> result, int period);
    /**
     * k 线图 设置
     */
    void renderKLines(List<QuoteKLineBean.DataBean> result, int period);


}
