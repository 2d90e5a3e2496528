package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Part of the exchange stand-in server: the OTC service under /otc/ (TradeBizApi's OTC group and the
 * order/create that AccountInfoCallback sends). Each user gets an OTC account when an OTC token is
 * first made for its SSO token; the account is bound to the user's spot account, carries a
 * nickname, payment methods and frozen coins (its available coins are Store.User.otcAvailable,
 * which the spot transfer.otc fills). Adverts ("stalls") hold the maker's coins on the SELL side;
 * an order taken from an advert freezes the seller's coins, and pay -> release moves them to the
 * buyer, while a cancel or a missed payment deadline gives them back. Appeals with uploaded images,
 * the OTC balances and transfer history, and the coin and fiat lists of Seed complete it. A desk
 * merchant (not an app user) offers Seed.OTC_STALLS. Times are ISO-8601 text, as the client's Date
 * fields are read by Gson.
 */
final class OtcApi {

    static final long TOKEN_TTL = 24 * Store.HOUR;
    static final long TICKET_TTL = Store.MINUTE;
    /** The buyer pays within this time of the order, the seller releases within this time of the payment. */
    static final long PAYMENT_WINDOW = 15 * Store.MINUTE;
    static final long RELEASE_WINDOW = 15 * Store.MINUTE;
    /** The code the sell flow answers by offering to add a payment method (PlaceOrderCallback2). */
    static final int NO_PAY_METHOD = 0x0611A;
    /** An appeal of the order is still under review. */
    static final int APPEAL_OPEN = 0x0801A;
    static final String FILE_URL = "https://otc.trade.example/otc/file/";

    /** An OTC account. Its available coins are the user's Store.User.otcAvailable. */
    static final class Account {
        String accountId;
        Store.User user;
        String nickname;
        String spotAccountId;
        final Map<String, BigDecimal> frozen = new HashMap<>();
        final List<Map<String, Object>> payTypes = new ArrayList<>();
        /** OTC_TO_SPOT and EXCHANGE_BUY/SELL movements; SPOT_TO_OTC ones are the user's OTC_OUTGOING spot activities. */
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    /** An advert. stallSide is the maker's side; a SELL advert holds openQuantity frozen in the maker's account. */
    static final class Stall {
        String stallId;
        Account maker;
        String side;
        String status = "SUBMITTED";
        String currency;
        String money;
        BigDecimal price;
        BigDecimal quantity;
        BigDecimal openQuantity;
        BigDecimal filledQuantity = BigDecimal.ZERO;
        BigDecimal totalMoney;
        BigDecimal minLimit;
        BigDecimal maxLimit;
        String remark;
        List<String> payTypes = new ArrayList<>();
        long createdAt;
        long updatedAt;
    }

    /** An order taken from an advert; side is the taker's side. */
    static final class Order {
        String orderId;
        Stall stall;
        Account taker;
        String side;
        String status = "SUBMITTED";
        BigDecimal quantity;
        BigDecimal totalMoney;
        String payType;
        String appealStatus;
        long createdAt;
        long paymentExpiredAt;
        long payedAt;
        long releasingExpiredAt;
        long releasedAt;
        long cancelledAt;
        long updatedAt;

        Account buyer() {
            return "BUY".equals(side) ? taker : stall.maker;
        }

        Account seller() {
            return "BUY".equals(side) ? stall.maker : taker;
        }
    }

    private final ExchangeServer server;
    private final Store store;
    private final Map<Store.User, Account> accounts = new HashMap<>();
    private final Map<String, Account> accountsById = new HashMap<>();
    private final Map<String, Stall> stalls = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> appeals = new HashMap<>();

    OtcApi(ExchangeServer server) {
        this.server = server;
        this.store = server.store;
        seedDesk();
    }

    void register() {
        route("POST", "auth/token.create", this::token);
        route("POST", "auth/ticket.create", this::ticket);
        route("GET", "account/info.query", r -> accountJson(account(r)));
        route("POST", "account/bind", this::bind);
        route("POST", "account/nickname.update", this::nickname);
        route("GET", "util/currency.list", r -> currencyList());
        route("GET", "util/money.list", r -> moneyList());
        route("GET", "stall/list", this::stallList);
        route("POST", "stall/create", this::stallCreate);
        route("POST", "stall/cancel", this::stallCancel);
        route("GET", "stall/history", this::stallHistory);
        route("POST", "order/create", this::orderCreate);
        route("GET", "order/list", this::orderList);
        route("GET", "order/stall.list", this::ordersOfStall);
        route("GET", "order/info.query", this::orderInfo);
        route("POST", "order/payed", this::payed);
        route("POST", "order/release", this::release);
        route("POST", "order/cancel", this::cancel);
        route("POST", "appeal/create", this::appealCreate);
        route("GET", "appeal/query", this::appealQuery);
        route("POST", "file/upload", r -> {
            Map<String, Object> f = upload(r);
            return Json.obj("fileName", f.get("name"), "filePath", f.get("url"), "path", f.get("url"),
                    "originalName", f.get("originalName"), "suffix", f.get("suffix"), "location", f.get("url"));
        });
        route("GET", "asset/available.query", this::available);
        route("GET", "asset/balance.list", this::balances);
        route("GET", "asset/transfer.list", this::transferList);
        route("POST", "asset/transfer.create", this::transferToSpot);
        route("GET", "pay/list", r -> account(r).payTypes);
        route("POST", "pay/save", this::paySave);
        route("POST", "pay/delete", this::payDelete);
        route("GET", "pay/qrcode.url", this::qrCodeUrl);
        route("POST", "pay/qrcode.upload", r -> Json.obj("qrCodeUrl", upload(r).get("url")));
        server.prefixRoute("GET", "/otc/file/", this::file);
    }

