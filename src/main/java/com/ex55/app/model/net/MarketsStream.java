/*
 * Keeps one shared instance that opens server-sent-event streams of quotes for given symbols and
 * parses each event's data into a RealTimeQuote. Each four-argument start method builds a query
 * from the symbol list, opens an EventSource on a new thread, and stores the source and its
 * factory in fields that the matching close method later releases. The one-symbol start methods
 * add a second stage: parsed quotes are offered to a producer over a basket, and a CountDownTimer
 * ticking every 150 ms asks a consumer on the same basket for its next quote and posts it on the
 * default EventBus. Those methods create the producer and consumer before starting the timer,
 * because onTick reads the consumer field directly.
 */
package com.ex55.app.model.net;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.event.RealTimeQuoteHolder;
import com.ex55.app.kline.QuoteConsumer;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;
import com.ex55.app.d.d.request.HttpRequests;
import com.ex55.app.d.d.sse.EventSource;
import com.ex55.app.d.d.sse.EventSourceFactory;
import com.ex55.app.util.Interval;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.LogUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @describe 行情数据ServerSentEvent
 */
public class MarketsStream {
    private static final String TAG = "CommonNetData";
    /**
     * Each stream keeps an EventSource and the factory that made it. Both are assigned on the
     * worker thread of a start method and read by the close methods, which skip whichever one is
     * still null.
     */
    private EventSource sseCoinMarkets; //币种信息
    private EventSourceFactory okSseCoinMarkets;
    private EventSource summarizedMarketSSE;
    private EventSourceFactory summarizedMarketOKSSE;
    private EventSource historicalMarketSSE;//历史线
    private EventSourceFactory historicalMarketOKSSE;
    private EventSource sseMarketHistory; //最新成交明细
    private EventSourceFactory okSseMarketHistory;

    /**
     * Holds the listener from the most recent one-symbol start call; each such call replaces it,
     * whichever stream that call belongs to.
     */
    private RealTimeStreamListener realTimeStreamListener;

    /**
     * The JVM initializes CommonNetDataHolder, and with it the instance, once, on the first call
     * here, so every caller gets the same object.
     */
    public static MarketsStream getInstance() {
        return CommonNetDataHolder.instance;
    }

    /**
     * Releases the factory first and then passes sseType to the EventSource's send. A call made
     * before the stream thread has assigned these fields finds them null and does nothing.
     */
    public void closeCoinMarketsSSE(String sseType) {
        if (okSseCoinMarkets != null) {
            okSseCoinMarkets.release();
        }
        if (sseCoinMarkets != null) {
            sseCoinMarkets.send(sseType);
        }
    }

    /**
     * Same release-then-send order as closeCoinMarketsSSE, applied to the pair that
     * startHistoricalStream assigns.
     */
    public void closeHistoricalSSE(String sseType) {
        if (historicalMarketOKSSE != null) {
            historicalMarketOKSSE.release();
        }
        if (historicalMarketSSE != null) {
            historicalMarketSSE.send(sseType);
        }
    }

    /**
     * Same release-then-send order, for the pair that startHistoryStream assigns.
     */
    public void closeMarketHistorySSE(String sseType) {
        if (okSseMarketHistory != null) {
            okSseMarketHistory.release();
        }
        if (sseMarketHistory != null) {
            sseMarketHistory.send(sseType);
        }
    }

    /**
     * Same release-then-send order, for the pair that startSummarizedStream assigns.
     */
    public void closeSummarizedSSE(String sseType) {
        if (summarizedMarketOKSSE != null) {
            summarizedMarketOKSSE.release();
        }
        if (summarizedMarketSSE != null) {
            summarizedMarketSSE.send(sseType);
        }
    }

