package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Part of the exchange stand-in server: the server-sent-event streams of CommonNetData and
 * MarketsStream ({@code text/event-stream}, one {@code data: <RealTimeQuote JSON>} frame per event).
 * A subscriber sends its first frames when it connects, then new frames when a trade happens on one
 * of its pairs and again every push period (a comment line on the trade stream), until the client
 * goes away or the server stops.
 */
final class Streams {

    /** What one stream sends. The methods run under ExchangeServer's lock and only queue frames. */
    abstract static class Sub {
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        final List<String> symbols = new ArrayList<>();

        abstract void initial();

        abstract void onTrades(Market.Sym s, List<Market.Trade> trades);

        abstract void periodic();

        void send(Object frame) {
            queue.add("data: " + Json.write(frame) + "\n\n");
        }
    }

    private final List<Sub> subs = new CopyOnWriteArrayList<>();
    private final Object lock;
    private volatile boolean stopped;

    Streams(Object lock) {
        this.lock = lock;
    }

    /** Called by Market, under the lock, with the trades one order made. */
    void tradesHappened(Market.Sym s, List<Market.Trade> trades) {
        for (Sub sub : subs) {
            if (sub.symbols.contains(s.symbol)) {
                sub.onTrades(s, trades);
            }
        }
    }

    /** Called every push period, under the lock. */
    void tick() {
        for (Sub sub : subs) {
            sub.periodic();
        }
    }

    void stop() {
        stopped = true;
        for (Sub sub : subs) {
            sub.queue.add("");
        }
    }

    int count() {
        return subs.size();
    }

    /**
     * Serves one stream on the handler's thread: headers, the first frames, then whatever is
     * queued, until a write fails (the client closed) or the server stops.
     */
    void serve(HttpExchange exchange, Sub sub) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        synchronized (lock) {
            sub.initial();
            subs.add(sub);
        }
        try {
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (!stopped) {
                String frame = sub.queue.poll(1, TimeUnit.SECONDS);
                if (frame == null) {
                    continue;
                }
                if (stopped) {
                    break;
                }
                StringBuilder batch = new StringBuilder(frame);
                String more;
                while ((more = sub.queue.poll()) != null) {
                    batch.append(more);
                }
                out.write(batch.toString().getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        } finally {
            subs.remove(sub);
            try {
                out.close();
            } catch (IOException ignored) {
                // already closed
            }
            exchange.close();
        }
    }

    // ---- the stream kinds ----

    /** /quote/realTime.stream without start time: the 24-hour quote of each pair. */
    static Sub snapshots(final Market market, List<String> symbols) {
        Sub sub = new Sub() {
            @Override
            void initial() {
                periodic();
            }

            @Override
            void onTrades(Market.Sym s, List<Market.Trade> trades) {
                send(market.snapshot(s));
            }

            @Override
            void periodic() {
                for (String symbol : symbols) {
                    send(market.snapshot(market.symbols.get(symbol)));
                }
            }
        };
        sub.symbols.addAll(symbols);
        return sub;
    }

    /**
     * /quote/realTime.stream with {@code <symbol>_startTime}: the one-minute bars since that time
     * (at least {@code <symbol>_least} of them), then the current minute bar.
     */
    static Sub minuteBars(final Market market, final Map<String, long[]> leastAndStart) {
        Sub sub = new Sub() {
            @Override
            void initial() {
                for (Map.Entry<String, long[]> e : leastAndStart.entrySet()) {
                    Market.Sym s = market.symbols.get(e.getKey());
                    long now = System.currentTimeMillis();
                    List<Map<String, Object>> bars = market.candles(s, "MINUTE_1", now, (int) Math.max(1, e.getValue()[0]));
                    List<Map<String, Object>> since = market.candlesBetween(s, "MINUTE_1", e.getValue()[1], now);
                    if (since.size() > bars.size()) {
                        bars = since;
                    }
                    for (int i = bars.size() - 1; i >= 0; i--) {
                        send(bars.get(i));
                    }
                }
            }

            @Override
            void onTrades(Market.Sym s, List<Market.Trade> trades) {
                send(market.currentCandle(s, "MINUTE_1"));
            }

            @Override
            void periodic() {
                for (String symbol : symbols) {
                    send(market.currentCandle(market.symbols.get(symbol), "MINUTE_1"));
                }
            }
        };
        sub.symbols.addAll(leastAndStart.keySet());
        return sub;
    }

    /** /quote/summarized.stream and /quote/historical.stream: the current bar of the interval. */
    static Sub bars(final Market market, List<String> symbols, final String interval) {
        Sub sub = new Sub() {
            @Override
            void initial() {
                periodic();
            }

            @Override
            void onTrades(Market.Sym s, List<Market.Trade> trades) {
                send(market.currentCandle(s, interval));
            }

            @Override
            void periodic() {
                for (String symbol : symbols) {
                    send(market.currentCandle(market.symbols.get(symbol), interval));
                }
            }
        };
        sub.symbols.addAll(symbols);
        return sub;
    }

    /** /quote/tradeHistory.stream: the last {@code least} trades, oldest first, then each new trade. */
    static Sub trades(final Market market, List<String> symbols, final int least) {
        Sub sub = new Sub() {
            @Override
            void initial() {
                for (String symbol : symbols) {
                    Market.Sym s = market.symbols.get(symbol);
                    int from = Math.max(0, s.trades.size() - least);
                    for (int i = from; i < s.trades.size(); i++) {
                        send(market.tradeJson(s, s.trades.get(i)));
                    }
                }
            }

            @Override
            void onTrades(Market.Sym s, List<Market.Trade> trades) {
                for (Market.Trade t : trades) {
                    send(market.tradeJson(s, t));
                }
            }

            @Override
            void periodic() {
                queue.add(": keep-alive\n\n");
            }
        };
        sub.symbols.addAll(symbols);
        return sub;
    }
}