    /** Every OTC call first applies the deadlines that have passed. */
    private void route(String method, String path, ExchangeServer.Handler handler) {
        server.route(method, "/otc/" + path, r -> {
            expireDeadlines();
            return handler.handle(r);
        });
    }

    // ---- accounts and tokens ----

    Account accountOf(Store.User u) {
        Account a = accounts.get(u);
        if (a == null) {
            a = new Account();
            a.user = u;
            a.accountId = "OTC" + u.ex55Pin;
            accounts.put(u, a);
            accountsById.put(a.accountId, a);
        }
        return a;
    }

    /** The account of the OTC token in the {@code token} parameter (or header); an accountInfoId or accountId sent must be its own. */
    private Account account(Req r) {
        String value = r.first("token");
        if (value == null) {
            value = r.header("token");
        }
        Account a = accountOf(store.token(value, ApiError.TOKEN, "OTC").user);
        String id = r.first("accountInfoId", "accountId");
        if (id != null && !id.equals(a.accountId)) {
            throw new ApiError(ApiError.ACCOUNT_NOT_FOUND, "account not found");
        }
        return a;
    }

    private Object token(Req r) {
        Store.User u = store.token(r.first("ssoToken"), ApiError.SSO_TOKEN, "SSO").user;
        accountOf(u);
        Store.Token t = store.issue(u, "OTC", TOKEN_TTL);
        return Json.obj("token", t.value, "expiredAt", iso(t.expiresAt));
    }

    /** The ticket of one order, for a trade password checked for OTC_TRADE_PASSWORD. */
    private Object ticket(Req r) {
        Account a = account(r);
        Store.Token proof = store.token(r.param("tradeToken"), ApiError.TRADE_PASSWORD_WRONG, "TRADE_PASSWORD_OK");
        if (proof.user != a.user || !"OTC_TRADE_PASSWORD".equals(proof.operateType)) {
            throw new ApiError(ApiError.TRADE_PASSWORD_WRONG, "the trade password was not checked for OTC");
        }
        store.consume(proof);
        Store.Token t = store.issue(a.user, "OTC_TICKET", TICKET_TTL);
        return Json.obj("token", t.value, "expiredAt", iso(t.expiresAt));
    }

    private Map<String, Object> accountJson(Account a) {
        return Json.obj("accountId", a.accountId, "spotAccountId", a.spotAccountId,
                "status", a.spotAccountId == null ? "UNBOUND" : "NORMAL", "nickname", a.nickname, "ex55Pin", a.user.ex55Pin);
    }

    /** Binds the OTC account to the spot account of the account token {@code spotToken}, which must be the same user's. */
    private Object bind(Req r) {
        Account a = account(r);
        Store.User spot = store.token(r.param("spotToken"), ApiError.TOKEN, "ACCOUNT").user;
        if (spot != a.user) {
            throw new ApiError(ApiError.ACCOUNT_NOT_FOUND, "the spot account belongs to another user");
        }
        a.spotAccountId = spot.accountId;
        return accountJson(a);
    }

