/*
 * Wraps the market-quote HTTP endpoints in a single shared instance. Each request method builds an
 * OkGo GET request with query parameters and runs it asynchronously. The response body is parsed
 * into a result bean and handed to the caller's ResultCallback. BaseCallback saves the raw body
 * text during conversion, so that on failure it can try to read that text as an error object with
 * a code and message, falling back to code 400. Some methods also show a "no data" toast or
 * dismiss the shared HudManager progress indicator when a request fails.
 */
package com.ex55.app.model.net;

import android.content.Context;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.QuoteTimeRangeResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.joda.time.DateTime;

/**
 * @Description 行情相关 API 接口
 */
public class MarketApi {

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call. JVM class initialization guarantees it is created once.
     */
    public static class MarketApiHolder {
        static MarketApi instance = new MarketApi();
    }

    public static MarketApi getInstance() {
        return MarketApiHolder.instance;
    }


    //空实现
    public void getDataForCoins(Context context, List<String> symbols, final RealTimeStreamListener realTimeStreamListener) {

    }

    /**
     * 获取交易市场的最近成交记录
     */
    public void getTradeHistory(final Context context, String symbol, final ResultCallback<QuoteTimeRangeResult> callBack) {

        BaseRequest getRequest = OkGo.get("https://api.exchange.example/api/quote-realtime/quote/realTime.trailing");
        // The request is tagged with the symbol, so pending requests can be looked up or cancelled
        // through OkGo by that tag. The limit parameter asks for 21 records.
        getRequest.params("symbol", symbol)
                .params("limit", 21)
                .tag((Object) symbol);
        getRequest.execute(new BaseCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    QuoteTimeRangeResult trades = JsonUtil.fromJson2(s, QuoteTimeRangeResult.class);
                    // The callback fires only when the status equals resultSuccess and the data
                    // list is non-empty. A bad status, empty data or a parse failure (caught
                    // below) leaves the caller with no callback at all.
                    if (trades != null && trades.getStatus().equals(AppConstants.resultSuccess)) {

                        if (trades.getData() != null && trades.getData().size() > 0) {
                            if (callBack != null) {
                                callBack.success(trades);
                            }
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult result) {
                if (callBack != null) {
                    callBack.error(result.getCode(), result.getMessage());
                }
            }

        });

    }


