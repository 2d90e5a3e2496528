/*
 * Serves the spot endpoints: register() binds each path to a handler through server.route. Each
 * handler finds its caller with Store.token, which accepts only the listed token types, and
 * checkAccount then rejects any accountId parameter that differs from the user's. Orders need the
 * calls in order: account.create turns an SSO token into an ACCOUNT token, token.create and
 * session.create build on it, and orderId.create issues a one-minute TICKET that newOrder consumes
 * before Market.place. A withdrawal freezes its amount at once; a timer task later spends the
 * frozen balance and marks the activity COMPLETED while holding server.lock, the lock shared with
 * other balance changes. List endpoints build their full result first, and page() then slices it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Part of the exchange stand-in server: the spot service under /api/spot/ (ApiService, UserModel
 * and TradeBizApi's token, order and asset groups). The token chain SSO token -> account token
 * (account.create) -> ORDER/ASSET/UTIL tokens (token.create) -> session (session.create) -> ticket
 * (orderId.create) -> order; balances, open and completed orders, currencies and pairs, deposit and
 * withdrawal addresses, withdrawals, the transfer to OTC and the asset activity list. Refusals are
 * HTTP 400 with the error envelope and NetworkStatus' spot codes.
 */
final class SpotApi {

    static final long TOKEN_TTL = 24 * Store.HOUR;
    static final long TICKET_TTL = Store.MINUTE;

    private final ExchangeServer server;
    private final Store store;
    private final Market market;
    private final ScheduledExecutorService timer;

    SpotApi(ExchangeServer server, ScheduledExecutorService timer) {
        this.server = server;
        this.store = server.store;
        this.market = server.market;
        this.timer = timer;
    }

    void register() {
        String p = "/api/spot/";
        server.route("POST", p + "auth/token/account.create", this::accountToken);
        server.route("GET", p + "account/info.query", this::accountInfo);
        server.route("POST", p + "auth/token.create", this::token);
        server.route("POST", p + "auth/session.create", this::session);
        server.route("POST", p + "order/orderId.create", this::ticket);
        server.route("POST", p + "order/newOrder.create", this::newOrder);
        server.route("POST", p + "order/openOrder.cancel", this::cancel);
        server.route("GET", p + "order/open.list", this::openList);
        server.route("GET", p + "order/completed.list", this::completedList);
        server.route("GET", p + "asset/balance.list", this::balances);
        server.route("GET", p + "util/symbol.list", r -> symbolList());
        server.route("GET", p + "util/currency.list", r -> currencyList());
        server.route("GET", p + "util/currency.info", this::currencyInfo);
        server.route("GET", p + "asset/deposit/address.query", this::depositAddress);
        server.route("POST", p + "asset/withdraw/address.create", this::addressCreate);
        server.route("GET", p + "asset/withdraw/address.list", this::addressList);
        server.route("GET", p + "asset/withdraw/address.check", this::addressCheck);
        server.route("POST", p + "asset/withdraw.create", this::withdraw);
        server.route("GET", p + "asset/activity.list", this::activityList);
        server.route("POST", p + "asset/transfer.otc", this::transferToOtc);
    }

    // ---- tokens ----

    /** The user of a spot token (account, ORDER, ASSET or UTIL) in the {@code token} query parameter. */
    private Store.User spotUser(Req r) {
        String value = r.first("token");
        if (value == null) {
            value = r.header("token");
        }
        Store.User u = store.token(value, ApiError.TOKEN, "ACCOUNT", "ORDER", "ASSET", "UTIL").user;
        checkAccount(r, u);
        return u;
    }

    private static void checkAccount(Req r, Store.User u) {
        String accountId = r.param("accountId");
        if (accountId != null && !accountId.isEmpty() && !accountId.equals(u.accountId)) {
            throw new ApiError(ApiError.ACCOUNT_NOT_FOUND, "account not found");
        }
    }

