/*
 * Keeps one shared instance that pulls market data in three ways and posts the results to the
 * default EventBus. For one symbol, it polls the depth list over HTTP every 2 seconds. It also
 * opens server-sent event streams of real-time quotes on background threads: one stream for a
 * single symbol's time range, and one for a list of symbols' snapshots. Parsed quotes are offered
 * to a producer, and a CountDownTimer drains the matching consumer and posts each quote as an
 * event. Each timer is started only after its basket, producer and consumer are created, and the
 * snapshot path also rewrites the locally stored markets list with every quote.
 */
package com.ex55.app.model.net;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import com.ex55.app.AppConstants;
import com.ex55.app.event.DepthListHolder;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.kline.QuoteConsumer;
import com.ex55.app.model.entity.res.DepthListResult;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;
import com.ex55.app.d.d.request.HttpRequests;
import com.ex55.app.d.d.sse.EventSource;
import com.ex55.app.d.d.sse.EventSourceFactory;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;

public class CommonNetData {
    /**
     * A single holder object is reused for every time-range quote: each post carries this same
     * instance with its quote replaced, so a subscriber that reads it later sees the newest quote.
     */
    private QuoteSnapshotHolder busRealTimeQuoteData = new QuoteSnapshotHolder();
    /**
     * Shared by realTimeQuoteProducer and realTimeQuoteConsumer; it is replaced on every
     * startTimeRangeLoad and cleared by cancelTimeRange.
     */
    private RealTimeQuoteBasket basket;
    /**
     * At most one depth poll is held here; startDepthLoad cancels the previous timer before
     * replacing it.
     */
    private DepthCountDownTimer depthCountDownTimer;//深度定时器
    private RealTimeQuoteProducer realTimeQuoteProducer;
    private RealTimeQuoteConsumer realTimeQuoteConsumer;
    private static final String TAG = "CommonNetData";
    /**
     * Each depth request is tagged with this prefix plus the symbol, so cancelDepth and the
     * timer's onFinish can cancel that symbol's in-flight requests through OkGo.
     */
    private static String TYPE_DEPTH = "TYPE_DEPTH";
    /**
     * Time-range stream and its factory: set by startMarketStream, and released and closed by
     * closeSSE and cancelTimeRange.
     */
    private EventSource sseMarket;
    private EventSourceFactory okSseMarket;


    /**
     * Snapshot stream and its factory are assigned on the background thread of startAllStream, so
     * a close call made before that thread runs still sees the previous values or null.
     */
    private EventSource sseAllNarkets;
    private EventSourceFactory okSseAllNarkets;

    private RealTimeStreamListener realTimeStreamListener;

    /**
     * Holder idiom: the instance is built when this nested class is first loaded, which happens on
     * the first getInstance call, and JVM class initialisation runs that only once.
     */
    private static class CommonNetDataHolder {
        static CommonNetData instance = new CommonNetData();
    }


    public static CommonNetData getInstance() {
        return CommonNetDataHolder.instance;
    }

    /**
     * Basket, consumer and producer of the snapshot pipeline; all three are recreated on each
     * startSnapLoad before allQuoteTimer starts.
     */
    private RealTimeQuoteBasket allQuoteBasket;

    private RealTimeQuoteConsumer allQuoteConsumer;