    // 获取趋势图 --趋势 -k 线
    public void getDataForTrailing(final Context context, String symbol, String interval, int period, long endDateTime, final ResultCallback<QuoteKLineBean> callBack) {

        final BaseRequest getRequest = OkGo.get("https://api.exchange.example/api/quote-summarized/quote/summarized.trailing");
        // The same interval string is sent as both interval and dateTimeUnit. endDateTime is
        // passed through as the caller gave it, without truncation.
        getRequest.params("symbol", symbol)
                .params("interval", interval)
                .params("endDateTime", endDateTime)
                .params("periods", period)
                .params("dateTimeUnit", interval);
        getRequest.execute(new BaseCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtil.error("Test：=== 》》》请求返回成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
                QuoteKLineBean kLineBean = JsonUtil.fromJson2(s, QuoteKLineBean.class);
                // This method compares against statusSuccess rather than resultSuccess. Any other
                // outcome still reports success with a null bean, so callers must null-check the
                // result.
                if (kLineBean != null && kLineBean.getStatus().equals(AppConstants.statusSuccess) && kLineBean.getData().size() > 0) {
                    if (callBack != null) {
                        callBack.success(kLineBean);
                    }
                } else {
                    if (callBack != null) {
                        callBack.success(null);
                    }
                }
            }

            @Override
            public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult result) {
                if (callBack != null) {
                    callBack.error(result.getCode(), result.getMessage());
                }
                // The toast runs after the caller's error callback, using the Context captured
                // when the request was made.
                ToastUtil.show(context.getString(R.string.no_data));
            }

        });

    }


    //历史走势图--趋势-k线
    public void getDataForHistoricalTrailing(final Context context, String symbol, String interval, int period, long endDate, final ResultCallback<QuoteKLineBean> callBack) {
        BaseRequest getRequest = OkGo.get("https://api.exchange.example/api/quote-summarized/quote/historical.trailing");
        // Unlike the trailing call, this endpoint takes the end time as endDate.
        getRequest.params("symbol", symbol)
                .params("interval", interval)
                .params("endDate", endDate)
                .params("periods", period)
                .params("dateTimeUnit", interval);
        getRequest.execute(new BaseCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                QuoteKLineBean kLineBean = JsonUtil.fromJson2(s, QuoteKLineBean.class);
                if (kLineBean != null && kLineBean.getStatus().equals(AppConstants.statusSuccess) && kLineBean.getData().size() > 0) {
                    if (callBack != null) {
                        callBack.success(kLineBean);
                    }
                } else {
                    // On a bad status or empty data the caller gets no callback; only the progress
                    // HUD is dismissed.
                    HudManager.getInstance().dismiss();
                }
            }

            @Override
            public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult result) {
                if (callBack != null) {
                    callBack.error(result.getCode(), result.getMessage());
                }
                ToastUtil.show(context.getString(R.string.no_data));
                HudManager.getInstance().dismiss();
            }
        });
    }

    ///获取指定时间范围内的一分钟k线
    public void getMinDataForTimeRange(final Context context, String symbol, long start, long end, final ResultCallback<QuoteKLineBean> callBack) {
        DateTime startDate = new DateTime(start);
        DateTime endDate = new DateTime(end);
        // Both bounds are truncated to the start of their minute, so a start of 12:34:56.789
        // becomes 12:34:00.000. This aligns the requested range with one-minute bars.
        final Date startTime = startDate.withSecondOfMinute(0).withMillisOfSecond(0).toDate();
        final Date endTime = endDate.withSecondOfMinute(0).withMillisOfSecond(0).toDate();

        final BaseRequest getRequest = OkGo.get("https://api.exchange.example/api/quote-summarized/quote/summarized.timeRange");
        getRequest.params("symbol", symbol)
                .params("startDateTime", startTime.getTime())
                .params("endDateTime", endTime.getTime())
                .params("interval", "MINUTE_1");
        getRequest.execute(new BaseCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                QuoteKLineBean kLineBean = JsonUtil.fromJson2(s, QuoteKLineBean.class);
                // There is no data-size check here, so an empty list still counts as success. Only
                // a non-success status produces the synthetic error(400, "400").
                if (kLineBean != null && kLineBean.getStatus().equals(AppConstants.statusSuccess)) {
                    if (callBack != null) {
                        callBack.success(kLineBean);
                    }
                } else {
                    if (callBack != null) {
                        callBack.error(400, "400");
                    }
                    HudManager.getInstance().dismiss();
                }
            }

            @Override
            public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult result) {
                if (callBack != null) {
                    callBack.error(result.getCode(), result.getMessage());
                }
                ToastUtil.show(context.getString(R.string.no_data));
                HudManager.getInstance().dismiss();
            }
        });

    }


    /**
     * This is a non-static inner class, so each anonymous callback holds a reference to the
     * MarketApi instance.
     */
    public abstract class BaseCallback extends AbsCallback<String> {
        /**
         * Holds the body text from the most recent convertSuccess call on this callback. It stays
         * null if no conversion ran before onError.
         */
        private String mSeverError;

        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            // Tries to read the saved body as a server error object carrying a code and message.
            BaseErrorResult result = JsonUtil.fromJson2(mSeverError, BaseErrorResult.class);
            if (result != null) {
                SeverOnError(call, response, e, result);
            } else {
                // When the body cannot be parsed, a substitute result with code 400 and message
                // "400" is sent, so SeverOnError always receives a non-null result.
                BaseErrorResult result1 = new BaseErrorResult();
                result1.setCode(400);
                result1.setData(null);
                result1.setMessage("400");
                SeverOnError(call, response, e, result1);
            }

        }

        @Override
        public String convertSuccess(okhttp3.Response response) throws Exception {
            // The body is read as a string and saved before returning, so onError can inspect it
            // later. The response is then closed because the body has already been consumed.
            mSeverError = StringConvert.create().convertSuccess(response);
            response.close();
            return mSeverError;
        }

        public abstract void SeverOnError(Call call, Response response, Exception e, BaseErrorResult result);

        @Override
        public abstract void onSuccess(String s, Call call, Response response);

        /**
         * Plain holder for the error JSON fields, filled either by JSON parsing or by the 400
         * fallback in onError.
         */
        public class BaseErrorResult {
            private int code;
            private Object data;
            private String message;

            public int getCode() {
                return code;
            }

            public Object getData() {
                return data;
            }

            public String getMessage() {
                return message;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setData(Object data) {
                this.data = data;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }


    /**
     * Callbacks for a real-time quote stream. onOpen is called when the stream opens, and
     * onMessage is called with each quote received.
     */
    public interface RealTimeStreamListener {
        void onMessage(RealTimeQuote s);

        //失去连接
        void onClose();

        void onOpen();
    }
}
