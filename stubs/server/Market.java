package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Part of the exchange stand-in server: the spot market. One order book per pair (price-time
 * priority), a matching engine that moves both sides' balances, the trade history, and everything
 * computed from the trades: 24-hour quotes, K-lines of every interval (UTC periods), depth and the
 * stream frames (RealTimeQuote JSON). A market-maker account keeps a ladder of orders on both sides
 * so that a crossing order fills; the history of each pair is seeded at start by a random walk that
 * ends at the pair's start price. Runs under ExchangeServer's lock.
 */
final class Market {

    /** The k-line/depth {@code status} of success: AppConstants.statusSuccess / resultSuccess. */
    static final String STATUS_SUCCESS = "ok";
    static final long DAY_MS = 24 * Store.HOUR;
    private static final int MAKER_LEVELS = 12;
    /** How far back the seeded trade history reaches. */
    private static final int HISTORY_DAYS = 120;

    /** One trading pair. */
    static final class Sym {
        String symbol;
        String base;
        String quote;
        BigDecimal tick;
        BigDecimal step;
        BigDecimal minQuantity;
        BigDecimal maxQuantity;
        BigDecimal minNotional;
        BigDecimal lot;
        boolean front;
        int sort;
        long createdAt;
        /** The market zone (siteType): B, F (forex) or C (premium brand). */
        String site = "B";
        /** While now is before nextStatusAt the pair is halted; nextStatus follows. */
        String nextStatus;
        long nextStatusAt;
        final List<Order> bids = new ArrayList<>();
        final List<Order> asks = new ArrayList<>();
        final List<Trade> trades = new ArrayList<>();

        int priceScale() {
            return tick.scale();
        }

        int quantityScale() {
            return Math.max(0, step.stripTrailingZeros().scale());
        }
    }

    /** One spot order. */
    static final class Order {
        String orderId;
        Store.User user;
        String symbol;
        String orderType;
        String orderSide;
        String orderStatus;
        BigDecimal quantity;
        BigDecimal limitPrice;
        BigDecimal openQuantity;
        BigDecimal filledQuantity = BigDecimal.ZERO;
        BigDecimal filledAmount = BigDecimal.ZERO;
        /** What is still frozen for this order (quote asset for a buy, base asset for a sell). */
        BigDecimal frozenLeft = BigDecimal.ZERO;
        long createdAt;
        long updatedAt;
        long cancelledAt;
        long filledAt;
        long seq;

        boolean isBuy() {
            return "BUY".equals(orderSide);
        }

        boolean isOpen() {
            return "SUBMITTED".equals(orderStatus);
        }
    }

    /** One trade: price and quantity, and the side of the order that took liquidity. */
    static final class Trade {
        String symbol;
        BigDecimal price;
        BigDecimal quantity;
        long time;
        String direction;
    }

    final Map<String, Sym> symbols = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final Store store;
    private final Streams streams;
    final Store.User maker;
    final Store.User bot;
    private final Random random = new Random(55);
    private long seq = 1;

    Market(Store store, Streams streams) {
        this.store = store;
        this.streams = streams;
        this.maker = store.createInternal("market-maker");
        this.bot = store.createInternal("trader-bot");
        BigDecimal plenty = new BigDecimal("1000000000000");
        for (String[] c : Seed.CURRENCIES) {
            store.addAvailable(maker, c[0], plenty);
            store.addAvailable(bot, c[0], plenty);
        }
        int sort = 1;
        long now = store.now();
        for (String[] row : Seed.SYMBOLS) {
            Sym s = new Sym();
            s.symbol = row[0];
            s.base = row[1];
            s.quote = row[2];
            s.tick = new BigDecimal(row[4]);
            s.step = new BigDecimal(row[5]);
            s.minQuantity = new BigDecimal(row[6]);
            s.maxQuantity = new BigDecimal(row[7]);
            s.minNotional = new BigDecimal(row[8]);
            s.lot = new BigDecimal(row[9]);
            s.front = "1".equals(row[10]);
            s.sort = sort++;
            s.createdAt = now - 400 * DAY_MS;
            for (String[] zone : Seed.ZONES) {
                if (zone[0].equals(s.symbol)) {
                    s.site = zone[1];
                }
            }
            for (String[] halt : Seed.HALTS) {
                if (halt[0].equals(s.symbol)) {
                    s.nextStatus = halt[1];
                    s.nextStatusAt = now + Long.parseLong(halt[2]) * Store.HOUR;
                }
            }
            symbols.put(s.symbol, s);
            seedHistory(s, new BigDecimal(row[3]), now);
            ensureLiquidity(s);
        }
    }