    private RealTimeQuoteProducer allQuoteProducer;
    /**
     * Runs for 24*60*60*1000*7 = 604,800,000 ms, which is seven days and fits in an int, ticking
     * every 100 ms; onFinish is empty, so draining stops after that unless the timer is started
     * again.
     */
    private CountDownTimer allQuoteTimer = new CountDownTimer(24 * 60 * 60 * 1000 * 7, 100) {
        // Keeps the latest quote per symbol across all ticks and is never cleared, so each posted
        // holder carries every symbol seen so far, and all holders share this one map.
        Map<String, QuoteResult<RealTimeQuote>> quoteMap = new HashMap<>();

        @Override
        public void onTick(long l) {
            allQuoteConsumer.consumeNext(new QuoteConsumer() {
                @Override
                public void consume(RealTimeQuote realTimeQuote) {
                    if (realTimeQuote != null) {

                        // Builds a new RealTimeQuote from only the listed fields instead of
                        // storing the consumed object itself.
                        RealTimeQuote data = new RealTimeQuote();
                        QuoteResult<RealTimeQuote> quote = new QuoteResult<>();
                        data.setSymbol(realTimeQuote.getSymbol());
                        data.setOpen(realTimeQuote.getOpen());
                        data.setHigh(realTimeQuote.getHigh());
                        data.setLow(realTimeQuote.getLow());
                        data.setLast(realTimeQuote.getLast());
                        data.setVolume(realTimeQuote.getVolume());
                        data.setHour24Volume(realTimeQuote.getHour24Volume());
                        data.setDateTime(realTimeQuote.getDateTime());
                        data.setPreviousCloseDate(realTimeQuote.getPreviousCloseDate());
                        data.setPreviousClose(realTimeQuote.getPreviousClose());
                        data.setAmount(realTimeQuote.getAmount());
                        quote.setData(data);
                        // Keyed by symbol, so a later quote for the same symbol replaces the
                        // earlier entry.
                        quoteMap.put(realTimeQuote.getSymbol(), quote);

                        // A new holder is posted for each consumed quote, all wrapping the same
                        // accumulated map.
                        QuoteResultMapHolder quoteResultMapHolder = new QuoteResultMapHolder();
                        quoteResultMapHolder.setQuotesByCode(quoteMap);
                        EventBus.getDefault().post(quoteResultMapHolder);
                    }
                }
            });
        }

        @Override
        public void onFinish() {

        }
    };


    /**
     * 开启定时轮询 获取深度数据
     */
    public void startDepthLoad(String stockCode) {
        // A null or empty symbol returns early and leaves any running depth timer untouched.
        if (TextUtils.isEmpty(stockCode)) {
            return;
        }
        if (depthCountDownTimer != null) {
            depthCountDownTimer.cancel();
        }
        // 24 * 3600000L = 86,400,000 ms ticking every 2,000 ms gives up to 43,200 depth requests
        // before onFinish cancels the tagged requests.
        depthCountDownTimer = new DepthCountDownTimer(stockCode, 24 * 3600000L, 2000);
        depthCountDownTimer.start();
    }


    /**
     * 停止定时获取深度数据
     */
    public void cancelDepth(String stockCode) {
        // The timer is cancelled whatever symbol it polls; the argument only builds the tag of the
        // requests to cancel, and nothing happens if no timer was ever created.
        if (depthCountDownTimer != null) {
            depthCountDownTimer.cancel();
            OkGo.getInstance().cancelTag((Object) (TYPE_DEPTH + stockCode));
        }
    }


    /**
     * 关闭ALLSSE
     */
    public void closeAllMarketsSSE(String sseType) {
        // Both fields are null-checked because neither exists until a startAllStream thread
        // assigns them; the factory is released first, then sseType is sent to the current stream.
        if (okSseAllNarkets != null) {
            okSseAllNarkets.release();
        }
        if (sseAllNarkets != null) {
            sseAllNarkets.send(sseType);
        }
    }


    /**
     * 关闭SSE
     */
    public void closeSSE(String sseType) {
        if (okSseMarket != null) {
            okSseMarket.release();
        }
        if (sseMarket != null) {
            sseMarket.send(sseType);
        }
    }