    private Object nickname(Req r) {
        Account a = account(r);
        String name = r.param("nickname");
        name = name == null ? "" : name.trim();
        if (name.isEmpty() || name.length() > 20) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "a nickname has 1 to 20 characters");
        }
        for (Account other : accounts.values()) {
            if (other != a && name.equalsIgnoreCase(other.nickname)) {
                throw new ApiError(ApiError.ILLEGAL_REQUEST, "the nickname is taken");
            }
        }
        a.nickname = name;
        return accountJson(a);
    }

    // ---- coins and fiat ----

    private static String[] otcCurrency(String currency) {
        for (String[] c : Seed.OTC_CURRENCIES) {
            if (c[0].equalsIgnoreCase(currency)) {
                return c;
            }
        }
        throw new ApiError(ApiError.ILLEGAL_REQUEST, "not an OTC currency: " + currency);
    }

    private static String[] money(String money) {
        for (String[] m : Seed.OTC_MONEY) {
            if (m[0].equalsIgnoreCase(money)) {
                return m;
            }
        }
        throw new ApiError(ApiError.ILLEGAL_REQUEST, "not an OTC fiat money: " + money);
    }

    private Object currencyList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : Seed.OTC_CURRENCIES) {
            list.add(Json.obj("currency", c[0], "currencyName", c[1], "precision", new BigDecimal(c[2]),
                    "orderMinLimit", new BigDecimal(c[3]), "tradeMinLimit", new BigDecimal(c[4]), "tradeMaxLimit", new BigDecimal(c[5])));
        }
        return list;
    }

    private Object moneyList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] m : Seed.OTC_MONEY) {
            list.add(Json.obj("money", m[0], "moneyName", m[1], "precision", m[2], "tradeMinLimit", new BigDecimal(m[3]),
                    "tradeMaxLimit", new BigDecimal(m[4]), "systemMaxLimit", new BigDecimal(m[5])));
        }
        return list;
    }

    // ---- balances ----

    private void freeze(Account a, String currency, BigDecimal amount) {
        BigDecimal available = Store.get(a.user.otcAvailable, currency);
        if (available.compareTo(amount) < 0) {
            throw new ApiError(ApiError.ASSET_NOT_ENOUGH, "OTC asset available not enough: " + currency + " available "
                    + available.stripTrailingZeros().toPlainString() + ", needed " + amount.stripTrailingZeros().toPlainString());
        }
        a.user.otcAvailable.put(currency, available.subtract(amount));
        a.frozen.put(currency, Store.get(a.frozen, currency).add(amount));
    }

    private void unfreeze(Account a, String currency, BigDecimal amount) {
        a.frozen.put(currency, Store.get(a.frozen, currency).subtract(amount));
        a.user.otcAvailable.put(currency, Store.get(a.user.otcAvailable, currency).add(amount));
    }

    private Object available(Req r) {
        Account a = account(r);
        String c = otcCurrency(r.need("currency", ApiError.ILLEGAL_REQUEST))[0];
        BigDecimal available = Store.get(a.user.otcAvailable, c);
        BigDecimal frozen = Store.get(a.frozen, c);
        return Json.obj("accountId", a.accountId, "currency", c, "available", available.stripTrailingZeros(),
                "frozen", frozen.stripTrailingZeros(), "total", available.add(frozen).stripTrailingZeros(), "updatedAt", store.now());
    }

    private Object balances(Req r) {
        Account a = account(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : Seed.OTC_CURRENCIES) {
            BigDecimal available = Store.get(a.user.otcAvailable, c[0]);
            BigDecimal frozen = Store.get(a.frozen, c[0]);
            BigDecimal total = available.add(frozen).stripTrailingZeros();
            list.add(Json.obj("accountId", a.accountId, "currency", c[0], "amount", total, "available", available.stripTrailingZeros(),
                    "frozen", frozen.stripTrailingZeros(), "total", total, "updatedAt", iso(store.now())));
        }
        return list;
    }

    private Map<String, Object> record(Account a, String currency, BigDecimal amount, String actionType) {
        long t = store.now();
        Map<String, Object> rec = Json.obj("currency", currency, "amount", amount.stripTrailingZeros(), "actionType", actionType,
                "actionStatus", "COMPLETED", "createdAt", t, "updatedAt", t);
        a.records.add(0, rec);
        return rec;
    }

    /** The OTC account's movements, newest first: its own records and the spot transfers into it. */
    private Object transferList(Req r) {
        Account a = account(r);
        String currency = r.param("currency");
        String type = r.param("type");
        List<Map<String, Object>> all = new ArrayList<>(a.records);
        for (Map<String, Object> act : a.user.activities) {
            if ("OTC_OUTGOING".equals(act.get("actionType"))) {
                all.add(Json.obj("currency", act.get("currency"), "amount", act.get("amount"), "actionType", "SPOT_TO_OTC",
                        "actionStatus", act.get("status"), "createdAt", act.get("createdAt"), "updatedAt", act.get("updatedAt")));
            }
        }
        Collections.sort(all, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> x, Map<String, Object> y) {
                return Long.compare((Long) y.get("createdAt"), (Long) x.get("createdAt"));
            }
        });
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> rec : all) {
            if ((blank(currency) || currency.equalsIgnoreCase((String) rec.get("currency")))
                    && (blank(type) || type.equalsIgnoreCase((String) rec.get("actionType")))) {
                Map<String, Object> out = new LinkedHashMap<>(rec);
                out.put("createdAt", iso((Long) rec.get("createdAt")));
                out.put("updatedAt", iso((Long) rec.get("updatedAt")));
                list.add(out);
            }
        }
        return list;
    }

    /** Moves coins from the OTC account to the bound spot account {@code spotAccountId}. */
    private Object transferToSpot(Req r) {
        Account a = account(r);
        String c = otcCurrency(r.need("currency", ApiError.ILLEGAL_REQUEST))[0];
        String spotAccountId = r.param("spotAccountId");
        if (spotAccountId != null && !spotAccountId.isEmpty() && !spotAccountId.equals(a.user.accountId)) {
            throw new ApiError(ApiError.ACCOUNT_NOT_FOUND, "not the spot account of this user");
        }
        BigDecimal amount = r.decimal("amount");
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "amount missing");
        }
        freeze(a, c, amount);
        a.frozen.put(c, Store.get(a.frozen, c).subtract(amount));
        store.addAvailable(a.user, c, amount);
        store.activity(a.user, c, amount, BigDecimal.ZERO, "INCOMING", "OTC_INCOMING", "COMPLETED", null, null);
        record(a, c, amount, "OTC_TO_SPOT");
        return SsoApi.result(true);
    }

    // ---- adverts ----

    private Map<String, Object> stallJson(Stall s) {
        return Json.obj("stallId", s.stallId, "accountId", s.maker.accountId, "stallSide", s.side, "status", s.status,
                "currency", s.currency, "money", s.money, "price", s.price, "quantity", s.quantity,
                "openQuantity", s.openQuantity, "filledQuantity", s.filledQuantity, "totalMoney", s.totalMoney,
                "minLimit", s.minLimit, "maxLimit", s.maxLimit, "remark", s.remark, "payTypeList", s.payTypes,
                "createdAt", iso(s.createdAt), "updatedAt", iso(s.updatedAt));
    }

    /** A trader's record: orders released, of orders ended, as counts and a percentage. */
    private Map<String, Object> traderJson(Account a) {
        int filled = 0;
        int ended = 0;
        for (Order o : orders.values()) {
            if (o.taker == a || o.stall.maker == a) {
                boolean released = o.status.startsWith("RELEASED");
                filled += released ? 1 : 0;
                ended += released || o.status.startsWith("CANCELLED") || "PAYMENT_TIMEOUT".equals(o.status) ? 1 : 0;
            }
        }
        List<String> types = new ArrayList<>();
        for (Map<String, Object> p : a.payTypes) {
            if ("OPENED".equals(p.get("status"))) {
                types.add((String) p.get("type"));
            }
        }
        BigDecimal factor = ended == 0 ? BigDecimal.ZERO
                : new BigDecimal(filled * 100).divide(new BigDecimal(ended), 2, RoundingMode.DOWN);
        return Json.obj("accountId", a.accountId, "nickName", a.nickname, "filledOrderCount", filled,
                "filledFactor", factor, "totalValidOrderCount", ended, "payTypeList", types);
    }

    /** The adverts a taker of {@code side} can trade with: open adverts of the other side, best price first. */
    private Object stallList(Req r) {
        String side = r.need("side", ApiError.ILLEGAL_REQUEST);
        String currency = otcCurrency(r.need("currency", ApiError.ILLEGAL_REQUEST))[0];
        final boolean buy = "BUY".equalsIgnoreCase(side);
        List<Stall> open = new ArrayList<>();
        for (Stall s : stalls.values()) {
            if ("SUBMITTED".equals(s.status) && s.currency.equals(currency) && s.side.equals(buy ? "SELL" : "BUY")
                    && s.openQuantity.signum() > 0) {
                open.add(s);
            }
        }
        Collections.sort(open, new Comparator<Stall>() {
            @Override
            public int compare(Stall x, Stall y) {
                return buy ? x.price.compareTo(y.price) : y.price.compareTo(x.price);
            }
        });
        List<Map<String, Object>> list = new ArrayList<>();
        for (Stall s : open) {
            list.add(Json.obj("makerInfo", traderJson(s.maker), "stallInfo", stallJson(s)));
        }
        return list;
    }

    private static BigDecimal decimal(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().trim().isEmpty()) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "missing " + name);
        }
        try {
            return new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "not a number: " + name);
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * Checks and opens an advert. The quantity lies within the coin's trade limits, the total is
     * price x quantity, the order limits lie within the fiat's limits and the total, every pay type is
     * one of the maker's open payment methods; a SELL advert freezes its quantity.
     */
    Stall openStall(Account maker, String side, String currency, String money, BigDecimal price, BigDecimal quantity,
                    BigDecimal minLimit, BigDecimal maxLimit, String remark, List<String> payTypes) {
        if (maker.nickname == null) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "set a nickname first");
        }
        if (!"BUY".equals(side) && !"SELL".equals(side)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "stallSide must be BUY or SELL");
        }
        String[] c = otcCurrency(currency);
        String[] m = money(money);
        if (price.signum() <= 0 || quantity.signum() <= 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "price and quantity must be above zero");
        }
        if (quantity.compareTo(new BigDecimal(c[4])) < 0 || quantity.compareTo(new BigDecimal(c[5])) > 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "quantity outside " + c[4] + " .. " + c[5] + " " + c[0]);
        }
        BigDecimal total = price.multiply(quantity).setScale(2, RoundingMode.DOWN);
        if (total.compareTo(new BigDecimal(m[5])) > 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "total above " + m[5] + " " + m[0]);
        }
        if (minLimit.compareTo(new BigDecimal(m[3])) < 0 || minLimit.compareTo(maxLimit) > 0 || maxLimit.compareTo(total) > 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "order limits must lie within " + m[3] + " .. the total " + total.toPlainString());
        }
        if (payTypes.isEmpty()) {
            throw new ApiError(NO_PAY_METHOD, "choose a payment method");
        }
        for (String type : payTypes) {
            if (openPayType(maker, type) == null) {
                throw new ApiError(NO_PAY_METHOD, "no open payment method " + type);
            }
        }
        if ("SELL".equals(side)) {
            freeze(maker, c[0], quantity);
        }
        Stall s = new Stall();
        s.stallId = store.nextId("S");
        s.maker = maker;
        s.side = side;
        s.currency = c[0];
        s.money = m[0];
        s.price = price;
        s.quantity = quantity;
        s.openQuantity = quantity;
        s.totalMoney = total;
        s.minLimit = minLimit;
        s.maxLimit = maxLimit;
        s.remark = remark == null ? "" : remark;
        s.payTypes = payTypes;
        s.createdAt = store.now();
        s.updatedAt = s.createdAt;
        stalls.put(s.stallId, s);
        return s;
    }

    private Object stallCreate(Req r) {
        Account a = account(r);
        JsonObject b = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : null;
        List<String> types = new ArrayList<>();
        JsonElement list = b == null ? null : b.get("payTypeList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) {
                types.add(e.getAsString());
            }
        }
        return stallJson(openStall(a, text(b, "stallSide"), text(b, "currency"), text(b, "money"), decimal(b, "price"),
                decimal(b, "quantity"), decimal(b, "minLimit"), decimal(b, "maxLimit"), text(b, "remark"), types));
    }

    private Stall ownStall(Account a, String stallId) {
        Stall s = stallId == null ? null : stalls.get(stallId);
        if (s == null || s.maker != a) {
            throw new ApiError(ApiError.ORDER_NOT_EXIST, "no such advert");
        }
        return s;
    }

    /** Closes an open advert; a SELL advert gives back the coins that no order has taken. */
    private Object stallCancel(Req r) {
        Stall s = ownStall(account(r), r.param("stallId"));
        if (!"SUBMITTED".equals(s.status)) {
            throw new ApiError(ApiError.ORDER_CANCEL, "the advert is " + s.status);
        }
        if ("SELL".equals(s.side)) {
            unfreeze(s.maker, s.currency, s.openQuantity);
        }
        s.status = "CANCELLED";
        s.updatedAt = store.now();
        return stallJson(s);
    }

    /** The caller's adverts, newest first: PROCESSING (open), COMPLETED (filled), CANCELLED, anything else = all. */
    private Object stallHistory(Req r) {
        Account a = account(r);
        String status = r.param("status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Stall s : stalls.values()) {
            if (s.maker == a && ("PROCESSING".equals(status) ? "SUBMITTED".equals(s.status)
                    : "COMPLETED".equals(status) ? "FILLED".equals(s.status)
                    : !"CANCELLED".equals(status) || "CANCELLED".equals(s.status))) {
                list.add(0, stallJson(s));
            }
        }
        return page(r, list);
    }

    // ---- orders ----

    private Map<String, Object> orderJson(Order o) {
        return Json.obj("orderId", o.orderId, "accountId", o.taker.accountId, "makerAccountId", o.stall.maker.accountId,
                "stallId", o.stall.stallId, "side", o.side, "status", o.status, "currency", o.stall.currency,
                "money", o.stall.money, "price", o.stall.price, "quantity", o.quantity, "totalMoney", o.totalMoney,
                "commission", BigDecimal.ZERO, "payType", o.payType, "appealStatus", o.appealStatus,
                "tradeUsername", o.stall.maker.nickname, "createdAt", iso(o.createdAt), "payedAt", iso(o.payedAt),
                "paymentExpiredAt", iso(o.paymentExpiredAt), "releasedAt", iso(o.releasedAt),
                "releasingExpiredAt", iso(o.releasingExpiredAt), "cancelledAt", iso(o.cancelledAt), "updatedAt", iso(o.updatedAt));
    }

    /**
     * An order from a ticket: the taker takes the other side of an open advert at its price, for a
     * total within its limits (valuationType MONEY: the total decides the quantity, CURRENCY: the
     * quantity decides the total). A taker who sells needs an open payment method the advert takes,
     * and its coins are frozen; a buyer's coins come from the advert's held quantity.
     */
    private Object orderCreate(Req r) {
        Store.Token ticket = store.token(r.param("ticket"), ApiError.ORDER_TICKET, "OTC_TICKET");
        store.consume(ticket);
        Account taker = accountOf(ticket.user);
        String accountId = r.param("accountId");
        if (accountId != null && !accountId.isEmpty() && !accountId.equals(taker.accountId)) {
            throw new ApiError(ApiError.ACCOUNT_NOT_FOUND, "account not found");
        }
        if (taker.nickname == null) {
            throw new ApiError(ApiError.ORDER_CREATE, "set a nickname first");
        }
        Stall s = stalls.get(r.need("stallId", ApiError.ORDER_CREATE));
        if (s == null || !"SUBMITTED".equals(s.status)) {
            throw new ApiError(ApiError.ORDER_CREATE, "the advert is closed");
        }
        String side = r.param("side");
        if (s.maker == taker || !("BUY".equals(side) ? "SELL" : "BUY").equals(s.side)) {
            throw new ApiError(ApiError.ORDER_CREATE, "cannot take this advert");
        }
        BigDecimal price = r.decimal("price");
        if (price != null && price.compareTo(s.price) != 0) {
            throw new ApiError(ApiError.ORDER_CREATE, "the advert's price is " + s.price.toPlainString());
        }
        BigDecimal quantity;
        BigDecimal total;
        if ("CURRENCY".equals(r.param("valuationType"))) {
            quantity = r.decimal("quantity");
            total = quantity == null ? null : quantity.multiply(s.price).setScale(2, RoundingMode.DOWN);
        } else {
            total = r.decimal("totalMoney");
            quantity = total == null ? null : total.divide(s.price, 6, RoundingMode.DOWN);
        }
        if (quantity == null || quantity.signum() <= 0) {
            throw new ApiError(ApiError.ORDER_CREATE, "amount missing");
        }
        if (total.compareTo(s.minLimit) < 0 || total.compareTo(s.maxLimit) > 0) {
            throw new ApiError(ApiError.ORDER_CREATE, "total outside the advert's limits " + s.minLimit.toPlainString()
                    + " .. " + s.maxLimit.toPlainString());
        }
        if (quantity.compareTo(s.openQuantity) > 0) {
            throw new ApiError(ApiError.ORDER_CREATE, "the advert has " + s.openQuantity.toPlainString() + " " + s.currency + " left");
        }
        if ("SELL".equals(side)) {
            if (quantity.compareTo(new BigDecimal(otcCurrency(s.currency)[3])) < 0) {
                throw new ApiError(ApiError.ORDER_CREATE, "a sell order takes at least " + otcCurrency(s.currency)[3]);
            }
            boolean payable = false;
            for (String type : s.payTypes) {
                payable |= openPayType(taker, type) != null;
            }
            if (!payable) {
                throw new ApiError(NO_PAY_METHOD, "add a payment method the advert takes: " + s.payTypes);
            }
            freeze(taker, s.currency, quantity);
        }
        s.openQuantity = s.openQuantity.subtract(quantity);
        s.updatedAt = store.now();
        Order o = new Order();
        o.orderId = store.nextId("D");
        o.stall = s;
        o.taker = taker;
        o.side = side;
        o.quantity = quantity;
        o.totalMoney = total;
        o.createdAt = store.now();
        o.updatedAt = o.createdAt;
        o.paymentExpiredAt = o.createdAt + PAYMENT_WINDOW;
        orders.put(o.orderId, o);
        return orderJson(o);
    }

    private Order order(Account a, String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || (o.taker != a && o.stall.maker != a)) {
            throw new ApiError(ApiError.ORDER_NOT_EXIST, "order does not exist");
        }
        return o;
    }

    /** The caller's orders as taker or maker, newest first: PROCESSING, COMPLETED, CANCELLED, anything else = all. */
    private Object orderList(Req r) {
        Account a = account(r);
        String status = r.param("status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            boolean open = "SUBMITTED".equals(o.status) || "PAYED".equals(o.status) || "RELEASING_TIMEOUT".equals(o.status);
            boolean done = o.status.startsWith("RELEASED");
            if ((o.taker == a || o.stall.maker == a) && ("PROCESSING".equals(status) ? open
                    : "COMPLETED".equals(status) ? done : !"CANCELLED".equals(status) || !open && !done)) {
                list.add(0, orderJson(o));
            }
        }
        return page(r, list);
    }

    private Object ordersOfStall(Req r) {
        Stall s = ownStall(account(r), r.param("stallId"));
        String orderId = r.param("orderId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.stall == s && (blank(orderId) || orderId.equals(o.orderId))) {
                list.add(0, orderJson(o));
            }
        }
        return list;
    }

    /** The order, both traders and the seller's payment methods that the advert takes. */
    private Object orderInfo(Req r) {
        Order o = order(account(r), r.param("orderId"));
        List<Map<String, Object>> pay = new ArrayList<>();
        for (String type : o.stall.payTypes) {
            Map<String, Object> p = openPayType(o.seller(), type);
            if (p != null) {
                pay.add(p);
            }
        }
        return Json.obj("orderInfo", orderJson(o), "makerInfo", traderJson(o.stall.maker), "takerInfo", traderJson(o.taker),
                "payTypeList", pay);
    }

    /** The buyer reports the payment, by one of the seller's payment methods; the seller now has RELEASE_WINDOW to release. */
    private Object payed(Req r) {
        Account a = account(r);
        Order o = order(a, r.param("orderId"));
        if (o.buyer() != a || !"SUBMITTED".equals(o.status)) {
            throw new ApiError(ApiError.ORDER_CANCEL, "the order cannot be paid now (" + o.status + ")");
        }
        String type = r.param("payMethod");
        if (type == null || !o.stall.payTypes.contains(type) || openPayType(o.seller(), type) == null) {
            throw new ApiError(NO_PAY_METHOD, "the seller takes no payment by " + type);
        }
        o.status = "PAYED";
        o.payType = type;
        o.payedAt = store.now();
        o.releasingExpiredAt = o.payedAt + RELEASE_WINDOW;
        o.updatedAt = o.payedAt;
        return orderJson(o);
    }

    /** The seller releases: the coins leave its frozen balance for the buyer's OTC account. */
    private Object release(Req r) {
        Account a = account(r);
        Order o = order(a, r.param("orderId"));
        if (o.seller() != a || !("PAYED".equals(o.status) || "RELEASING_TIMEOUT".equals(o.status))) {
            throw new ApiError(ApiError.ORDER_CANCEL, "the order cannot be released now (" + o.status + ")");
        }
        String c = o.stall.currency;
        a.frozen.put(c, Store.get(a.frozen, c).subtract(o.quantity));
        Account buyer = o.buyer();
        buyer.user.otcAvailable.put(c, Store.get(buyer.user.otcAvailable, c).add(o.quantity));
        record(a, c, o.quantity, "EXCHANGE_SELL");
        record(buyer, c, o.quantity, "EXCHANGE_BUY");
        Stall s = o.stall;
        s.filledQuantity = s.filledQuantity.add(o.quantity);
        if (s.filledQuantity.compareTo(s.quantity) >= 0 && "SUBMITTED".equals(s.status)) {
            s.status = "FILLED";
        }
        s.updatedAt = store.now();
        o.status = "RELEASED";
        o.releasedAt = store.now();
        o.updatedAt = o.releasedAt;
        return orderJson(o);
    }

    /** The buyer cancels an unpaid order; the seller's coins go back (to the advert while it is open). */
    private Object cancel(Req r) {
        Account a = account(r);
        Order o = order(a, r.param("orderId"));
        if (o.buyer() != a || !"SUBMITTED".equals(o.status)) {
            throw new ApiError(ApiError.ORDER_CANCEL, "the order cannot be cancelled now (" + o.status + ")");
        }
        giveBack(o, a == o.taker ? "CANCELLED_BY_TAKER" : "CANCELLED_BY_MAKER");
        return orderJson(o);
    }

    private void giveBack(Order o, String status) {
        Stall s = o.stall;
        boolean open = "SUBMITTED".equals(s.status);
        if (open) {
            s.openQuantity = s.openQuantity.add(o.quantity);
        }
        if (!"BUY".equals(o.side) || !open) {
            // A taker's coins, or coins of an advert that has closed, go back to the seller's available.
            unfreeze(o.seller(), s.currency, o.quantity);
        }
        s.updatedAt = store.now();
        o.status = status;
        o.cancelledAt = store.now();
        o.updatedAt = o.cancelledAt;
    }

    /** A missed payment deadline cancels the order; a missed release deadline opens it to appeals. */
    private void expireDeadlines() {
        long now = store.now();
        for (Order o : orders.values()) {
            if ("SUBMITTED".equals(o.status) && now >= o.paymentExpiredAt) {
                giveBack(o, "PAYMENT_TIMEOUT");
            } else if ("PAYED".equals(o.status) && now >= o.releasingExpiredAt) {
                o.status = "RELEASING_TIMEOUT";
                o.updatedAt = now;
            }
        }
    }

    /** Moves the running deadline of the order (payment or release) to now (for ExchangeServer.passOtcDeadline). */
    void passDeadline(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no OTC order " + orderId);
        }
        o.paymentExpiredAt = Math.min(o.paymentExpiredAt, store.now());
        if (o.releasingExpiredAt != 0) {
            o.releasingExpiredAt = Math.min(o.releasingExpiredAt, store.now());
        }
        expireDeadlines();
    }

    // ---- appeals ----

    /** An appeal by one side of a paid order whose seller has not released; one under review at a time. */
    private Object appealCreate(Req r) {
        Account a = account(r);
        Order o = order(a, r.param("orderId"));
        String side = o.buyer() == a ? "BUYER" : "SELLER";
        if (!side.equals(r.param("accountSide"))) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "the caller is the " + side);
        }
        if (!"PAYED".equals(o.status) && !"RELEASING_TIMEOUT".equals(o.status)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "an order " + o.status + " cannot be appealed");
        }
        String content = r.param("appealContent");
        if (blank(content)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "describe the appeal");
        }
        List<Map<String, Object>> list = appeals.get(o.orderId);
        if (list == null) {
            list = new ArrayList<>();
            appeals.put(o.orderId, list);
        }
        if (!list.isEmpty() && "SUBMITTED".equals(list.get(0).get("appealStatus"))) {
            throw new ApiError(APPEAL_OPEN, "an appeal of this order is under review");
        }
        List<String> images = new ArrayList<>();
        JsonElement attachments = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("attachmentList") : null;
        if (attachments != null && attachments.isJsonArray()) {
            for (JsonElement e : (JsonArray) attachments) {
                String url = e.getAsString();
                if (!url.startsWith(FILE_URL) || !store.uploads.containsKey(url.substring(FILE_URL.length()))) {
                    throw new ApiError(ApiError.ILLEGAL_REQUEST, "not an uploaded file: " + url);
                }
                images.add(url);
            }
        }
        String t = iso(store.now());
        Map<String, Object> appeal = Json.obj("logId", store.nextId("L"), "accountId", a.accountId, "orderId", o.orderId,
                "accountSide", side, "appealStatus", "SUBMITTED", "orderStatus", o.status, "appealContent", content.trim(),
                "remark", "", "attachmentList", images, "realPathList", images, "createdAt", t, "updatedAt", t);
        list.add(0, appeal);
        o.appealStatus = "SUBMITTED";
        return appeal;
    }

    /** The order's newest appeal, or null when it has none. */
    private Object appealQuery(Req r) {
        Order o = order(account(r), r.param("orderId"));
        List<Map<String, Object>> list = appeals.get(o.orderId);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    // ---- payment methods and files ----

    private static Map<String, Object> openPayType(Account a, String type) {
        for (Map<String, Object> p : a.payTypes) {
            if (p.get("type").equals(type) && "OPENED".equals(p.get("status"))) {
                return p;
            }
        }
        return null;
    }

    /**
     * Saves a payment method; an edit comes without an id, so the account's method of the same type
     * is replaced. BANK needs the bank, ALIPAY and WECHAT an uploaded QR code.
     */
    private Object paySave(Req r) {
        Account a = account(r);
        JsonObject b = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : null;
        String type = text(b, "type");
        if (!"BANK".equals(type) && !"ALIPAY".equals(type) && !"WECHAT".equals(type) && !"PAYPAL".equals(type)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "type must be BANK, ALIPAY, WECHAT or PAYPAL");
        }
        String fullName = text(b, "fullName");
        String number = text(b, "accountNumber");
        if (blank(fullName) || blank(number)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "name and account number are needed");
        }
        JsonObject bank = r.jsonObject("bankInfo");
        JsonObject qr = r.jsonObject("qrCode");
        if ("BANK".equals(type) && (bank == null || blank(text(bank, "bankName")))) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "the bank is needed");
        }
        if (("ALIPAY".equals(type) || "WECHAT".equals(type)) && (qr == null || !isFile(text(qr, "qrCodeUrl")))) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "an uploaded QR code is needed");
        }
        String id = text(b, "id");
        Map<String, Object> p = null;
        for (Map<String, Object> existing : a.payTypes) {
            if (blank(id) ? type.equals(existing.get("type")) : id.equals(existing.get("id"))) {
                p = existing;
            }
        }
        if (p == null) {
            p = new LinkedHashMap<>();
            p.put("id", store.nextId("P"));
            a.payTypes.add(p);
        }
        p.put("type", type);
        p.put("status", "CLOSED".equals(text(b, "status")) ? "CLOSED" : "OPENED");
        p.put("accountId", a.accountId);
        p.put("fullName", fullName.trim());
        p.put("accountNumber", number.trim());
        p.put("bankInfo", bank == null ? null : Json.obj("bankName", text(bank, "bankName"), "bankBranchName", text(bank, "bankBranchName")));
        p.put("qrCode", qr == null ? null : Json.obj("qrCodeUrl", text(qr, "qrCodeUrl")));
        return Json.obj("id", p.get("id"));
    }

    /** Deletes the payment method whose id comes as {@code payType}. */
    private Object payDelete(Req r) {
        Account a = account(r);
        String id = r.need("payType", ApiError.ILLEGAL_REQUEST);
        for (Map<String, Object> p : a.payTypes) {
            if (id.equals(p.get("id"))) {
                a.payTypes.remove(p);
                return p;
            }
        }
        throw new ApiError(ApiError.ILLEGAL_REQUEST, "no payment method " + id);
    }

    private boolean isFile(String url) {
        return url != null && url.startsWith(FILE_URL) && store.uploads.containsKey(url.substring(FILE_URL.length()));
    }

    /** A readable URL of a stored QR code image. */
    private Object qrCodeUrl(Req r) {
        account(r);
        String url = r.need("url", ApiError.ILLEGAL_REQUEST);
        if (!isFile(url)) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "no such file");
        }
        return Json.obj("qrCodeUrl", url);
    }

    /** Stores an uploaded image of an OTC user (token in the header or a field). */
    private Map<String, Object> upload(Req r) {
        String token = r.header("token");
        Store.User u = store.token(token == null || token.isEmpty() ? r.first("token") : token, ApiError.TOKEN, "OTC").user;
        Req.Part part = r.file("file");
        if (part == null || part.bytes.length == 0) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "no file");
        }
        String original = part.fileName == null ? "image.jpg" : part.fileName;
        String suffix = original.contains(".") ? original.substring(original.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "jpg";
        if (!suffix.matches("jpe?g|png|gif|webp")) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "not an image: " + original);
        }
        String name = "otc-" + u.ex55Pin + "-" + store.randomToken() + "." + suffix;
        store.uploads.put(name, part.bytes);
        return Json.obj("name", name, "url", FILE_URL + name, "originalName", original, "suffix", suffix);
    }

    private Object file(Req r) {
        String name = r.path.substring("/otc/file/".length());
        byte[] bytes = store.uploads.get(name);
        if (bytes == null) {
            throw new ApiError(404, 404, "no such file");
        }
        return new ExchangeServer.Raw(bytes, name.endsWith(".png") ? "image/png" : "image/jpeg");
    }

    // ---- the desk ----

    /** The desk merchant of Seed: its account, payment methods, coins and adverts. */
    private void seedDesk() {
        Store.User u = store.createInternal("otc-desk");
        Account desk = accountOf(u);
        desk.nickname = Seed.OTC_DESK_NICKNAME;
        desk.spotAccountId = u.accountId;
        for (String[] p : Seed.OTC_DESK_PAY) {
            desk.payTypes.add(Json.obj("id", store.nextId("P"), "type", p[0], "status", "OPENED", "accountId", desk.accountId,
                    "fullName", p[1], "accountNumber", p[2],
                    "bankInfo", p[3].isEmpty() ? null : Json.obj("bankName", p[3], "bankBranchName", p[4])));
        }
        List<String> types = new ArrayList<>();
        for (String[] p : Seed.OTC_DESK_PAY) {
            types.add(p[0]);
        }
        for (String[] s : Seed.OTC_STALLS) {
            BigDecimal quantity = new BigDecimal(s[4]);
            if ("SELL".equals(s[0])) {
                u.otcAvailable.put(s[1], Store.get(u.otcAvailable, s[1]).add(quantity));
            }
            openStall(desk, s[0], s[1], s[2], new BigDecimal(s[3]), quantity, new BigDecimal(s[5]), new BigDecimal(s[6]),
                    s[7], new ArrayList<>(types));
        }
    }

    // ---- helpers ----

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** ISO-8601 in UTC, or null for 0 (not yet). */
    static String iso(long millis) {
        if (millis == 0) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** The paged envelope {totalCount, totalPage, data} of the OTC lists (page counts from 1). */
    private static Map<String, Object> page(Req r, List<Map<String, Object>> all) {
        int size = Math.max(1, r.intParam("size", 20));
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return Json.obj("totalCount", all.size(), "totalPage", (all.size() + size - 1) / size,
                "data", new ArrayList<>(all.subList(from, to)));
    }
}
