package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the exchange stand-in server: FF mining under /api/mining/ (TradeBizApi's mining group),
 * computed from the server's own state. A user mines FF by trading: each filled order pays
 * {@link #MINE_RATE} of its value in USDT, as FF at the FF/USDT price. A team is the users who
 * registered with the user's invite code: the user earns {@link #TEAM_SHARE} of what they mine,
 * and a bonus on the own mining of {@link #ADDITION_PER_MEMBER} per member who mined that day (up
 * to {@link #ADDITION_MAX}). A member who has not mined today can be woken up (a message to the
 * member's email or phone, once a day). FF can be locked for a number of days (at least
 * {@link #MIN_LOCK} FF): it leaves the available balance for the frozen one, counts as submitted
 * on the day it is locked and as completed from the next UTC day until it is given back, and earns
 * {@link #LOCK_DAILY_RATE} of its value a day in USDT. Days are UTC days.
 */
final class MiningApi {

    static final BigDecimal MINE_RATE = new BigDecimal("0.001");
    static final BigDecimal TEAM_SHARE = new BigDecimal("0.1");
    static final BigDecimal ADDITION_PER_MEMBER = new BigDecimal("0.05");
    static final BigDecimal ADDITION_MAX = new BigDecimal("0.5");
    static final BigDecimal MIN_LOCK = new BigDecimal("1000");
    static final BigDecimal LOCK_DAILY_RATE = new BigDecimal("0.0005");
    private static final int SCALE = 8;

    /** What one user did on one day: FF mined (all fills, buy fills) and the value traded in USDT. */
    private static final class Day {
        BigDecimal mined = BigDecimal.ZERO;
        BigDecimal minedByBuying = BigDecimal.ZERO;
        BigDecimal traded = BigDecimal.ZERO;
    }

    private static final class Lock {
        Store.User user;
        BigDecimal amount;
        long lockedAt;
        long until;
        boolean released;
    }

    private final ExchangeServer server;
    private final Store store;
    private final Market market;
    private final List<Lock> locks = new ArrayList<>();
    /** ex55Pin of a woken member -> the day of the wake-up. */
    private final Map<String, Long> wokenUp = new HashMap<>();

    MiningApi(ExchangeServer server) {
        this.server = server;
        this.store = server.store;
        this.market = server.market;
    }

    void register() {
        String p = "/api/mining/";
        server.route("GET", p + "incoming.query", this::incoming);
        server.route("GET", p + "user.list", this::userList);
        server.route("GET", p + "team.list", this::teamList);
        server.route("GET", p + "team/info.list", this::teamInfoList);
        server.route("GET", p + "member.query", this::memberQuery);
        server.route("POST", p + "member.weakup", this::wakeUp);
        server.route("GET", p + "reward/filledBuy.brief", this::filledBuyBrief);
        server.route("GET", p + "asset/activity.list", this::rewardActivities);
        server.route("GET", p + "reward/lockedAsset.brief", this::lockedBrief);
        server.route("POST", p + "lockedAsset.submit", this::lock);
    }

    // ---- the figures ----

    /** The user of the account token and accountId, as the spot calls check them. */
    private Store.User user(Req r) {
        Store.User u = store.token(r.first("token"), ApiError.TOKEN, "ACCOUNT", "ORDER", "ASSET", "UTIL").user;
        String accountId = r.param("accountId");
        if (accountId != null && !accountId.isEmpty() && !accountId.equals(u.accountId)) {
            throw new ApiError(ApiError.ACCOUNT_NOT_FOUND, "account not found");
        }
        return u;
    }

    private long today() {
        return Market.dayStart(store.now());
    }

    private BigDecimal ffPrice() {
        return market.last(market.sym("FFUSDT"));
    }

    /** Each user's days of trading, from the orders' fills (a day is that of the order's last fill). */
    private Map<Store.User, TreeMap<Long, Day>> days() {
        BigDecimal ffPrice = ffPrice();
        Map<Store.User, TreeMap<Long, Day>> all = new HashMap<>();
        for (Market.Order o : market.orders.values()) {
            BigDecimal usd = market.usdPrice(market.sym(o.symbol).quote);
            if (o.user.internal || o.filledAmount.signum() == 0 || usd == null) {
                continue;
            }
            TreeMap<Long, Day> days = all.computeIfAbsent(o.user, k -> new TreeMap<>());
            Day d = days.computeIfAbsent(Market.dayStart(o.filledAt), k -> new Day());
            BigDecimal value = o.filledAmount.multiply(usd);
            BigDecimal mined = value.multiply(MINE_RATE).divide(ffPrice, SCALE, RoundingMode.DOWN);
            d.traded = d.traded.add(value);
            d.mined = d.mined.add(mined);
            if (o.isBuy()) {
                d.minedByBuying = d.minedByBuying.add(mined);
            }
        }
        return all;
    }

    private List<Store.User> members(Store.User u) {
        List<Store.User> team = new ArrayList<>();
        for (Store.User m : store.byPin.values()) {
            if (u.ex55Pin.equals(m.invitedBy)) {
                team.add(m);
            }
        }
        return team;
    }

    private static Day on(Map<Store.User, TreeMap<Long, Day>> days, Store.User u, long day) {
        TreeMap<Long, Day> of = days.get(u);
        Day d = of == null ? null : of.get(day);
        return d == null ? new Day() : d;
    }

    /** The team's side of one day: income, value traded, members who mined, bonus rate. */
    private static final class TeamDay {
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal traded = BigDecimal.ZERO;
        int mining;
        BigDecimal addition = BigDecimal.ZERO;
    }

    private TeamDay teamDay(Map<Store.User, TreeMap<Long, Day>> days, List<Store.User> team, long day) {
        TeamDay t = new TeamDay();
        for (Store.User m : team) {
            Day d = on(days, m, day);
            t.income = t.income.add(d.mined.multiply(TEAM_SHARE));
            t.traded = t.traded.add(d.traded);
            t.mining += d.mined.signum() > 0 ? 1 : 0;
        }
        t.addition = ADDITION_PER_MEMBER.multiply(BigDecimal.valueOf(t.mining)).min(ADDITION_MAX);
        return t;
    }

    /** The days on which the user or a member traded, newest first. */
    private List<Long> activeDays(Map<Store.User, TreeMap<Long, Day>> days, List<Store.User> users) {
        TreeMap<Long, Boolean> set = new TreeMap<>(Collections.reverseOrder());
        for (Store.User m : users) {
            if (days.containsKey(m)) {
                for (Long d : days.get(m).keySet()) {
                    set.put(d, true);
                }
            }
        }
        return new ArrayList<>(set.keySet());
    }

    private Object incoming(Req r) {
        Store.User u = user(r);
        Map<Store.User, TreeMap<Long, Day>> days = days();
        List<Store.User> team = members(u);
        List<Store.User> everyone = new ArrayList<>(team);
        everyone.add(u);
        long today = today();
        BigDecimal[] sum = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal[] now = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal additionToday = BigDecimal.ZERO;
        for (long day : activeDays(days, everyone)) {
            TeamDay t = teamDay(days, team, day);
            BigDecimal personal = on(days, u, day).mined;
            BigDecimal[] figures = {t.income, personal, personal.multiply(t.addition)};
            for (int i = 0; i < 3; i++) {
                sum[i] = sum[i].add(figures[i]);
                if (day == today) {
                    now[i] = figures[i];
                }
            }
            additionToday = day == today ? t.addition : additionToday;
        }
        return Json.obj("accountId", u.accountId,
                "accumulateBonus", scaled(sum[2]), "accumulatePersonal", scaled(sum[1]), "accumulateTeam", scaled(sum[0]),
                "todayAddition", additionToday, "todayBonus", scaled(now[2]), "todayPersonal", scaled(now[1]), "todayTeam", scaled(now[0]));
    }

    private static BigDecimal scaled(BigDecimal v) {
        return v.setScale(SCALE, RoundingMode.DOWN).stripTrailingZeros();
    }

    private Object userList(Req r) {
        Store.User u = user(r);
        Map<Store.User, TreeMap<Long, Day>> days = days();
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal accumulated = BigDecimal.ZERO;
        for (Map.Entry<Long, Day> e : days.getOrDefault(u, new TreeMap<>()).entrySet()) {
            accumulated = accumulated.add(e.getValue().mined);
            rows.add(0, Json.obj("accountId", u.accountId, "accumulateMiningAmount", scaled(accumulated),
                    "clearingDate", String.valueOf(e.getKey()), "todayMiningAmount", scaled(e.getValue().mined)));
        }
        return SpotApi.page(r, rows);
    }

    private Object teamList(Req r) {
        Store.User u = user(r);
        Map<Store.User, TreeMap<Long, Day>> days = days();
        List<Store.User> team = members(u);
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal accumulated = BigDecimal.ZERO;
        List<Long> active = activeDays(days, team);
        Collections.reverse(active);
        for (long day : active) {
            TeamDay t = teamDay(days, team, day);
            accumulated = accumulated.add(t.income);
            int count = 0;
            for (Store.User m : team) {
                count += Market.dayStart(m.createdAt) <= day ? 1 : 0;
            }
            rows.add(0, Json.obj("clearingDate", String.valueOf(day), "teamIncoming", scaled(t.income),
                    "teamAmount", t.traded.setScale(2, RoundingMode.DOWN), "teamMemberCount", count, "teamMiningCount", t.mining,
                    "addition", t.addition, "accumulateIncoming", scaled(accumulated), "accountId", u.accountId));
        }
        return SpotApi.page(r, rows);
    }

    private Object teamInfoList(Req r) {
        Store.User u = user(r);
        Map<Store.User, TreeMap<Long, Day>> days = days();
        long today = today();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User m : members(u)) {
            TreeMap<Long, Day> of = days.get(m);
            rows.add(0, Json.obj("ex55Pin", m.ex55Pin, "profilePhone", m.phone, "profileEmail", m.email,
                    "effective", on(days, m, today).mined.signum() > 0,
                    "lastMiningDate", of == null ? null : String.valueOf(of.lastKey()),
                    "registerDate", String.valueOf(m.createdAt), "accountId", m.accountId, "inviteAccountId", u.accountId));
        }
        return SpotApi.page(r, rows);
    }

    // ---- waking a member up ----

    /** Whether a member of the user's team mined today, and the token that wakes the member up. */
    private Object memberQuery(Req r) {
        Store.User u = user(r);
        Store.User m = store.byPin.get(r.need("ex55Pin", ApiError.PARAMETER_WRONG));
        if (m == null || !u.ex55Pin.equals(m.invitedBy)) {
            throw new ApiError(ApiError.USER_NOT_FOUND, "not a member of the team");
        }
        Store.Token t = store.issue(u, "WAKEUP", SsoApi.PROOF_TTL);
        t.identifier = m.ex55Pin;
        return Json.obj("token", t.value, "mined", on(days(), m, today()).mined.signum() > 0);
    }

    /** Sends the member the wake-up: Sent, Failed (no email or phone), or Limited (mined or woken today). */
    private Object wakeUp(Req r) {
        Store.Token t = store.token(r.first("token"), ApiError.TOKEN, "WAKEUP");
        store.consume(t);
        Store.User m = store.byPin.get(t.identifier);
        long today = today();
        if (on(days(), m, today).mined.signum() > 0 || Long.valueOf(today).equals(wokenUp.get(m.ex55Pin))) {
            return Json.obj("sendStatus", "Limited");
        }
        if (m.account() == null) {
            return Json.obj("sendStatus", "Failed");
        }
        wokenUp.put(m.ex55Pin, today);
        System.out.println("[exchange] " + (m.email != null ? "mail" : "SMS") + " to " + m.account() + ": "
                + t.user.account() + " reminds you that your team mines FF by trading today");
        System.out.flush();
        return Json.obj("sendStatus", "Sent");
    }

    // ---- mining by buying ----

    private Object filledBuyBrief(Req r) {
        Store.User u = user(r);
        long yesterday = today() - Market.DAY_MS;
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal last = BigDecimal.ZERO;
        for (Map.Entry<Long, Day> e : days().getOrDefault(u, new TreeMap<>()).entrySet()) {
            all = all.add(e.getValue().minedByBuying);
            last = e.getKey() == yesterday ? e.getValue().minedByBuying : last;
        }
        BigDecimal price = ffPrice();
        return Json.obj("mineYesterday_FF", scaled(last), "mineCumulative_FF", scaled(all),
                "mineValuationYesterday_USDT", scaled(last.multiply(price)), "mineValuationCumulative_USDT", scaled(all.multiply(price)));
    }

    /** The FF of mining by buying, one entry a day (newest first); today's is still in progress. */
    private Object rewardActivities(Req r) {
        Store.User u = user(r);
        long today = today();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Long, Day> e : days().getOrDefault(u, new TreeMap<>()).entrySet()) {
            if (e.getValue().minedByBuying.signum() > 0) {
                long at = e.getKey() == today ? store.now() : e.getKey() + Market.DAY_MS - 1;
                rows.add(0, Json.obj("id", "MR" + u.ex55Pin + "-" + e.getKey(), "accountId", u.accountId, "currency", "FF",
                        "amount", scaled(e.getValue().minedByBuying), "fee", BigDecimal.ZERO, "type", "MINING_REWARD",
                        "status", e.getKey() == today ? "PROCESSING" : "COMPLETED", "createdAt", at, "updatedAt", at));
            }
        }
        return SpotApi.page(r, rows);
    }

    // ---- locking FF ----

    /** Gives back the FF of the user's locks whose days are over. */
    private void release(Store.User u) {
        for (Lock l : locks) {
            if (l.user == u && !l.released && l.until <= store.now()) {
                store.unfreeze(u, "FF", l.amount);
                l.released = true;
            }
        }
    }

    private Object lock(Req r) {
        Store.User u = user(r);
        release(u);
        BigDecimal amount = r.decimal("amount");
        int duration = r.intParam("duration", 0);
        if (amount == null || amount.compareTo(MIN_LOCK) < 0) {
            throw new ApiError(ApiError.PARAMETER_WRONG, "at least " + MIN_LOCK + " FF can be locked");
        }
        if (duration <= 0) {
            throw new ApiError(ApiError.PARAMETER_WRONG, "duration must be a number of days");
        }
        store.freeze(u, "FF", amount);
        Lock l = new Lock();
        l.user = u;
        l.amount = amount;
        l.lockedAt = store.now();
        l.until = Market.dayStart(l.lockedAt) + (duration + 1) * Market.DAY_MS;
        locks.add(l);
        return Json.obj("status", "SUBMITTED");
    }

    private Object lockedBrief(Req r) {
        Store.User u = user(r);
        release(u);
        long today = today();
        BigDecimal submitted = BigDecimal.ZERO;
        BigDecimal completed = BigDecimal.ZERO;
        BigDecimal yesterday = BigDecimal.ZERO;
        BigDecimal cumulative = BigDecimal.ZERO;
        BigDecimal dailyRate = LOCK_DAILY_RATE.multiply(ffPrice());
        for (Lock l : locks) {
            if (l.user != u) {
                continue;
            }
            long first = Market.dayStart(l.lockedAt) + Market.DAY_MS;
            if (first > today) {
                submitted = submitted.add(l.amount);
                continue;
            }
            completed = l.released ? completed : completed.add(l.amount);
            long daysDone = (Math.min(today, l.until) - first) / Market.DAY_MS;
            cumulative = cumulative.add(l.amount.multiply(dailyRate).multiply(BigDecimal.valueOf(daysDone)));
            boolean inForceYesterday = today - Market.DAY_MS >= first && today - Market.DAY_MS < l.until;
            yesterday = yesterday.add(inForceYesterday ? l.amount.multiply(dailyRate) : BigDecimal.ZERO);
        }
        // The rewards are paid in USDT; no rule pays BTC or ETH.
        return Json.obj("completedLocked_FF", completed, "submittedLocked_FF", submitted,
                "rewardYesterday", Json.obj("BTC", BigDecimal.ZERO, "ETH", BigDecimal.ZERO, "USDT", scaled(yesterday)),
                "rewardCumulative", Json.obj("BTC", BigDecimal.ZERO, "ETH", BigDecimal.ZERO, "USDT", scaled(cumulative)));
    }
}