    Sym sym(String symbol) {
        Sym s = symbol == null ? null : symbols.get(symbol.replace("/", "").replace("-", "").replace("_", "").toUpperCase(Locale.ROOT));
        if (s == null) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "unknown symbol " + symbol);
        }
        return s;
    }

    BigDecimal last(Sym s) {
        return s.trades.get(s.trades.size() - 1).price;
    }

    /** The last price of a currency in USDD (1 for USDD and USDT themselves), through the BTC pairs when needed. */
    BigDecimal usdPrice(String currency) {
        if ("USDD".equals(currency) || "USDT".equals(currency) || "USD".equals(currency)) {
            return BigDecimal.ONE;
        }
        Sym direct = symbols.get(currency + "USDD");
        if (direct == null) {
            direct = symbols.get(currency + "USDT");
        }
        if (direct != null) {
            return last(direct);
        }
        Sym viaBtc = symbols.get(currency + "BTC");
        if (viaBtc != null) {
            return last(viaBtc).multiply(usdPrice("BTC"));
        }
        return null;
    }

    // ---- history seed ----

    /**
     * Seeds the pair's trades backwards from its start price: dense in the last three days, then a
     * coarse series (a trade every 3-8 hours) back to HISTORY_DAYS, so that day, week and month
     * bars reach back past the previous month's start.
     */
    private void seedHistory(Sym s, BigDecimal endPrice, long now) {
        List<Trade> backwards = new ArrayList<>();
        double price = endPrice.doubleValue();
        long t = now - 5_000;
        long dense = now - 3 * DAY_MS;
        long start = now - HISTORY_DAYS * DAY_MS;
        while (t > start) {
            Trade tr = new Trade();
            tr.symbol = s.symbol;
            tr.price = BigDecimal.valueOf(price).setScale(s.priceScale(), RoundingMode.HALF_UP);
            tr.quantity = lotQuantity(s, 0.05, 1.0);
            tr.time = t;
            tr.direction = random.nextBoolean() ? "buy" : "sell";
            backwards.add(tr);
            if (t > dense) {
                price = price * (1 + random.nextGaussian() * 0.004);
                // Dense in the last hour (every 20-80 s) for the minute charts, sparser before (3-15 min).
                t -= now - t < Store.HOUR ? 20_000 + random.nextInt(60_000) : 180_000 + random.nextInt(720_000);
            } else {
                price = price * (1 + random.nextGaussian() * 0.01);
                t -= 3 * Store.HOUR + random.nextInt((int) (5 * Store.HOUR));
            }
        }
        Collections.reverse(backwards);
        s.trades.addAll(backwards);
    }

    private BigDecimal lotQuantity(Sym s, double min, double max) {
        double factor = min + random.nextDouble() * (max - min);
        BigDecimal q = s.lot.multiply(BigDecimal.valueOf(factor)).setScale(s.quantityScale(), RoundingMode.DOWN);
        return q.compareTo(s.minQuantity) < 0 ? s.minQuantity : q;
    }

    // ---- market maker ----

    /** Keeps MAKER_LEVELS maker orders on each side, placed outward from the last price. */
    void ensureLiquidity(Sym s) {
        BigDecimal last = last(s);
        BigDecimal gap = last.multiply(new BigDecimal("0.0008")).setScale(s.priceScale(), RoundingMode.HALF_UP);
        if (gap.compareTo(s.tick) < 0) {
            gap = s.tick;
        }
        for (int side = 0; side < 2; side++) {
            boolean buy = side == 0;
            List<Order> book = buy ? s.bids : s.asks;
            int count = 0;
            BigDecimal outermost = null;
            for (Order o : book) {
                if (o.user == maker) {
                    count++;
                    outermost = o.limitPrice;
                }
            }
            BigDecimal price;
            if (outermost != null) {
                price = buy ? outermost.subtract(gap) : outermost.add(gap);
            } else {
                price = buy ? last.subtract(gap) : last.add(gap);
            }
            for (; count < MAKER_LEVELS && price.signum() > 0; count++) {
                place(maker, s, "LIMIT", buy ? "BUY" : "SELL", lotQuantity(s, 0.2, 2.0), price);
                price = buy ? price.subtract(gap) : price.add(gap);
            }
        }
    }

    /** One small market order of the trader bot, so that prices move when auto-trading is on. */
    void botTrade() {
        List<Sym> all = new ArrayList<>(symbols.values());
        Sym s = all.get(random.nextInt(all.size()));
        place(bot, s, "MARKET", random.nextBoolean() ? "BUY" : "SELL", lotQuantity(s, 0.05, 0.6), null);
    }

    // ---- orders ----

    /**
     * Places an order for the user: checks it, freezes what it needs, matches it against the other
     * side (at the resting order's price) and books the rest (LIMIT) or drops it (MARKET).
     */
    Order place(Store.User user, Sym s, String orderType, String orderSide, BigDecimal quantity, BigDecimal limitPrice) {
        orderType = orderType == null ? "LIMIT" : orderType.toUpperCase(Locale.ROOT);
        orderSide = orderSide == null ? "" : orderSide.toUpperCase(Locale.ROOT);
        if (!"LIMIT".equals(orderType) && !"MARKET".equals(orderType)) {
            throw new ApiError(ApiError.ORDER_CREATE, "order type must be LIMIT or MARKET");
        }
        if (!"BUY".equals(orderSide) && !"SELL".equals(orderSide)) {
            throw new ApiError(ApiError.ORDER_CREATE, "order side must be BUY or SELL");
        }
        if (quantity == null || quantity.signum() <= 0) {
            throw new ApiError(ApiError.ORDER_CREATE, "quantity must be above zero");
        }
        quantity = quantity.setScale(s.quantityScale(), RoundingMode.DOWN);
        if (quantity.compareTo(s.minQuantity) < 0 || quantity.compareTo(s.maxQuantity) > 0) {
            throw new ApiError(ApiError.ORDER_CREATE, "quantity outside " + s.minQuantity.toPlainString() + " .. " + s.maxQuantity.toPlainString());
        }
        boolean buy = "BUY".equals(orderSide);
        if ("LIMIT".equals(orderType)) {
            if (limitPrice == null || limitPrice.signum() <= 0) {
                throw new ApiError(ApiError.ORDER_CREATE, "limit price must be above zero");
            }
            limitPrice = limitPrice.setScale(s.priceScale(), RoundingMode.HALF_UP);
            if (limitPrice.signum() <= 0) {
                throw new ApiError(ApiError.ORDER_CREATE, "limit price below the price tick");
            }
            if (!user.internal && quantity.multiply(limitPrice).compareTo(s.minNotional) < 0) {
                throw new ApiError(ApiError.ORDER_CREATE, "order value below " + s.minNotional.toPlainString() + " " + s.quote);
            }
        } else {
            limitPrice = null;
        }
        if (!user.internal) {
            int open = 0;
            for (Order o : orders.values()) {
                if (o.user == user && o.isOpen()) {
                    open++;
                }
            }
            if (open >= 200) {
                throw new ApiError(ApiError.OPEN_ORDER_LIMIT, "open order max limit");
            }
        }

        Order o = new Order();
        o.orderId = store.nextId("O");
        o.user = user;
        o.symbol = s.symbol;
        o.orderType = orderType;
        o.orderSide = orderSide;
        o.quantity = quantity;
        o.limitPrice = limitPrice;
        o.openQuantity = quantity;
        o.createdAt = store.now();
        o.updatedAt = o.createdAt;
        o.seq = seq++;

        // Freeze what the order may spend.
        if (buy) {
            BigDecimal cost = limitPrice != null ? quantity.multiply(limitPrice) : marketBuyCost(s, quantity);
            if (cost.signum() <= 0) {
                throw new ApiError(ApiError.ORDER_CREATE, "no sell orders to buy from");
            }
            store.freeze(user, s.quote, cost);
            o.frozenLeft = cost;
        } else {
            store.freeze(user, s.base, quantity);
            o.frozenLeft = quantity;
        }
        o.orderStatus = "SUBMITTED";
        orders.put(o.orderId, o);

        List<Trade> made = match(s, o);
        if (o.openQuantity.signum() > 0 && "LIMIT".equals(orderType)) {
            insert(buy ? s.bids : s.asks, o);
        } else if (o.openQuantity.signum() > 0) {
            // A market order takes what the book has; the rest is dropped.
            o.orderStatus = o.filledQuantity.signum() > 0 ? "CANCELLED" : "REJECTED";
            o.cancelledAt = store.now();
            release(o);
        }
        if (!made.isEmpty()) {
            streams.tradesHappened(s, made);
            if (user != maker) {
                ensureLiquidity(s);
            }
        }
        return o;
    }

    private BigDecimal marketBuyCost(Sym s, BigDecimal quantity) {
        BigDecimal left = quantity;
        BigDecimal cost = BigDecimal.ZERO;
        for (Order a : s.asks) {
            if (left.signum() <= 0) {
                break;
            }
            BigDecimal q = left.min(a.openQuantity);
            cost = cost.add(q.multiply(a.limitPrice));
            left = left.subtract(q);
        }
        return cost;
    }

    private void insert(List<Order> book, Order o) {
        int i = 0;
        while (i < book.size()) {
            Order other = book.get(i);
            int cmp = o.limitPrice.compareTo(other.limitPrice);
            boolean before = o.isBuy() ? cmp > 0 : cmp < 0;
            if (before) {
                break;
            }
            i++;
        }
        book.add(i, o);
    }

    private List<Trade> match(Sym s, Order taker) {
        List<Trade> made = new ArrayList<>();
        List<Order> book = taker.isBuy() ? s.asks : s.bids;
        while (taker.openQuantity.signum() > 0 && !book.isEmpty()) {
            Order resting = book.get(0);
            if (taker.limitPrice != null) {
                int cmp = resting.limitPrice.compareTo(taker.limitPrice);
                if (taker.isBuy() ? cmp > 0 : cmp < 0) {
                    break;
                }
            }
            BigDecimal q = taker.openQuantity.min(resting.openQuantity);
            BigDecimal price = resting.limitPrice;
            Order buy = taker.isBuy() ? taker : resting;
            Order sell = taker.isBuy() ? resting : taker;
            settle(s, buy, sell, q, price);

            Trade t = new Trade();
            t.symbol = s.symbol;
            t.price = price;
            t.quantity = q;
            t.time = store.now();
            t.direction = taker.isBuy() ? "buy" : "sell";
            s.trades.add(t);
            made.add(t);
            if (resting.openQuantity.signum() == 0) {
                book.remove(0);
            }
        }
        return made;
    }

    /** Moves the balances of one fill: the buyer pays quote and gets base, the seller the reverse. */
    private void settle(Sym s, Order buy, Order sell, BigDecimal q, BigDecimal price) {
        BigDecimal value = q.multiply(price);
        long t = store.now();
        // Buyer: the value leaves frozen; a limit buy filled below its limit gets the difference back.
        store.spendFrozen(buy.user, s.quote, value);
        buy.frozenLeft = buy.frozenLeft.subtract(value);
        if (buy.limitPrice != null && buy.limitPrice.compareTo(price) > 0) {
            BigDecimal back = q.multiply(buy.limitPrice.subtract(price));
            store.unfreeze(buy.user, s.quote, back);
            buy.frozenLeft = buy.frozenLeft.subtract(back);
        }
        store.addAvailable(buy.user, s.base, q);
        // Seller: the base leaves frozen, the value arrives.
        store.spendFrozen(sell.user, s.base, q);
        sell.frozenLeft = sell.frozenLeft.subtract(q);
        store.addAvailable(sell.user, s.quote, value);
        for (Order o : new Order[]{buy, sell}) {
            o.openQuantity = o.openQuantity.subtract(q);
            o.filledQuantity = o.filledQuantity.add(q);
            o.filledAmount = o.filledAmount.add(value);
            o.updatedAt = t;
            o.filledAt = t;
            if (o.openQuantity.signum() == 0) {
                o.orderStatus = "FILLED";
                release(o);
            }
        }
    }

    /** Gives back what an ended order still has frozen. */
    private void release(Order o) {
        if (o.frozenLeft.signum() > 0) {
            Sym s = symbols.get(o.symbol);
            store.unfreeze(o.user, o.isBuy() ? s.quote : s.base, o.frozenLeft);
        }
        o.frozenLeft = BigDecimal.ZERO;
    }

    Order cancel(Store.User user, String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || o.user != user) {
            throw new ApiError(ApiError.ORDER_NOT_EXIST, "order not exist");
        }
        if (!o.isOpen()) {
            throw new ApiError(ApiError.ORDER_CANCEL, "order is " + o.orderStatus);
        }
        Sym s = symbols.get(o.symbol);
        (o.isBuy() ? s.bids : s.asks).remove(o);
        o.orderStatus = "CANCELLED";
        o.cancelledAt = store.now();
        o.updatedAt = o.cancelledAt;
        release(o);
        return o;
    }

    Map<String, Object> orderJson(Order o) {
        BigDecimal average = o.filledQuantity.signum() > 0
                ? o.filledAmount.divide(o.filledQuantity, symbols.get(o.symbol).priceScale(), RoundingMode.HALF_UP)
                : BigDecimal.ZERO;
        return Json.obj(
                "orderId", o.orderId,
                "accountId", o.user.accountId,
                "symbol", o.symbol,
                "orderType", o.orderType,
                "orderSide", o.orderSide,
                "orderStatus", o.orderStatus,
                "quantity", o.quantity,
                "limitPrice", o.limitPrice == null ? BigDecimal.ZERO : o.limitPrice,
                "openQuantity", o.openQuantity,
                "filledAveragePrice", average,
                "filledCumulativeQuantity", o.filledQuantity,
                "cumulativeCommission", BigDecimal.ZERO,
                "createdAt", o.createdAt,
                "updatedAt", o.updatedAt,
                "cancelledUpdatedAt", o.cancelledAt,
                "cancelledUpdateAt", o.cancelledAt,
                "filledUpdatedAt", o.filledAt == 0 ? null : o.filledAt);
    }

    // ---- quotes and K-lines ----

    /** The 24-hour quote of a pair (RealTimeQuote fields), as the snapshot streams send it. */
    Map<String, Object> snapshot(Sym s) {
        long now = store.now();
        long from = now - DAY_MS;
        BigDecimal last = last(s);
        BigDecimal open = null;
        BigDecimal high = null;
        BigDecimal low = null;
        BigDecimal volume = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal previousClose = null;
        long previousCloseDate = from;
        for (Trade t : s.trades) {
            if (t.time < from) {
                previousClose = t.price;
                previousCloseDate = t.time;
                continue;
            }
            if (open == null) {
                open = t.price;
                high = t.price;
                low = t.price;
            }
            high = high.max(t.price);
            low = low.min(t.price);
            volume = volume.add(t.quantity);
            amount = amount.add(t.quantity.multiply(t.price));
        }
        if (open == null) {
            open = last;
            high = last;
            low = last;
        }
        if (previousClose == null) {
            previousClose = open;
        }
        BigDecimal change = last.subtract(previousClose);
        Map<String, Object> q = Json.obj(
                "symbol", s.symbol,
                "interval", "SECOND",
                "open", open,
                "high", high,
                "low", low,
                "close", last,
                "last", last,
                "price", last,
                "volume", volume.setScale(s.quantityScale(), RoundingMode.HALF_UP),
                "hour24Volume", volume.setScale(s.quantityScale(), RoundingMode.HALF_UP),
                "amount", amount.setScale(s.priceScale(), RoundingMode.HALF_UP),
                "change", change,
                "changePercent", change.divide(previousClose, 6, RoundingMode.HALF_UP),
                "previousClose", previousClose,
                "previousCloseDate", previousCloseDate,
                "openDate", dayStart(from),
                "openDateTime", from,
                "closeDate", dayStart(now),
                "closeDateTime", now,
                "dateTime", now);
        return q;
    }

    /** One trade as a RealTimeQuote frame of the trade-history stream. */
    Map<String, Object> tradeJson(Sym s, Trade t) {
        return Json.obj(
                "symbol", s.symbol,
                "interval", "SECOND",
                "price", t.price,
                "last", t.price,
                "close", t.price,
                "amount", t.quantity,
                "volume", t.quantity,
                "direction", t.direction,
                "tradeTime", t.time,
                "dateTime", t.time);
    }

    static long dayStart(long t) {
        return t - Math.floorMod(t, DAY_MS);
    }

    static long intervalMillis(String interval) {
        switch (interval) {
            case "SECOND": return 1000L;
            case "MINUTE_1": return Store.MINUTE;
            case "MINUTE_5": return 5 * Store.MINUTE;
            case "MINUTE_15": return 15 * Store.MINUTE;
            case "MINUTE_30": return 30 * Store.MINUTE;
            case "HOUR_1": return Store.HOUR;
            case "HOUR_2": return 2 * Store.HOUR;
            case "HOUR_4": return 4 * Store.HOUR;
            case "HOUR_6": return 6 * Store.HOUR;
            case "HOUR_8": return 8 * Store.HOUR;
            case "HOUR_12": return 12 * Store.HOUR;
            case "DAY": return DAY_MS;
            default: return -1; // calendar periods: WEEK, MONTH, QUARTER, YEAR
        }
    }

    static String interval(String name) {
        String i = name == null ? "" : name.trim().toUpperCase(Locale.ROOT);
        if (intervalMillis(i) < 0 && !"WEEK".equals(i) && !"MONTH".equals(i) && !"QUARTER".equals(i) && !"YEAR".equals(i)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "unknown interval " + name);
        }
        return i;
    }

    /** The start (UTC) of the period of the interval that contains t. */
    static long periodStart(String interval, long t) {
        long len = intervalMillis(interval);
        if (len > 0) {
            return t - Math.floorMod(t, len);
        }
        ZonedDateTime z = Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        switch (interval) {
            case "WEEK":
                z = z.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                break;
            case "MONTH":
                z = z.withDayOfMonth(1);
                break;
            case "QUARTER":
                z = z.withDayOfMonth(1).withMonth(((z.getMonthValue() - 1) / 3) * 3 + 1);
                break;
            default:
                z = z.withDayOfYear(1);
                break;
        }
        return z.toInstant().toEpochMilli();
    }

    static long nextPeriod(String interval, long start) {
        long len = intervalMillis(interval);
        if (len > 0) {
            return start + len;
        }
        ZonedDateTime z = Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC);
        switch (interval) {
            case "WEEK": return z.plusWeeks(1).toInstant().toEpochMilli();
            case "MONTH": return z.plusMonths(1).toInstant().toEpochMilli();
            case "QUARTER": return z.plusMonths(3).toInstant().toEpochMilli();
            default: return z.plusYears(1).toInstant().toEpochMilli();
        }
    }

    static long previousPeriod(String interval, long start) {
        return periodStart(interval, start - 1);
    }

    /**
     * The K-line bars of the pair, newest first: the {@code periods} periods up to the one that
     * contains {@code end} (not later than now), and not before the pair's first trade. A period
     * without trades is a flat bar at the previous close.
     */
    List<Map<String, Object>> candles(Sym s, String interval, long end, int periods) {
        long now = store.now();
        long lastStart = periodStart(interval, Math.min(end, now));
        long firstTrade = s.trades.get(0).time;
        long firstStart = lastStart;
        int count = 1;
        while (count < periods && firstStart > periodStart(interval, firstTrade)) {
            firstStart = previousPeriod(interval, firstStart);
            count++;
        }
        return candleRange(s, interval, firstStart, lastStart);
    }

    /** The bars of the periods from the one containing {@code from} to the one containing {@code to}, newest first. */
    List<Map<String, Object>> candlesBetween(Sym s, String interval, long from, long to) {
        long first = Math.max(periodStart(interval, from), periodStart(interval, s.trades.get(0).time));
        long last = periodStart(interval, Math.min(to, store.now()));
        if (first > last) {
            return new ArrayList<>();
        }
        return candleRange(s, interval, first, last);
    }

    private List<Map<String, Object>> candleRange(Sym s, String interval, long firstStart, long lastStart) {
        TreeMap<Long, BigDecimal[]> bars = new TreeMap<>();
        BigDecimal previous = null;
        long previousTime = 0;
        for (Trade t : s.trades) {
            if (t.time < firstStart) {
                previous = t.price;
                previousTime = t.time;
                continue;
            }
            long p = periodStart(interval, t.time);
            if (p > lastStart) {
                break;
            }
            BigDecimal[] b = bars.get(p);
            if (b == null) {
                // open, high, low, close, volume, amount, time of the last trade
                b = new BigDecimal[]{t.price, t.price, t.price, t.price, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
                bars.put(p, b);
            }
            b[1] = b[1].max(t.price);
            b[2] = b[2].min(t.price);
            b[3] = t.price;
            b[4] = b[4].add(t.quantity);
            b[5] = b[5].add(t.quantity.multiply(t.price));
            b[6] = BigDecimal.valueOf(t.time);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (long p = firstStart; p <= lastStart; p = nextPeriod(interval, p)) {
            BigDecimal[] b = bars.get(p);
            long next = nextPeriod(interval, p);
            if (b == null) {
                if (previous == null) {
                    continue;
                }
                b = new BigDecimal[]{previous, previous, previous, previous, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            }
            BigDecimal previousClose = previous == null ? b[0] : previous;
            BigDecimal change = b[3].subtract(previousClose);
            long close = next - 1;
            out.add(Json.obj(
                    "symbol", s.symbol,
                    "interval", interval,
                    "open", b[0],
                    "high", b[1],
                    "low", b[2],
                    "close", b[3],
                    "last", b[3],
                    "volume", b[4].setScale(s.quantityScale(), RoundingMode.HALF_UP),
                    "amount", b[5].setScale(s.priceScale(), RoundingMode.HALF_UP),
                    "change", change,
                    "changePercent", change.divide(previousClose, 6, RoundingMode.HALF_UP),
                    "previousClose", previousClose,
                    "previousCloseDate", previousTime == 0 ? p - 1 : previousTime,
                    "openDate", dayStart(p),
                    "openDateTime", p,
                    "closeDate", dayStart(close),
                    "closeDateTime", close,
                    "dateTime", b[6].signum() > 0 ? b[6].longValue() : close));
            previous = b[3];
            previousTime = close;
        }
        Collections.reverse(out);
        return out;
    }

    /** The bar of the current period of the interval (the newest K-line bar). */
    Map<String, Object> currentCandle(Sym s, String interval) {
        List<Map<String, Object>> one = candles(s, interval, store.now(), 1);
        return one.isEmpty() ? null : one.get(0);
    }

    /** Depth: open orders summed per price, 20 levels a side, each from its best price (asks lowest first, bids highest first). */
    Map<String, Object> depth(Sym s) {
        List<Map<String, Object>> asks = levels(s.asks, s);
        List<Map<String, Object>> bids = levels(s.bids, s);
        BigDecimal askSum = BigDecimal.ZERO;
        for (Map<String, Object> l : asks) {
            askSum = askSum.add((BigDecimal) l.get("quantity"));
        }
        BigDecimal bidSum = BigDecimal.ZERO;
        for (Map<String, Object> l : bids) {
            bidSum = bidSum.add((BigDecimal) l.get("quantity"));
        }
        return Json.obj(
                "symbol", s.symbol,
                "depthPeak", askSum.max(bidSum),
                "updatedAt", store.now(),
                "asks", asks,
                "bids", bids);
    }

    private List<Map<String, Object>> levels(List<Order> book, Sym s) {
        List<Map<String, Object>> out = new ArrayList<>();
        BigDecimal price = null;
        BigDecimal quantity = BigDecimal.ZERO;
        for (Order o : book) {
            if (price != null && o.limitPrice.compareTo(price) != 0) {
                out.add(Json.obj("price", price, "quantity", quantity.setScale(s.quantityScale(), RoundingMode.HALF_UP), "recent", 0));
                if (out.size() == 20) {
                    return out;
                }
                quantity = BigDecimal.ZERO;
            }
            price = o.limitPrice;
            quantity = quantity.add(o.openQuantity);
        }
        if (price != null) {
            out.add(Json.obj("price", price, "quantity", quantity.setScale(s.quantityScale(), RoundingMode.HALF_UP), "recent", 0));
        }
        return out;
    }
}