    /**
     * Returns before any connection is made, because the URL build and the EventSource creation
     * run on a new thread. Parsed quotes go to the listener passed in here, not to the
     * realTimeStreamListener field.
     */
    public void startAllStream(String sseType, final List<String> paramsList, final CommonNetData.RealTimeStreamListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Example: paramsList ["A", "", null, "B"] gives symbol=A, A_least=1, symbol=B,
                // B_least=1. Empty and null entries are skipped, and ArrayListMultimap keeps both
                // values under the repeated symbol key.
                Multimap params = ArrayListMultimap.create();
                for (int i = 0; i < paramsList.size(); i++) {
                    if (!TextUtils.isEmpty(paramsList.get(i))) {
                        params.put("symbol", paramsList.get(i));
                        params.put(paramsList.get(i) + "_least", "1");
                    }
                }
                HttpUrl url = HttpRequests.buildUrl("https://quotes.example/", "/quote/" + "realTime.stream", params);
                // Without a URL the thread ends, no EventSource is created, and the fields keep
                // their earlier values.
                if (url == null) {
                    return;
                }
                Request.Builder builder = new Request.Builder().url(url);
                // The tag attaches sseType to the request, where Request.tag() can read it back.
                builder.tag(sseType);
                Request request = builder.build();
                final AtomicReference<Throwable> error = new AtomicReference<>();
                // Overwrites any earlier pair for this stream, so the close method then reaches
                // only the newest source and factory.
                okSseCoinMarkets = new EventSourceFactory();
                sseCoinMarkets = okSseCoinMarkets.newEventSource(request, new EventSource.Listener() {
                    @Override
                    public void onOpen(EventSource eventSource, Response response) {
                        listener.onOpen();
                        LogUtil.error("onOpen");
                    }

                    @Override
                    public void onMessage(EventSource eventSource, String type, String elapsedTime, String data) {
                        // Blank data is ignored. A parse failure is caught and printed so that one
                        // malformed event is dropped instead of leaving this callback, and a null
                        // parse result is not forwarded.
                        try {
                            if (!TextUtils.isEmpty(data)) {
                                RealTimeQuote snapshot = JsonUtil.fromJsonNode(data, new TypeReference<RealTimeQuote>() {
                                });
                                if (snapshot != null)
                                    listener.onMessage(snapshot);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClosed(EventSource eventSource) {
                        listener.onClose();
                        LogUtil.error("onClosed");
                        // Passes sseType to send on close, the same call closeCoinMarketsSSE
                        // makes.
                        eventSource.send(sseType);
                    }

                    @Override
                    public void onComment(EventSource eventSource, String comment) {
                        LogUtil.error("onComment");
                    }

                    // The retry hooks only log and hand null or false back to the EventSource.
                    // onRetryError also stores the throwable in error.
                    @Override
                    public Request onPreRetry(EventSource eventSource, Request originalRequest) {
                        LogUtil.error("onPreRetry");
                        return null;
                    }

                    @Override
                    public boolean onRetryTime(EventSource eventSource, long suggestedRetryTime) {
                        LogUtil.error("onRetryTime");
                        return false;
                    }

                    @Override
                    public boolean onRetryError(EventSource eventSource, Throwable throwable, Response response) {
                        LogUtil.error("onRetryError");
                        error.set(throwable);
                        return false;
                    }
                });
            }
        }).start();

    }

    /**
     * The same holder object is reused. Each tick sets the new quote on it and posts it again, so
     * a later tick overwrites what an earlier post carried. EventBus routes by class, so
     * QuoteSnapshotHolder subscribers get both summarized and historical posts.
     */
    private QuoteSnapshotHolder summarizedQuoteData = new QuoteSnapshotHolder();
    private RealTimeQuoteProducer summarizedQuoteProducer;
    private RealTimeQuoteConsumer summarizedQuoteConsumer;
    /**
     * Assigned by both startSummarizedStream and startMarketHistoryStream; the field keeps
     * whichever basket was made last.
     */
    private RealTimeQuoteBasket summarizedBasket;