    private Store.User sessionUser(Req r) {
        Store.User u = store.token(r.first("session"), ApiError.SESSION, "SESSION").user;
        checkAccount(r, u);
        return u;
    }

    private Object accountToken(Req r) {
        Store.User u = store.token(r.first("ssoToken"), ApiError.SSO_TOKEN, "SSO").user;
        Store.Token t = store.issue(u, "ACCOUNT", TOKEN_TTL);
        return Json.obj("token", t.value, "value", t.value, "expiredAt", t.expiresAt);
    }

    private Object accountInfo(Req r) {
        Store.User u = spotUser(r);
        return Json.obj("accountId", u.accountId, "accountStatus", "OPEN", "createdAt", u.createdAt);
    }

    private Object token(Req r) {
        Store.User u = store.token(r.first("token"), ApiError.TOKEN, "ACCOUNT").user;
        checkAccount(r, u);
        String type = r.param("tokenType");
        if (!"ORDER".equals(type) && !"ASSET".equals(type) && !"UTIL".equals(type)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "tokenType must be ORDER, ASSET or UTIL");
        }
        Store.Token t = store.issue(u, type, TOKEN_TTL);
        return Json.obj("value", t.value, "expiredAt", t.expiresAt);
    }

    private Object session(Req r) {
        Store.User u = store.token(r.first("token"), ApiError.TOKEN, "ORDER", "ACCOUNT").user;
        checkAccount(r, u);
        Store.Token t = store.issue(u, "SESSION", TOKEN_TTL);
        t.operateType = r.param("extension");
        return Json.obj("value", t.value, "expiredAt", t.expiresAt);
    }

    private Object ticket(Req r) {
        Store.User u = sessionUser(r);
        Store.Token t = store.issue(u, "TICKET", TICKET_TTL);
        return Json.obj("value", t.value, "expiredAt", t.expiresAt);
    }

    // ---- orders ----

    private Object newOrder(Req r) {
        Store.User u = sessionUser(r);
        Store.Token ticket = store.token(r.param("ticket"), ApiError.ORDER_TICKET, "TICKET");
        if (ticket.user != u) {
            throw new ApiError(ApiError.ORDER_TICKET, "order ticket error");
        }
        store.consume(ticket);
        JsonObject info = r.jsonObject("orderInfo");
        String symbol = info != null ? string(info, "symbol") : r.param("symbol");
        String orderType = info != null ? string(info, "orderType") : r.param("orderType");
        String orderSide = info != null ? string(info, "orderSide") : r.param("orderSide");
        BigDecimal quantity = info != null ? decimal(info, "quantity") : r.decimal("quantity");
        BigDecimal limitPrice = info != null ? decimal(info, "limitPrice") : r.decimal("limitPrice");
        Market.Order o = market.place(u, market.sym(symbol), orderType, orderSide, quantity, limitPrice);
        return market.orderJson(o);
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static BigDecimal decimal(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            throw new ApiError(ApiError.ORDER_CREATE, "not a number: " + name);
        }
    }

    private Object cancel(Req r) {
        Store.User u = sessionUser(r);
        return market.orderJson(market.cancel(u, r.param("orderId")));
    }

    private Object openList(Req r) {
        Store.User u = spotUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Market.Order o : market.orders.values()) {
            if (o.user == u && o.isOpen()) {
                list.add(0, market.orderJson(o));
            }
        }
        return list;
    }

    /** Ended orders (FILLED, CANCELLED, REJECTED), newest first, filtered and paged (OrderCompletedResult). */
    private Object completedList(Req r) {
        Store.User u = spotUser(r);
        String base = r.param("baseAsset");
        String quote = r.param("quoteAsset");
        String side = r.param("orderSide");
        String status = r.param("orderStatus");
        long start = time(r.param("startDateTime"), false);
        long end = time(r.param("endDateTime"), true);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Market.Order o : market.orders.values()) {
            if (o.user != u || o.isOpen()) {
                continue;
            }
            Market.Sym s = market.symbols.get(o.symbol);
            if (!blank(base) && !base.equalsIgnoreCase(s.base)) {
                continue;
            }
            if (!blank(quote) && !quote.equalsIgnoreCase(s.quote)) {
                continue;
            }
            if (!blank(side) && !side.equalsIgnoreCase(o.orderSide)) {
                continue;
            }
            if (!blank(status) && !status.equalsIgnoreCase(o.orderStatus)) {
                continue;
            }
            if (o.createdAt < start || o.createdAt > end) {
                continue;
            }
            all.add(0, market.orderJson(o));
        }
        return page(r, all);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || "ALL".equalsIgnoreCase(s.trim());
    }

    /** A time filter: epoch milliseconds or a date "yyyy-MM-dd[ HH:mm[:ss]]" (UTC); empty = no limit. */
    private static long time(String value, boolean end) {
        if (value == null || value.trim().isEmpty()) {
            return end ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        String v = value.trim();
        if (v.matches("[0-9]+")) {
            return Long.parseLong(v);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                long t = format.parse(v).getTime();
                return end && pattern.length() <= 10 ? t + Market.DAY_MS - 1 : t;
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new ApiError(ApiError.ILLEGAL_REQUEST, "not a time: " + value);
    }

    /** The paged envelope {count, limit, page, pages, data} (page counts from 1). */
    static Map<String, Object> page(Req r, List<Map<String, Object>> all) {
        int limit = Math.max(1, r.intParam("limit", r.intParam("size", 20)));
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return Json.obj("count", all.size(), "limit", limit, "page", page,
                "pages", (all.size() + limit - 1) / limit, "data", new ArrayList<>(all.subList(from, to)));
    }

    // ---- balances, currencies, pairs ----

    private Object balances(Req r) {
        Store.User u = spotUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : Seed.CURRENCIES) {
            String currency = c[0];
            BigDecimal available = Store.get(u.available, currency);
            BigDecimal frozen = Store.get(u.frozen, currency);
            BigDecimal total = available.add(frozen);
            BigDecimal usd = market.usdPrice(currency);
            Long updated = u.balanceUpdatedAt.get(currency);
            list.add(Json.obj(
                    "accountId", u.accountId,
                    "currency", currency,
                    "available", available.stripTrailingZeros(),
                    "frozen", frozen.stripTrailingZeros(),
                    "total", total.stripTrailingZeros(),
                    "totalUSD", usd == null ? BigDecimal.ZERO : total.multiply(usd).setScale(2, RoundingMode.HALF_UP),
                    "updatedAt", updated == null ? u.createdAt : updated));
        }
        return list;
    }

    private Object currencyList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : Seed.CURRENCIES) {
            List<Map<String, Object>> coins = new ArrayList<>();
            coins.add(Json.obj("coin", c[0], "coinAccount", c[0].toLowerCase(Locale.ROOT) + "-main", "coinType", c[3],
                    "currency", c[0], "memo", !c[4].isEmpty(), "memoAliasName", c[4].isEmpty() ? null : c[4],
                    "txIdExplorer", "https://explorer.example/" + c[3].toLowerCase(Locale.ROOT) + "/tx/"));
            List<String> site = new ArrayList<>();
            site.add("B");
            list.add(Json.obj(
                    "currency", c[0],
                    "currencyName", c[1],
                    "currencyPrecision", new BigDecimal(c[2]),
                    "siteType", site,
                    "status", c[8],
                    "withdrawMinAmount", new BigDecimal(c[5]),
                    "withdrawMaxAmount", new BigDecimal(c[6]),
                    "withdrawMinFee", new BigDecimal(c[7]),
                    "coinInfos", coins));
        }
        return list;
    }

    private Object currencyInfo(Req r) {
        List<String> wanted = new ArrayList<>();
        for (String name : new String[]{"currency", "currencies", "assets"}) {
            for (String v : r.params(name)) {
                for (String part : v.split(",")) {
                    if (!part.trim().isEmpty()) {
                        wanted.add(part.trim().toUpperCase(Locale.ROOT));
                    }
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : Seed.CURRENCIES) {
            if (wanted.isEmpty() || wanted.contains(c[0])) {
                list.add(Json.obj("currency", c[0], "projectInfo", Json.obj(
                        "fullName", c[1], "name", c[0],
                        "image", "https://api.exchange.example/api/content/image/coin-" + c[0].toLowerCase(Locale.ROOT) + ".png")));
            }
        }
        return list;
    }

    /** spot/util/symbol.list: SymbolListResult fields plus the SymbolInfoListResult ones (siteType, sort, amountCurrency in USD ...). */
    Object symbolList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Market.Sym s : market.symbols.values()) {
            Map<String, Object> q = market.snapshot(s);
            List<String> site = new ArrayList<>();
            site.add(s.site);
            boolean halted = s.nextStatus != null && store.now() < s.nextStatusAt;
            BigDecimal usd = market.usdPrice(s.quote);
            list.add(Json.obj(
                    "symbol", s.symbol,
                    "baseAsset", s.base,
                    "quoteAsset", s.quote,
                    "baseAssetPrecision", s.step,
                    "quotePrecision", s.tick,
                    "quoteAssetPrecision", s.tick,
                    "priceTickSize", s.tick,
                    "quantityStepSize", s.step,
                    "minPrice", s.tick,
                    "maxPrice", new BigDecimal("1000000"),
                    "minQuantity", s.minQuantity,
                    "maxQuantity", s.maxQuantity,
                    "minNotional", s.minNotional,
                    "last", q.get("last"),
                    "percent", q.get("changePercent"),
                    "volume", q.get("volume"),
                    "amount", q.get("amount"),
                    "amountCurrency", usd == null ? null : ((BigDecimal) q.get("amount")).multiply(usd),
                    "status", halted ? "HALT" : "TRADING",
                    "nextStatus", halted ? s.nextStatus : null,
                    "nextStatusAt", halted ? s.nextStatusAt : null,
                    "siteType", site,
                    "symbolType", "SPOT",
                    "sort", s.sort,
                    "createTime", s.createdAt,
                    "depthPeak", market.depth(s).get("depthPeak")));
        }
        return list;
    }

    // ---- deposit and withdrawal ----

    static String[] currencyRow(String currency) {
        for (String[] c : Seed.CURRENCIES) {
            if (c[0].equalsIgnoreCase(currency) || c[3].equalsIgnoreCase(currency)) {
                return c;
            }
        }
        throw new ApiError(ApiError.ILLEGAL_REQUEST, "unknown currency " + currency);
    }

    /** The user's deposit address of the currency, made once (AccountTokenResult shape: value = address). */
    private Object depositAddress(Req r) {
        Store.User u = spotUser(r);
        String[] c = currencyRow(r.need("currency", ApiError.ILLEGAL_REQUEST));
        if (c[8].startsWith("NOT_DEPOSIT")) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "deposits of " + c[0] + " are closed");
        }
        String address = u.depositAddresses.get(c[0]);
        if (address == null) {
            address = newAddress(c[3], u);
            u.depositAddresses.put(c[0], address);
        }
        String tag = c[4].isEmpty() ? null : u.ex55Pin;
        // A memo coin's value is "address:tag", as the deposit screens split it.
        return Json.obj("value", tag == null ? address : address + ":" + tag, "token", address, "address", address, "currency", c[0],
                "tag", tag, "expiredAt", 0);
    }

    private String newAddress(String coinType, Store.User u) {
        String hex = store.randomToken() + store.randomToken();
        switch (coinType) {
            case "ETH":
            case "ERC20":
                return "0x" + hex.substring(0, 40);
            case "XRP":
                return "rEx55" + base58(28);
            case "EOS":
                return "ex55deposit1";
            case "LTC":
                return "L" + base58(33);
            default:
                return "1" + base58(33);
        }
    }

    private String base58(int n) {
        String chars = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(chars.charAt(store.random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** Whether the address has the form of the coin type's addresses (an "addr:tag" memo part is ignored). */
    static boolean validAddress(String coinType, String address) {
        if (address == null) {
            return false;
        }
        String a = address.contains(":") ? address.substring(0, address.indexOf(':')) : address;
        a = a.trim();
        switch (coinType) {
            case "ETH":
            case "ERC20":
                return a.matches("0x[0-9a-fA-F]{40}");
            case "XRP":
                return a.matches("r[1-9A-HJ-NP-Za-km-z]{24,34}");
            case "EOS":
                return a.matches("[a-z1-5.]{1,12}");
            case "LTC":
                return a.matches("[LM3][1-9A-HJ-NP-Za-km-z]{25,40}") || a.matches("ltc1[0-9a-z]{20,80}");
            default:
                return a.matches("[13][1-9A-HJ-NP-Za-km-z]{25,40}") || a.matches("bc1[0-9a-z]{20,80}");
        }
    }

    private Object addressCheck(Req r) {
        spotUser(r);
        String[] c = currencyRow(r.first("coinType", "currency"));
        String address = r.need("address", ApiError.ILLEGAL_REQUEST);
        return Json.obj("address", address, "coinType", c[3], "verify", validAddress(c[3], address));
    }

    private Object addressCreate(Req r) {
        Store.User u = spotUser(r);
        String[] c = currencyRow(r.first("currency", "coinType"));
        String address = r.need("address", ApiError.ILLEGAL_REQUEST).trim();
        if (!validAddress(c[3], address)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "not a " + c[3] + " address");
        }
        String name = r.first("friendlyName", "label", "name");
        for (Map<String, Object> a : u.withdrawAddresses) {
            if (address.equals(a.get("address")) && c[0].equals(a.get("currency"))) {
                a.put("friendlyName", name == null ? a.get("friendlyName") : name);
                return a;
            }
        }
        Map<String, Object> a = Json.obj("address", address, "currency", c[0], "coinType", c[3],
                "friendlyName", name == null ? c[0] + " address" : name);
        u.withdrawAddresses.add(0, a);
        return a;
    }

    private Object addressList(Req r) {
        Store.User u = spotUser(r);
        String filter = r.first("currency", "coinType", "type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : u.withdrawAddresses) {
            if (filter == null || filter.equalsIgnoreCase((String) a.get("currency")) || filter.equalsIgnoreCase((String) a.get("coinType"))) {
                list.add(a);
            }
        }
        return list;
    }

    /**
     * A withdrawal. The {@code token} is the proof of a WITHDRAW code check (its code was sent with
     * the address and amount), or an ASSET token. The amount leaves available at once (frozen while
     * "sent"), the fee (the currency's withdrawMinFee) is taken out of it,
     * and the activity turns COMPLETED two seconds later.
     */
    private Object withdraw(Req r) {
        Store.Token t = store.token(r.first("token"), ApiError.ASSET_TICKET, "VERIFY", "ASSET");
        if ("VERIFY".equals(t.type) && !"WITHDRAW".equals(t.operateType)) {
            throw new ApiError(ApiError.ASSET_TICKET, "the code check was not for WITHDRAW");
        }
        final Store.User u = t.user;
        if (u == null) {
            throw new ApiError(ApiError.ASSET_TICKET, "asset ticket error");
        }
        checkAccount(r, u);
        String[] c = currencyRow(r.need("currency", ApiError.ILLEGAL_REQUEST));
        if (c[8].endsWith("NOT_WITHDRAW")) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "withdrawals of " + c[0] + " are closed");
        }
        String address = r.first("address");
        if (address == null) {
            address = t.address;
        }
        if (!validAddress(c[3], address)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "not a " + c[3] + " address");
        }
        BigDecimal amount = r.decimal("amount");
        if (amount == null && t.amount != null && !t.amount.trim().isEmpty()) {
            // The code was sent for the amount followed by the currency (EmailCodeCallback: "0.5BTC").
            String given = t.amount.trim();
            if (given.toUpperCase(Locale.ROOT).endsWith(c[0])) {
                given = given.substring(0, given.length() - c[0].length());
            }
            amount = new BigDecimal(given.trim());
        }
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "amount missing");
        }
        if (amount.compareTo(new BigDecimal(c[5])) < 0 || amount.compareTo(new BigDecimal(c[6])) > 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "amount outside " + c[5] + " .. " + c[6]);
        }
        // As WithdrawalsActivity shows it (receive = amount - fee); the app's "feeRate" holds the
        // typed amount (AmountTextWatcher), not a rate.
        BigDecimal fee = new BigDecimal(c[7]).setScale(Integer.parseInt(c[2]), RoundingMode.UP);
        if (fee.compareTo(amount) >= 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "amount does not cover the fee " + fee.toPlainString());
        }
        store.freeze(u, c[0], amount);
        if ("VERIFY".equals(t.type)) {
            store.consume(t);
        }
        final String currency = c[0];
        final BigDecimal sent = amount;
        final Map<String, Object> activity = store.activity(u, currency, amount, fee, "OUTGOING", "REMITTANCE_OUTGOING",
                "SUBMITTED", u.depositAddresses.get(currency), address);
        System.out.println("[exchange] withdrawal of " + amount.toPlainString() + " " + currency + " to " + address
                + " (fee " + fee.toPlainString() + ") by " + u.account());
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (server.lock) {
                    store.spendFrozen(u, currency, sent);
                    activity.put("status", "COMPLETED");
                    activity.put("updatedAt", store.now());
                }
            }
        }, 2, TimeUnit.SECONDS);
        return activity;
    }

    /**
     * Asset activity, newest first (AssetActivityResult). type: BALANCES_HISTORY_ALL (or empty),
     * BALANCES_HISTORY_DEPOSITS / DEPOSIT, BALANCES_HISTORY_WITHDRAWALS / WITHDRAW,
     * BALANCES_HISTORY_OTHER / TRANSFER.
     */
    private Object activityList(Req r) {
        Store.User u = spotUser(r);
        String currency = r.first("currency", "coin", "coinType");
        String type = r.param("type");
        type = type == null ? "" : type.toUpperCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : u.activities) {
            if (currency != null && !currency.equalsIgnoreCase((String) a.get("currency"))) {
                continue;
            }
            String action = (String) a.get("actionType");
            boolean deposit = "REMITTANCE_INCOMING".equals(action);
            boolean withdrawal = "REMITTANCE_OUTGOING".equals(action);
            if ((type.endsWith("DEPOSITS") || type.equals("DEPOSIT")) && !deposit) {
                continue;
            }
            if ((type.endsWith("WITHDRAWALS") || type.equals("WITHDRAW")) && !withdrawal) {
                continue;
            }
            if ((type.endsWith("OTHER") || type.equals("TRANSFER")) && (deposit || withdrawal)) {
                continue;
            }
            list.add(a);
        }
        return page(r, list);
    }

    /** Moves spot balance to the user's OTC account (kept for the OTC service). */
    private Object transferToOtc(Req r) {
        Store.User u = spotUser(r);
        String currency = currencyRow(r.need(r.has("onChainTokenId") ? "onChainTokenId" : "currency", ApiError.ILLEGAL_REQUEST))[0];
        BigDecimal amount = r.decimal("amount");
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "amount missing");
        }
        store.freeze(u, currency, amount);
        store.spendFrozen(u, currency, amount);
        u.otcAvailable.put(currency, Store.get(u.otcAvailable, currency).add(amount));
        store.activity(u, currency, amount, BigDecimal.ZERO, "OUTGOING", "OTC_OUTGOING", "COMPLETED", null, null);
        return SsoApi.result(true);
    }
}
