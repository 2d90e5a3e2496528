package server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Part of the exchange stand-in server: its accounts. Users with their passwords, spot account,
 * balances (available and frozen per currency), favourites, KYC data, Google key, addresses and
 * asset activity; the tokens it hands out (SSO, account, ORDER/ASSET/UTIL, sessions, tickets and the
 * short-lived proofs of a code or password check); and the verification codes it "sends", which
 * are kept per account and operation and printed to stdout. All methods run under ExchangeServer's
 * lock.
 */
final class Store {

    static final long MINUTE = 60_000L;
    static final long HOUR = 60 * MINUTE;

    /** One user: an SSO identity and its spot account. */
    static final class User {
        String ex55Pin;
        String email;
        String phone;
        String itc;
        String password;
        String tradePassword;
        String googleSecret;
        String pendingGoogleSecret;
        String inviteCode;
        String invitedBy;
        String accountId;
        long createdAt;
        boolean internal;
        int wrongPasswords;
        int wrongTradePasswords;
        /** The trade-password validity chosen on the security page: asked every 2 hours (true) or never. */
        boolean tradePasswordEveryTwoHours = true;
        /** When the trade password was last given right. */
        long tradePasswordCheckedAt;
        final Map<String, BigDecimal> available = new HashMap<>();
        final Map<String, BigDecimal> frozen = new HashMap<>();
        final Map<String, BigDecimal> otcAvailable = new HashMap<>();
        final Map<String, Long> balanceUpdatedAt = new HashMap<>();
        final List<Map<String, Object>> favorites = new ArrayList<>();
        final List<Map<String, Object>> loginHistories = new ArrayList<>();
        final List<Map<String, Object>> securityHistories = new ArrayList<>();
        final Map<String, String> depositAddresses = new HashMap<>();
        final List<Map<String, Object>> withdrawAddresses = new ArrayList<>();
        final List<Map<String, Object>> activities = new ArrayList<>();
        /** KYC: 1 = nothing sent, 2 = in review, 3 = passed, 4 = refused. */
        int kycStatus = 1;
        Map<String, String> kyc = new LinkedHashMap<>();

        String account() {
            return email != null ? email : phone;
        }
    }

    /** A token the server handed out. */
    static final class Token {
        final String value;
        final String type;
        final User user;
        final long expiresAt;
        /** For a VERIFY token: the operation and the email/phone it proves; for WITHDRAW also address and amount. */
        String operateType;
        String identifier;
        String address;
        String amount;