    /**
     * 24 * 60 * 60 * 1000 * 7 = 604,800,000 ms, seven days, which fits in an int. At one tick per
     * 150 ms that is 4,032,000 ticks before onFinish, which does nothing, so posting simply stops.
     */
    private CountDownTimer summarizedStreamTimer = new CountDownTimer(24 * 60 * 60 * 1000 * 7, 150) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Reads summarizedQuoteConsumer on every tick, so the timer must not run before
            // startSummarizedStream(String, Interval) assigns it. Null quotes are not posted.
            summarizedQuoteConsumer.consumeNext(new QuoteConsumer() {
                @Override
                public void consume(RealTimeQuote quote) {
                    if (quote != null) {
                        summarizedQuoteData.setQuote(quote);
                        EventBus.getDefault().post(summarizedQuoteData);
                    }
                }
            });
        }

        @Override
        public void onFinish() {

        }
    };
    private QuoteSnapshotHolder historicalQuoteData = new QuoteSnapshotHolder();
    private RealTimeQuoteProducer historicalQuoteProducer;
    private RealTimeQuoteConsumer historicalQuoteConsumer;

    /**
     * Same seven-day, 150 ms schedule as summarizedStreamTimer, moving quotes from
     * historicalQuoteConsumer into historicalQuoteData.
     */
    private CountDownTimer historicalStreamTimer = new CountDownTimer(24 * 60 * 60 * 1000 * 7, 150) {
        @Override
        public void onTick(long millisUntilFinished) {
            historicalQuoteConsumer.consumeNext(new QuoteConsumer() {
                @Override
                public void consume(RealTimeQuote quote) {
                    if (quote != null) {
                        historicalQuoteData.setQuote(quote);
                        EventBus.getDefault().post(historicalQuoteData);
                    }
                }
            });
        }

        @Override
        public void onFinish() {

        }
    };
    /**
     * Uses RealTimeQuoteHolder rather than QuoteSnapshotHolder, so EventBus delivers trade-history
     * posts only to subscribers of that type.
     */
    private RealTimeQuoteHolder historyQuoteData = new RealTimeQuoteHolder();
    private RealTimeQuoteProducer historyProducer;
    private RealTimeQuoteConsumer historyConsumer;

    /**
     * Same schedule as the other timers; historyConsumer must be assigned by
     * startMarketHistoryStream before the first tick.
     */
    private CountDownTimer marketHistoryTimer = new CountDownTimer(24 * 60 * 60 * 1000 * 7, 150) {
        @Override
        public void onTick(long millisUntilFinished) {
            historyConsumer.consumeNext(new QuoteConsumer() {
                @Override
                public void consume(RealTimeQuote newQuote) {
                    if (newQuote != null) {
                        historyQuoteData.setQuote(newQuote);
                        EventBus.getDefault().post(historyQuoteData);
                    }
                }
            });
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Opens historical.stream for the given symbols and interval on a new thread and returns at
     * once. Each non-null parsed quote goes to the listener.
     */
    public void startHistoricalStream(final String sseType, final Interval dateTimeUnit, final List<String> paramsList, final RealTimeStreamListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // interval is added once for each non-empty symbol. For example, two symbols give
                // two symbol values and two identical interval values in the query.
                Multimap params = ArrayListMultimap.create();
                for (int i = 0; i < paramsList.size(); i++) {
                    if (!TextUtils.isEmpty(paramsList.get(i))) {
                        params.put("symbol", paramsList.get(i));
                        params.put("interval", dateTimeUnit.toString());
                    }
                }
                HttpUrl url = HttpRequests.buildUrl("https://quotes.example/", "/quote/" + "historical.stream", params);
                if (url == null) {
                    return;
                }
                Request.Builder builder = new Request.Builder().url(url);
                builder.tag(sseType);
                Request request = builder.build();
                final ReentrantLock lock = new ReentrantLock();
                final Condition completed = lock.newCondition();
                final AtomicReference<Throwable> error = new AtomicReference<>();
                // Overwrites the previous historical pair, so closeHistoricalSSE afterwards
                // reaches only this one.
                historicalMarketOKSSE = new EventSourceFactory();
                historicalMarketSSE = historicalMarketOKSSE.newEventSource(request, new EventSource.Listener() {
                    @Override
                    public void onOpen(EventSource eventSource, Response response) {
                        listener.onOpen();

                    }

                    @Override
                    public void onMessage(EventSource eventSource, String type, String elapsedTime, String data) {
                        try {
                            // Blank data is skipped, and parse exceptions are caught and printed
                            // so a bad event is dropped.
                            if (!TextUtils.isEmpty(data)) {
                                RealTimeQuote quote = JsonUtil.fromJsonNode(data, new TypeReference<RealTimeQuote>() {
                                });
                                if (quote != null)
                                    listener.onMessage(quote);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClosed(EventSource eventSource) {
                        // The listener hears the close before sseType is sent and before waiting
                        // threads are woken.
                        listener.onClose();
                        eventSource.send(sseType);

                        // signalAll must be called while holding the lock that created completed;
                        // otherwise it throws IllegalMonitorStateException.
                        lock.lock();
                        try {
                            completed.signalAll();
                        } finally {
                            lock.unlock();
                        }
                    }

                    @Override
                    public void onComment(EventSource eventSource, String comment) {
                    }

                    @Override
                    public Request onPreRetry(EventSource eventSource, Request originalRequest) {
                        return null;
                    }

                    @Override
                    public boolean onRetryTime(EventSource eventSource, long suggestedRetryTime) {
                        return false;
                    }

                    @Override
                    public boolean onRetryError(EventSource eventSource, Throwable throwable, Response response) {
                        // Stores the failure and returns false to the EventSource, as the other
                        // retry hooks here do.
                        error.set(throwable);
                        return false;
                    }
                });
            }
        }).start();
    }

    /**
     * Opens tradeHistory.stream with least=21 added once per non-empty symbol. Unlike the other
     * streams, its onClosed only notifies the listener and does not call send.
     */
    public void startHistoryStream(String sseType, final List<String> paramsList, final RealTimeStreamListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Multimap params = ArrayListMultimap.create();
                for (int i = 0; i < paramsList.size(); i++) {
                    if (!TextUtils.isEmpty(paramsList.get(i))) {
                        params.put("symbol", paramsList.get(i));
                        params.put("least", "21");
                    }
                }
                HttpUrl url = HttpRequests.buildUrl("https://quotes.example/", "/quote/" + "tradeHistory.stream", params);
                if (url == null) {
                    return;
                }
                Request.Builder builder = new Request.Builder().url(url);
                builder.tag(sseType);
                Request request = builder.build();
                final AtomicReference<Throwable> error = new AtomicReference<>();
                // Overwrites the previous trade-history pair used by closeMarketHistorySSE.
                okSseMarketHistory = new EventSourceFactory();
                sseMarketHistory = okSseMarketHistory.newEventSource(request, new EventSource.Listener() {
                    @Override
                    public void onOpen(EventSource eventSource, Response response) {
                        listener.onOpen();
                    }

                    @Override
                    public void onMessage(EventSource eventSource, String type, String elapsedTime, String data) {
                        try {
                            if (!TextUtils.isEmpty(data)) {

                                RealTimeQuote quote = JsonUtil.fromJsonNode(data, new TypeReference<RealTimeQuote>() {
                                });
                                if (quote != null)
                                    listener.onMessage(quote);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClosed(EventSource eventSource) {
                        listener.onClose();
                    }

                    @Override
                    public void onComment(EventSource eventSource, String comment) {
                    }

                    @Override
                    public Request onPreRetry(EventSource eventSource, Request originalRequest) {
                        return null;
                    }

                    @Override
                    public boolean onRetryTime(EventSource eventSource, long suggestedRetryTime) {
                        return false;
                    }

                    @Override
                    public boolean onRetryError(EventSource eventSource, Throwable throwable, Response response) {
                        error.set(throwable);
                        return false;
                    }
                });
            }
        }).start();
    }

    /**
     * Follows the same steps as the historical overload, with the summarized.stream path and the
     * summarizedMarket fields. interval is again repeated once per non-empty symbol.
     */
    public void startSummarizedStream(final String sseType, final Interval dateTimeUnit, final List<String> paramsList, final RealTimeStreamListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Multimap params = ArrayListMultimap.create();
                for (int i = 0; i < paramsList.size(); i++) {
                    if (!TextUtils.isEmpty(paramsList.get(i))) {
                        params.put("symbol", paramsList.get(i));
                        params.put("interval", dateTimeUnit.toString());
                    }
                }
                HttpUrl url = HttpRequests.buildUrl("https://quotes.example/", "/quote/" + "summarized.stream", params);
                if (url == null) {
                    return;
                }
                Request.Builder builder = new Request.Builder().url(url);
                builder.tag(sseType);
                Request request = builder.build();
                final ReentrantLock lock = new ReentrantLock();
                final Condition completed = lock.newCondition();
                final AtomicReference<Throwable> error = new AtomicReference<>();
                // Overwrites the previous summarized pair used by closeSummarizedSSE.
                summarizedMarketOKSSE = new EventSourceFactory();
                summarizedMarketSSE = summarizedMarketOKSSE.newEventSource(request, new EventSource.Listener() {
                    @Override
                    public void onOpen(EventSource eventSource, Response response) {
                        listener.onOpen();
                    }

                    @Override
                    public void onMessage(EventSource eventSource, String type, String elapsedTime, String data) {
                        try {
                            if (!TextUtils.isEmpty(data)) {
                                RealTimeQuote quote = JsonUtil.fromJsonNode(data, new TypeReference<RealTimeQuote>() {
                                });
                                if (quote != null)
                                    listener.onMessage(quote);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onClosed(EventSource eventSource) {
                        listener.onClose();
                        // Sends sseType and then wakes threads waiting on completed, in the same
                        // order as the historical stream.
                        eventSource.send(sseType);

                        lock.lock();
                        try {
                            completed.signalAll();
                        } finally {
                            lock.unlock();
                        }
                    }

                    @Override
                    public void onComment(EventSource eventSource, String comment) {
                    }

                    @Override
                    public Request onPreRetry(EventSource eventSource, Request originalRequest) {
                        return null;
                    }

                    @Override
                    public boolean onRetryTime(EventSource eventSource, long suggestedRetryTime) {
                        return false;
                    }

                    @Override
                    public boolean onRetryError(EventSource eventSource, Throwable throwable, Response response) {
                        error.set(throwable);
                        return false;
                    }
                });
            }
        }).start();
    }

    /**
     * 开始实时流
     *
     * @param symbol
     */
    public void startHistoricalStream(String symbol, Interval interval) {
        // A fresh basket, producer and consumer are built before the timer starts, because the
        // first tick reads historicalQuoteConsumer.
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        historicalQuoteProducer = new RealTimeQuoteProducer("生产者", basket);
        historicalQuoteConsumer = new RealTimeQuoteConsumer("消费者", basket);
        historicalStreamTimer.start();

        List<String> list = new ArrayList<>();
        list.add(symbol);
        // Replaces the shared realTimeStreamListener. A quote with a null symbol is dropped, and
        // any other quote is offered to the producer for the timer to post.
        realTimeStreamListener = new RealTimeStreamListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onMessage(RealTimeQuote quote) {
                if (quote.getSymbol() != null) {
                    historicalQuoteProducer.offer(quote);
                }
            }

            @Override
            public void onClose() {
                // A closed stream cancels the timer, which ends the EventBus posts for this
                // stream.
                if (historicalStreamTimer != null) {
                    historicalStreamTimer.cancel();
                }
            }
        };
        // getInstance() is this object, since the private constructor is only called by the
        // holder. The call runs the four-argument overload with a fixed sseType that ends up as
        // the request tag.
        MarketsStream.getInstance().startHistoricalStream("STREAM_SSE_TYPE_HISTORICAL", interval, list, realTimeStreamListener);
    }

    /**
     * 开始实时流
     *
     * @param symbol
     */
    public void startMarketHistoryStream(String symbol) {
        // Same setup order as the historical method: the basket, producer and consumer exist
        // before marketHistoryTimer starts.
        summarizedBasket = new RealTimeQuoteBasket();
        historyProducer = new RealTimeQuoteProducer("生产者", summarizedBasket);
        historyConsumer = new RealTimeQuoteConsumer("消费者", summarizedBasket);
        marketHistoryTimer.start();

        List<String> list = new ArrayList<>();
        list.add(symbol);
        realTimeStreamListener = new RealTimeStreamListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onMessage(RealTimeQuote quote) {
                // Only quotes with a symbol reach historyProducer; the timer then posts them as
                // RealTimeQuoteHolder events.
                if (quote.getSymbol() != null) {
                    historyProducer.offer(quote);
                }
            }

            @Override
            public void onClose() {
                if (marketHistoryTimer != null) {
                    marketHistoryTimer.cancel();
                }
            }
        };
        // Trade history takes no interval, so only the symbol list and the fixed sseType are
        // passed.
        MarketsStream.getInstance().startHistoryStream("STREAM_SSE_TYPE_TRADE_HISTORY", list, realTimeStreamListener);
    }

    /**
     * 开始实时流
     *
     * @param symbol
     */
    public void startSummarizedStream(String symbol, Interval interval) {
        // Builds the basket, producer and consumer before summarizedStreamTimer starts, so the
        // first tick finds summarizedQuoteConsumer set.
        summarizedBasket = new RealTimeQuoteBasket();
        summarizedQuoteProducer = new RealTimeQuoteProducer("生产者", summarizedBasket);
        summarizedQuoteConsumer = new RealTimeQuoteConsumer("消费者", summarizedBasket);
        summarizedStreamTimer.start();

        List<String> list = new ArrayList<>();
        list.add(symbol);
        realTimeStreamListener = new RealTimeStreamListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onMessage(RealTimeQuote quote) {
                if (quote.getSymbol() != null) {
                    summarizedQuoteProducer.offer(quote);
                }
            }

            @Override
            public void onClose() {
                // Cancelling on close stops further QuoteSnapshotHolder posts from this stream.
                if (summarizedStreamTimer != null) {
                    summarizedStreamTimer.cancel();
                }
            }
        };
        MarketsStream.getInstance().startSummarizedStream("STREAM_SSE_TYPE_SUMMARIZED", interval, list, realTimeStreamListener);
    }

    private static class CommonNetDataHolder {
        /**
         * Created during the holder's class initialization, which the JVM runs once, on first
         * access.
         */
        static MarketsStream instance = new MarketsStream();
    }

    private MarketsStream() {
    }

    /**
     * onMessage receives each non-null parsed quote, and onClose fires when the EventSource
     * reports the stream closed.
     */
    public interface RealTimeStreamListener {
        void onOpen();

        void onMessage(RealTimeQuote snapshot);

        void onClose();
    }
}