    /**
     * 所有行情
     */
    public void startAllStream(String sseType, List<String> symbols, RealTimeStreamListener realTimeStreamListener) {


        // Closes the existing snapshot stream synchronously, before the new one is built on the
        // background thread.
        this.closeAllMarketsSSE(sseType);

        // URL building and stream setup run off the calling thread, and the stream fields are
        // assigned from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                long nowDateTime = DateTime.now(DateTimeZone.UTC).getMillis();
                nowDateTime = nowDateTime - 60 * 1000;

                AbstractDateTime realTimeDate = new DateTime(nowDateTime);

                DateTime startNowDate = new DateTime(realTimeDate.getYear(),
                        realTimeDate.getMonthOfYear(),
                        realTimeDate.getDayOfMonth(),
                        realTimeDate.getHourOfDay(),
                        realTimeDate.getMinuteOfHour(),
                        0);
                long nowStartTime = startNowDate.toDate().getTime();


                // Each non-empty symbol adds a repeated "symbol" key and a "<symbol>_least" key
                // set to "1"; ArrayListMultimap keeps duplicate keys, so ["A","B"] yields
                // symbol=A, symbol=B, A_least=1 and B_least=1, while empty entries are skipped.
                Multimap vars = ArrayListMultimap.create();
                for (int i = 0; i < symbols.size(); i++) {
                    if (!TextUtils.isEmpty(symbols.get(i))) {
                        vars.put("symbol", symbols.get(i));
                        vars.put(symbols.get(i) + "_least", "1");
                    }
                }

                HttpUrl httpUrl = HttpRequests.buildUrl("https://api.market.example/", "/quote/realTime.stream", vars);
                // If no URL can be built, no stream is opened and both stream fields keep their
                // previous values.
                if (httpUrl == null) {
                    return;
                }
                Request.Builder builder = new Request.Builder();
                builder.url(httpUrl);
                // The request is tagged with sseType, and onClosed sends the same value back to
                // the stream.
                builder.tag(sseType);//添加标记

                Request okRequest = builder.build();
                final AtomicReference<Throwable> throwableRef = new AtomicReference<>();
                okSseAllNarkets = new EventSourceFactory();


                sseAllNarkets = okSseAllNarkets.newEventSource(okRequest, new EventSource.Listener() {

                    @Override
                    public void onOpen(EventSource eventSource, Response response) {
                        realTimeStreamListener.onOpen();
                        LogUtil.error("onOpen");
                    }

                    @Override
                    public Request onPreRetry(EventSource eventSource, Request request) {
                        LogUtil.error("onPreRetry");
                        return null;
                    }

                    @Override
                    public void onMessage(EventSource eventSource, String lastEventId, String eventName, String data) {
                        try {


                            // Empty messages are dropped, parse failures are caught and printed so
                            // that one bad message only loses itself, and a null parse result
                            // never reaches the listener.
                            if (!TextUtils.isEmpty(data)) {

                                RealTimeQuote quotes = JsonUtil.fromJsonNode(data, new TypeReference<RealTimeQuote>() {
                                });
                                if (quotes != null) {
                                    realTimeStreamListener.onMessage(quotes);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onComment(EventSource eventSource, String comment) {
                        LogUtil.error("onComment:" + comment);
                    }

                    @Override
                    public boolean onRetryError(EventSource eventSource, Throwable throwable, Response response) {
                        LogUtil.error("onRetryError");
                        throwableRef.set(throwable);
                        return false;
                    }

                    @Override
                    public void onClosed(EventSource eventSource) {
                        // The listener is told first, then sseType is sent to the closing source.
                        realTimeStreamListener.onClose();
                        LogUtil.error("onClosed");
                        eventSource.send(sseType);
                    }

                    @Override
                    public boolean onRetryTime(EventSource eventSource, long sleptForMs) {
                        LogUtil.error("onRetryTime");
                        return false;
                    }


                });
            }
        }).start();
    }

    /**
     * 轮询depth
     */
    private void loadDepthData(String stockCode) {
        // Each tick issues a GET with the symbol as a query parameter, tagged so it can be
        // cancelled; request errors go only to the superclass handler.
        com.lzy.okgo.request.BaseRequest request = OkGo.get("https://api.market.example/api/quote-realtime/quote/depth.list");
        request.params("symbol", stockCode, new boolean[0]);
        request.tag((Object) (TYPE_DEPTH + stockCode));
        ((com.lzy.okgo.request.GetRequest) request).execute(new com.lzy.okgo.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }

                    @Override
                    public void onSuccess(String s, Call request, Response response) {
                        try {
                            DepthListResult depthListResult = JsonUtil.fromJson2(s, DepthListResult.class);
                            // An event is posted only when the status equals
                            // AppConstants.resultSuccess and data is present; a null status throws
                            // inside the try and is printed, so nothing is posted.
                            if (depthListResult != null && depthListResult.getStatus().equals(AppConstants.resultSuccess) && depthListResult.getData() != null) {

                                DepthListHolder depthDataList = new DepthListHolder();
                                depthDataList.setDepthList(depthListResult);
                                EventBus.getDefault().post(depthDataList);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }


                });


    }


    /**
     * Ticks every 1 ms for seven days (604,800,000 ms), pulling the next time-range quote on each
     * tick; it is started by startTimeRangeLoad and cancelled by the stream's onClose and by
     * cancelTimeRange.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000 * 7, 1) {
        @Override
        public void onTick(long l) {
            realTimeQuoteConsumer.consumeNext(new QuoteConsumer() {
                @Override
                public void consume(RealTimeQuote realTimeQuote) {
                    if (realTimeQuote != null) {
                        // Overwrites the quote in the shared holder before posting it, so no new
                        // event object is created per quote.
                        busRealTimeQuoteData.setQuote(realTimeQuote);
                        EventBus.getDefault().post(busRealTimeQuoteData);
                    }
                }
            });
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * 深度定时器
     */
    private class DepthCountDownTimer extends CountDownTimer {

        private String stockCode;

        private DepthCountDownTimer(String stockCode, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.stockCode = stockCode;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            loadDepthData(stockCode);
        }

        @Override
        public void onFinish() {
            // When the 24-hour run ends, any depth request still in flight for this symbol is
            // cancelled by its tag.
            OkGo.getInstance().cancelTag((Object) (TYPE_DEPTH + stockCode));
        }
    }


    /**
     * 开启分时行情
     */
    public void startMarketStream(String sseType, List<String> symbols, RealTimeStreamListener realTimeStreamListener) {
        // Unlike startAllStream, this method does not close an existing stream itself; the fields
        // are overwritten on the background thread once the new stream is created.
        new Thread(new Runnable() {
            @Override
            public void run() {

                long nowDateTime = DateTime.now(DateTimeZone.UTC).getMillis();
                nowDateTime = nowDateTime - 60 * 1000;

                AbstractDateTime realTimeDate = new DateTime(nowDateTime);

                // Floors one minute ago to the start of its minute, reading the fields in the
                // default time zone; for example, 10:15:42.300 gives 10:14:00.000, whose epoch
                // millis become nowStartTime.
                DateTime startNowDate = new DateTime(realTimeDate.getYear(),
                        realTimeDate.getMonthOfYear(),
                        realTimeDate.getDayOfMonth(),
                        realTimeDate.getHourOfDay(),
                        realTimeDate.getMinuteOfHour(),
                        0);
                long nowStartTime = startNowDate.toDate().getTime();


                // Per non-empty symbol, the query gets a repeated "symbol" key, "<symbol>_least"
                // set to "21", and "<symbol>_startTime" set to the floored epoch millis as a
                // decimal string.
                Multimap vars = ArrayListMultimap.create();
                for (int i = 0; i < symbols.size(); i++) {
                    if (!TextUtils.isEmpty(symbols.get(i))) {
                        vars.put("symbol", symbols.get(i));
                        vars.put(symbols.get(i) + "_least", "21");
                        vars.put(symbols.get(i) + "_startTime", String.valueOf(nowStartTime));
                    }
                }


                HttpUrl httpUrl = HttpRequests.buildUrl("https://api.market.example/", "/quote/realTime.stream", vars);


                Request.Builder builder = new Request.Builder();
                builder.url(httpUrl);
                builder.tag(sseType);//添加标记

                Request okRequest = builder.build();


                final ReentrantLock lock = new ReentrantLock();
                final Condition condition = lock.newCondition();
                final AtomicReference<Throwable> throwableRef = new AtomicReference<>();

                okSseMarket = new EventSourceFactory();
                sseMarket = okSseMarket.newEventSource(okRequest, new EventSource.Listener() {

                    @Override
                    public void onOpen(EventSource eventSource, Response response) {
                        realTimeStreamListener.onOpen();
                    }

                    @Override
                    public Request onPreRetry(EventSource eventSource, Request request) {
                        return null;
                    }

                    @Override
                    public void onMessage(EventSource eventSource, String lastEventId, String eventName, String data) {
                        try {


                            if (!TextUtils.isEmpty(data)) {

                                RealTimeQuote quotes = JsonUtil.fromJsonNode(data, new TypeReference<RealTimeQuote>() {
                                });
                                if (quotes != null) {
                                    realTimeStreamListener.onMessage(quotes);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onComment(EventSource eventSource, String comment) {
                    }

                    @Override
                    public boolean onRetryError(EventSource eventSource, Throwable throwable, Response response) {

                        throwableRef.set(throwable);
                        return false;
                    }

                    @Override
                    public void onClosed(EventSource eventSource) {
                        realTimeStreamListener.onClose();
                        eventSource.send(sseType);


                        // signalAll must be called while holding the lock that created the
                        // condition, otherwise it throws IllegalMonitorStateException; finally
                        // releases the lock even if signalling fails.
                        lock.lock();
                        try {
                            condition.signalAll();
                        } finally {
                            lock.unlock();
                        }
                    }


                    @Override
                    public boolean onRetryTime(EventSource eventSource, long sleptForMs) {
                        return false;
                    }


                });
            }
        }).start();
    }


    /**
     * 单个币的分时数据
     */
    public void startTimeRangeLoad(String symbol) {
        // Every call builds a fresh basket, producer and consumer, then starts the shared
        // countDownTimer, which reads realTimeQuoteConsumer on each tick.
        basket = new RealTimeQuoteBasket();
        realTimeQuoteProducer = new RealTimeQuoteProducer("生产者", basket);
        realTimeQuoteConsumer = new RealTimeQuoteConsumer("消费者", basket);
        countDownTimer.start();

        List<String> symbols = new ArrayList<>();
        symbols.add(symbol);

        realTimeStreamListener = new RealTimeStreamListener() {
            @Override
            public void onOpen() {

            }

            @Override
            public void onMessage(RealTimeQuote quote) {
                // Quotes without a symbol are dropped before reaching the producer.
                if (quote.getSymbol() != null) {
                    realTimeQuoteProducer.offer(quote);
                }
            }

            @Override
            public void onClose() {
                // Closing the stream stops the drain timer but leaves the basket as it is; only
                // cancelTimeRange clears it.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        };

        // The fixed type string is used as the request tag and is sent to the stream when it
        // closes.
        CommonNetData.getInstance().startMarketStream("STREAM_SSE_TYPE_TIME_RANGE", symbols, realTimeStreamListener);
    }

    /**
     * Stream callbacks: onOpen on connect, onMessage once per non-null parsed quote, and onClose
     * when the stream closes.
     */
    public interface RealTimeStreamListener {
        void onOpen();

        void onMessage(RealTimeQuote timeRange);

        void onClose();
    }

    /**
     * Private, so the holder's static field is the only place an instance is created.
     */
    private CommonNetData() {
    }


    /**
     * 开启snap
     */
    public void startSnapLoad(Context context, List<String> symbols) {
        try {

            // The snapshot pipeline is rebuilt before allQuoteTimer starts, so every tick drains
            // the newly created consumer.
            allQuoteBasket = new RealTimeQuoteBasket();
            allQuoteProducer = new RealTimeQuoteProducer("生产者", allQuoteBasket);
            allQuoteConsumer = new RealTimeQuoteConsumer("消费者", allQuoteBasket);
            allQuoteTimer.start();


            CommonNetData.getInstance().startAllStream("STREAM_SSE_TYPE_SNAP", symbols, new RealTimeStreamListener() {
                @Override
                public void onOpen() {

                }

                @Override
                public void onMessage(RealTimeQuote realTimeQuote) {
                    // Each quote with a symbol is offered to the snapshot producer; the stored
                    // markets list is then loaded, matching entries are updated, and the whole
                    // list is saved back as JSON.
                    if (realTimeQuote.getSymbol() != null) {
                        allQuoteProducer.offer(realTimeQuote);
                        LocalSp.getInstance(context).getMarketsList(new ResultCallback<List<SymbolInfoListResult>>() {
                            @Override
                            public void success(List<SymbolInfoListResult> data) {
                                if (data != null) {
                                    try {
                                        for (int i = 0; i < data.size(); i++) {

                                            SymbolInfoListResult symbolInfoListResult = data.get(i);
                                            // A stored entry whose symbol is null throws here; the
                                            // outer catch ends the loop, but the list is still
                                            // saved.
                                            if (symbolInfoListResult.getSymbol().equals(realTimeQuote.getSymbol())) {
                                                if (realTimeQuote.getLast() != null) {
                                                    symbolInfoListResult.setLast(realTimeQuote.getLast());


                                                    // Last prices for these two symbols are also stored
                                                    // as plain strings, since toPlainString avoids
                                                    // exponent form: 1E+3 is saved as "1000".
                                                    if (realTimeQuote.getSymbol().equals("ETHUSDD")) {
                                                        LocalSp.getInstance(context).saveETH2USDD(realTimeQuote.getLast().toPlainString());
                                                    }
                                                    if (realTimeQuote.getSymbol().equals("BTCUSDD")) {
                                                        LocalSp.getInstance(context).saveBTC2USDD(realTimeQuote.getLast().toPlainString());
                                                    }

                                                }

                                                if (realTimeQuote.getHour24Volume() != null) {
                                                    symbolInfoListResult.setVolume(realTimeQuote.getHour24Volume());
                                                }
                                                if (realTimeQuote.getSymbol() != null) {
                                                    // Base and quote assets are split from the quote's
                                                    // symbol by TradingPairFormatter.
                                                    symbolInfoListResult.setBaseAsset(TradingPairFormatter.getBaseSymbol(realTimeQuote.getSymbol()));
                                                }
                                                if (realTimeQuote.getSymbol() != null) {
                                                    symbolInfoListResult.setQuoteAsset(TradingPairFormatter.getQuoteCurrency(realTimeQuote.getSymbol()));
                                                }
                                                //成交额
                                                try {
                                                    if (realTimeQuote.getAmount() != null) {
                                                        symbolInfoListResult.setAmount(realTimeQuote.getAmount());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                //成交额,法币
                                                try {


                                                    // The quote's amount is converted to fiat by
                                                    // CurrencyConverter using the symbol's quote
                                                    // currency and an argument of 8; an empty result
                                                    // leaves the stored amountCurrency unchanged.
                                                    String currency = TradingPairFormatter.getQuoteCurrency(realTimeQuote.getSymbol());
                                                    BigDecimal amount = realTimeQuote.getAmount();
                                                    String price = CurrencyConverter.convert(context, currency, amount, 8);
                                                    if (!TextUtils.isEmpty(price)){
                                                        symbolInfoListResult.setAmountCurrency(new BigDecimal(price));
                                                    }


                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                //涨幅
                                                try {
                                                    // Percent is the fraction (last - previousClose) /
                                                    // previousClose at scale 6, HALF_UP: last 105 and
                                                    // previousClose 100 give 0.050000. When
                                                    // previousClose is null or zero, open is used
                                                    // instead; a null last or a zero open throws, is
                                                    // printed, and leaves the percent unchanged.
                                                    if (realTimeQuote.getPreviousClose() != null && realTimeQuote.getPreviousClose().doubleValue() != 0) {
                                                        BigDecimal percent = realTimeQuote.getLast().subtract(realTimeQuote.getPreviousClose()).divide(realTimeQuote.getPreviousClose(), 6, BigDecimal.ROUND_HALF_UP);
                                                        symbolInfoListResult.setPercent(percent);

                                                    } else {
                                                        BigDecimal percent = realTimeQuote.getLast().subtract(realTimeQuote.getOpen()).divide(realTimeQuote.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                                                        symbolInfoListResult.setPercent(percent);

                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Runs even if the loop threw partway, so entries updated
                                    // before the failure are still saved.
                                    String jsonMarkets = new Gson().toJson(data);
                                    LocalSp.getInstance(context).saveMarkets(jsonMarkets);
                                }
                            }

                            @Override
                            public void error(Object code, Object message) {

                            }
                        });
                    }
                }

                @Override
                public void onClose() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 停止分时数据
     */
    public void cancelTimeRange(String symbol) {
        // The symbol is only checked for emptiness; the stream factory is released, the stream
        // closed, the drain timer cancelled and queued quotes cleared, each step guarded by a null
        // check.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        if (okSseMarket != null) {
            okSseMarket.release();
        }
        if (sseMarket != null) {
            sseMarket.close();
        }


        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (basket != null) {
            basket.clear();
        }
    }


}
