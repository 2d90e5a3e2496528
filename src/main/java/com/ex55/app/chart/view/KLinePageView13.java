package com.ex55.app.chart.view;

import com.ex55.app.AppMarker;

/**
 * K线视图 view 接口 13
 * 连接 P层 和 V 层 的接口
 */
public interface KLinePageView13 extends AppMarker {

}