        Token(String value, String type, User user, long expiresAt) {
            this.value = value;
            this.type = type;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    /** A verification code sent to an email or phone for one operation. */
    static final class Code {
        final String value;
        final long expiresAt;
        final String address;
        final String amount;

        Code(String value, long expiresAt, String address, String amount) {
            this.value = value;
            this.expiresAt = expiresAt;
            this.address = address;
            this.amount = amount;
        }
    }

    final Map<String, User> byPin = new LinkedHashMap<>();
    final Map<String, User> byAccount = new HashMap<>();
    final Map<String, User> byAccountId = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new SecureRandom();
    private int nextPin = 10000001;
    private long nextId = 1;

    long now() {
        return System.currentTimeMillis();
    }

    String nextId(String prefix) {
        return prefix + (nextId++);
    }

    String randomToken() {
        StringBuilder sb = new StringBuilder();
        String chars = "abcdef0123456789";
        for (int i = 0; i < 32; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    // ---- users ----

    static String key(String account) {
        return account == null ? null : account.trim().toLowerCase(Locale.ROOT);
    }

    User find(String account) {
        if (account == null || account.trim().isEmpty()) {
            return null;
        }
        return byAccount.get(key(account));
    }

    User createUser(String email, String phone, String itc, String password, String invitedBy) {
        User u = new User();
        u.ex55Pin = String.valueOf(nextPin++);
        u.email = email == null || email.isEmpty() ? null : email.trim();
        u.phone = phone == null || phone.isEmpty() ? null : phone.trim();
        u.itc = itc;
        u.password = password;
        u.invitedBy = invitedBy;
        u.inviteCode = Integer.toString(Integer.parseInt(u.ex55Pin), 36).toUpperCase(Locale.ROOT);
        u.accountId = "A" + u.ex55Pin;
        u.createdAt = now();
        byPin.put(u.ex55Pin, u);
        if (u.email != null) {
            byAccount.put(key(u.email), u);
        }
        if (u.phone != null) {
            byAccount.put(key(u.phone), u);
        }
        byAccountId.put(u.accountId, u);
        return u;
    }

    User createInternal(String name) {
        User u = createUser(null, null, null, null, null);
        u.internal = true;
        u.accountId = "A-" + name;
        byAccountId.put(u.accountId, u);
        return u;
    }

    void setEmail(User u, String email) {
        if (u.email != null) {
            byAccount.remove(key(u.email));
        }
        u.email = email;
        byAccount.put(key(email), u);
    }

    void setPhone(User u, String phone, String itc) {
        if (u.phone != null) {
            byAccount.remove(key(u.phone));
        }
        u.phone = phone;
        u.itc = itc;
        byAccount.put(key(phone), u);
    }

    User byInviteCode(String code) {
        for (User u : byPin.values()) {
            if (code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    void securityEvent(User u, String what) {
        u.securityHistories.add(0, Json.obj("operateType", what, "createdAt", now()));
    }

    // ---- tokens ----

    Token issue(User user, String type, long ttlMillis) {
        Token t = new Token(randomToken(), type, user, now() + ttlMillis);
        tokens.put(t.value, t);
        return t;
    }

    /**
     * The live token of one of the given types; refused with {@code code} when it is unknown,
     * expired or of another type.
     */
    Token token(String value, int code, String... types) {
        Token t = value == null ? null : tokens.get(value.trim());
        if (t == null || t.expiresAt < now()) {
            if (t != null) {
                tokens.remove(t.value);
            }
            throw new ApiError(code, "token invalid or expired");
        }
        for (String type : types) {
            if (type.equals(t.type)) {
                return t;
            }
        }
        throw new ApiError(code, "token of type " + t.type + " not accepted here");
    }

    /** The token or null, without refusing. */
    Token peek(String value, String... types) {
        try {
            return token(value, ApiError.TOKEN, types);
        } catch (ApiError e) {
            return null;
        }
    }

    void consume(Token t) {
        tokens.remove(t.value);
    }

    // ---- verification codes ----

    /**
     * Makes a new 6-digit code for the email/phone and operation, keeps it for ten minutes and
     * prints it, as a stand-in for the SMS or mail.
     */
    String sendCode(String identifier, String operateType, String codeType, String address, String amount) {
        String value = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(key(identifier) + "|" + operateType, new Code(value, now() + 10 * MINUTE, address, amount));
        lastCodes.put(key(identifier), value);
        System.out.println("[exchange] " + ("PHONE".equals(codeType) ? "SMS" : "mail") + " to " + identifier
                + ": verification code " + value + " (" + operateType + ")");
        System.out.flush();
        return value;
    }

    /** The kept code for the email/phone and operation if {@code given} matches it, else null. */
    Code checkCode(String identifier, String operateType, String given) {
        if (identifier == null || given == null) {
            return null;
        }
        Code c = codes.get(key(identifier) + "|" + operateType);
        if (c == null || c.expiresAt < now() || !c.value.equals(given.trim())) {
            return null;
        }
        return c;
    }

    void dropCode(String identifier, String operateType) {
        codes.remove(key(identifier) + "|" + operateType);
    }

    // ---- balances ----

    static BigDecimal get(Map<String, BigDecimal> map, String currency) {
        BigDecimal v = map.get(currency);
        return v == null ? BigDecimal.ZERO : v;
    }

    void addAvailable(User u, String currency, BigDecimal amount) {
        u.available.put(currency, get(u.available, currency).add(amount));
        u.balanceUpdatedAt.put(currency, now());
    }

    /** Moves available to frozen; refused with ASSET_NOT_ENOUGH when available is short. */
    void freeze(User u, String currency, BigDecimal amount) {
        BigDecimal available = get(u.available, currency);
        if (available.compareTo(amount) < 0) {
            throw new ApiError(ApiError.ASSET_NOT_ENOUGH, "asset available not enough: " + currency
                    + " available " + available.stripTrailingZeros().toPlainString() + ", needed " + amount.stripTrailingZeros().toPlainString());
        }
        u.available.put(currency, available.subtract(amount));
        u.frozen.put(currency, get(u.frozen, currency).add(amount));
        u.balanceUpdatedAt.put(currency, now());
    }

    void unfreeze(User u, String currency, BigDecimal amount) {
        u.frozen.put(currency, get(u.frozen, currency).subtract(amount));
        u.available.put(currency, get(u.available, currency).add(amount));
        u.balanceUpdatedAt.put(currency, now());
    }

    /** Takes an amount out of frozen (it leaves the account or goes to the other side of a trade). */
    void spendFrozen(User u, String currency, BigDecimal amount) {
        u.frozen.put(currency, get(u.frozen, currency).subtract(amount));
        u.balanceUpdatedAt.put(currency, now());
    }

    Map<String, Object> activity(User u, String currency, BigDecimal amount, BigDecimal fee, String type,
                                 String actionType, String status, String fromAddress, String targetAddress) {
        long t = now();
        Map<String, Object> a = Json.obj(
                "id", nextId("AC"),
                "accountId", u.accountId,
                "currency", currency,
                "coin", currency,
                "amount", amount,
                "fee", fee == null ? BigDecimal.ZERO : fee,
                "type", type,
                "actionType", actionType,
                "status", status,
                "fromAddress", fromAddress,
                "targetAddress", targetAddress,
                "txId", randomToken() + randomToken(),
                "createdAt", t,
                "updatedAt", t);
        u.activities.add(0, a);
        return a;
    }

    /** Drops expired tokens and codes. */
    void sweep() {
        long t = now();
        for (Iterator<Token> it = tokens.values().iterator(); it.hasNext(); ) {
            if (it.next().expiresAt < t) {
                it.remove();
            }
        }
        for (Iterator<Code> it = codes.values().iterator(); it.hasNext(); ) {
            if (it.next().expiresAt < t) {
                it.remove();
            }
        }
    }
}
