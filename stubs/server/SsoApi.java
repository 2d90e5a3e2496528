package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the exchange stand-in server: the SSO service under /api/sso/ (ApiService, UserModel and
 * TradeBizApi's session, account and security, KYC and favourites groups). Login, registration by
 * phone (after a code check) or email, verification codes, password and trade password, Google
 * key, binding of phone/email, KYC and favourite pairs.
 *
 * <p>Answers whose entity has a {@code code} field (LoginResult, SendCodeResult, VerifyCodeResult,
 * BaseTokenResult, UserVerifierResult) carry a refusal as HTTP 200 with that code and no token,
 * which is how LoginActivity, RegisterPhoneFragment, BindPhoneCallback and the other callers read
 * them; the other endpoints, the TokenResult checks password_verify and set_trade_password_verify
 * among them, refuse with HTTP 400 and the error envelope.
 */
final class SsoApi {

    static final long SSO_TTL = 24 * Store.HOUR;
    static final long PROOF_TTL = 10 * Store.MINUTE;

    private final ExchangeServer server;
    private final Store store;
    private final Market market;

    SsoApi(ExchangeServer server) {
        this.server = server;
        this.store = server.store;
        this.market = server.market;
    }

    void register() {
        String p = "/api/sso/user/";
        server.route("POST", p + "login", this::login);
        server.route("POST", p + "register", this::registerPhone);
        server.route("POST", p + "register.email", this::registerEmail);
        server.route("POST", p + "register.email.resend", this::registerEmailResend);
        server.route("POST", p + "send", this::send);
        server.route("POST", p + "code_verify", this::codeVerify);
        server.route("POST", p + "reset", this::reset);
        server.route("POST", p + "get_user_info", this::userInfo);
        server.route("POST", p + "set_trade_password", this::setTradePassword);
        server.route("POST", p + "trade_password_verify", this::tradePasswordVerify);
        server.route("POST", p + "set_trade_password_verify", this::setTradePasswordVerify);
        server.route("POST", p + "set_open_trade_password", this::setOpenTradePassword);
        server.route("POST", p + "password_verify", this::passwordVerify);
        server.route("POST", p + "user_verify", r -> userVerify(store.find(r.param("phone"))));
        server.route("POST", p + "verify_user_new_email", r -> userVerify(store.find(r.param("email"))));
        server.route("POST", p + "bind", this::bind);
        server.route("POST", p + "google.key", this::googleKey);
        server.route("POST", p + "google.bind", this::googleBind);
        server.route("POST", p + "google.unbind", this::googleUnbind);
        server.route("POST", p + "invite_code", this::inviteCode);
        server.route("GET", "/api/sso/util/country.list", r -> countries());
        server.route("GET", "/api/sso/util/area.list", r -> areas());
        server.route("POST", "/api/sso/social/get-token", this::socialToken);
        server.route("POST", "/api/sso/favorites/list", r -> favorites(ssoUser(r)));
        server.route("POST", "/api/sso/favorites/add", this::favoritesAdd);
        server.route("POST", "/api/sso/favorites/delete", this::favoritesDelete);
        server.route("POST", "/api/sso/kyc/identify", this::kycIdentify);
        server.route("POST", "/api/sso/kyc/upload", this::kycUpload);
        server.route("POST", "/api/sso/kyc/status", this::kycStatus);
        server.route("POST", "/api/sso/kyc/level1.query", this::kycLevel1);
        server.route("POST", "/api/sso/kyc/level2.query", this::kycLevel2);
        server.route("GET", "/api/sso/kyc/card.check", this::kycCardCheck);
        server.prefixRoute("GET", "/api/sso/kyc/file/", this::kycFile);
    }

    // ---- helpers ----

    /** The user of the SSO token in the {@code token} header (or a token/ssoToken parameter). */
    Store.User ssoUser(Req r) {
        String value = r.header("token");
        if (value == null || value.isEmpty()) {
            value = r.first("ssoToken", "token");
        }
        return store.token(value, ApiError.SSO_TOKEN, "SSO").user;
    }

    private Store.User optionalSsoUser(Req r) {
        Store.Token t = store.peek(r.header("token"), "SSO");
        return t == null ? null : t.user;
    }

    /** A refusal carried in a 200 answer, as the entities with a code field expect it. */
    static Map<String, Object> refusal(int code, String message) {
        return Json.obj("code", code, "message", message);
    }

    static Map<String, Object> ok() {
        return Json.obj("code", 200, "message", "SUCCESS");
    }

    static Map<String, Object> result(boolean value) {
        return Json.obj("result", value);
    }

    static boolean validPassword(String p) {
        return p != null && p.length() >= 8 && p.length() <= 20
                && p.matches(".*[A-Za-z].*") && p.matches(".*[0-9].*") && !p.contains(" ");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- login and registration ----

    private Object login(Req r) {
        if (!empty(r.header("token"))) {
            return googleStep(r);
        }
        String codeType = r.param("codeType");
        String account = "PHONE".equals(codeType) ? r.first("phone", "email") : r.first("email", "phone");
        String password = r.param("password");
        Store.User u = store.find(account);
        if (u == null || u.internal) {
            return refusal(ApiError.USER_NOT_FOUND, "user not found, please register first");
        }
        if (u.wrongPasswords >= 10) {
            return refusal(ApiError.USER_LOCKED, "too many wrong passwords, the user is locked");
        }
        if (password == null || !password.equals(u.password)) {
            u.wrongPasswords++;
            return refusal(ApiError.ACCOUNT_OR_PASSWORD_WRONG, "account or password wrong");
        }
        u.wrongPasswords = 0;
        if (u.googleSecret != null) {
            // The password is right; the Google step (googleStep) takes this token, the ex55Pin and the code.
            Store.Token pending = store.issue(u, "GOOGLE_LOGIN", PROOF_TTL);
            Map<String, Object> ask = ok();
            ask.put("token", pending.value);
            ask.put("expiredTime", pending.expiresAt);
            ask.put("ex55Pin", u.ex55Pin);
            ask.put("needGoogleCode", true);
            return ask;
        }
        return signIn(r, u);
    }

    /** The login's second step for a Google-bound account: header token of the first step, ex55Pin and googleCode. */
    private Object googleStep(Req r) {
        Store.Token pending = store.peek(r.header("token"), "GOOGLE_LOGIN");
        if (pending == null || !pending.user.ex55Pin.equals(r.param("ex55Pin"))) {
            return refusal(ApiError.NOT_AUTHORIZED, "log in with the password again");
        }
        if (!Totp.verify(pending.user.googleSecret, r.param("googleCode"))) {
            return refusal(ApiError.GOOGLE_CODE_WRONG, "google code wrong");
        }
        store.consume(pending);
        return signIn(r, pending.user);
    }

    private Object signIn(Req r, Store.User u) {
        Store.Token t = store.issue(u, "SSO", SSO_TTL);
        JsonObject client = r.jsonObject("userClientInfo");
        u.loginHistories.add(0, Json.obj(
                "loginTime", store.now(),
                "ip", r.exchange.getRemoteAddress().getAddress().getHostAddress(),
                "deviceModel", client != null && client.has("deviceModel") ? client.get("deviceModel").getAsString() : null,
                "os", client != null && client.has("os") ? client.get("os").getAsString() : null));
        while (u.loginHistories.size() > 20) {
            u.loginHistories.remove(u.loginHistories.size() - 1);
        }
        Map<String, Object> answer = ok();
        answer.put("token", t.value);
        answer.put("expiredTime", t.expiresAt);
        answer.put("ex55Pin", u.ex55Pin);
        answer.put("needGoogleCode", false);
        return answer;
    }

    /** Phone registration; the {@code token} header is the proof of a REGISTER code check. */
    private Object registerPhone(Req r) {
        Store.Token proof = store.token(r.header("token"), ApiError.NOT_AUTHORIZED, "VERIFY");
        if (!"REGISTER".equals(proof.operateType)) {
            throw new ApiError(ApiError.NOT_AUTHORIZED, "the code check was not for REGISTER");
        }
        String phone = empty(r.param("phone")) ? proof.identifier : r.param("phone").trim();
        if (!Store.key(phone).equals(Store.key(proof.identifier))) {
            throw new ApiError(ApiError.NOT_AUTHORIZED, "the code check was for another phone");
        }
        if (store.find(phone) != null) {
            throw new ApiError(ApiError.PHONE_USED, "phone already registered");
        }
        String password = r.param("password");
        if (!validPassword(password)) {
            throw new ApiError(ApiError.PASSWORD_FORMAT, "password must be 8-20 letters and digits");
        }
        Store.User inviter = inviter(r.first("inviteCode", "referral"));
        Store.User u = store.createUser(null, phone, r.first("itc", "areaCode"), password, inviter == null ? null : inviter.ex55Pin);
        store.consume(proof);
        System.out.println("[exchange] registered " + phone + " (ex55Pin " + u.ex55Pin + ")");
        return result(true);
    }

    private Object registerEmail(Req r) {
        String email = r.need("email", ApiError.PARAMETER_WRONG).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(ApiError.PARAMETER_WRONG, "not an email address");
        }
        if (store.find(email) != null) {
            throw new ApiError(ApiError.EMAIL_USED, "email already registered");
        }
        String password = r.param("password");
        if (!validPassword(password)) {
            throw new ApiError(ApiError.PASSWORD_FORMAT, "password must be 8-20 letters and digits");
        }
        Store.User inviter = inviter(r.param("inviteCode"));
        Store.User u = store.createUser(email, null, null, password, inviter == null ? null : inviter.ex55Pin);
        System.out.println("[exchange] registered " + email + " (ex55Pin " + u.ex55Pin + ")");
        return result(true);
    }

    private Store.User inviter(String code) {
        if (empty(code)) {
            return null;
        }
        Store.User inviter = store.byInviteCode(code.trim());
        if (inviter == null) {
            throw new ApiError(ApiError.INVITE_CODE_FORMAT, "unknown invite code");
        }
        return inviter;
    }

    private Object registerEmailResend(Req r) {
        Store.User u = store.find(r.param("email"));
        if (u == null) {
            throw new ApiError(ApiError.USER_NOT_FOUND, "user not found");
        }
        System.out.println("[exchange] mail to " + u.email + ": welcome, your account is ready");
        return result(true);
    }

    // ---- verification codes ----

    /** The email or phone a code goes to: the one sent, else the user's (by token header or ex55Pin). */
    private String identifier(Req r, String codeType, Store.User u) {
        String given = "PHONE".equals(codeType) ? r.param("phone") : r.param("email");
        if (!empty(given)) {
            return given.trim();
        }
        if (u == null) {
            return null;
        }
        return "PHONE".equals(codeType) ? u.phone : u.email;
    }

    private Store.User userOf(Req r) {
        Store.User u = optionalSsoUser(r);
        if (u == null && !empty(r.param("ex55Pin"))) {
            u = store.byPin.get(r.param("ex55Pin").trim());
        }
        if (u == null) {
            u = store.find(r.first("phone", "email"));
        }
        return u;
    }

    private Object send(Req r) {
        String operateType = r.param("operateType");
        if (empty(operateType)) {
            return refusal(ApiError.OPERATE_TYPE_WRONG, "operateType missing");
        }
        String codeType = r.param("codeType");
        if (!"PHONE".equals(codeType) && !"EMAIL".equals(codeType)) {
            return refusal(ApiError.PARAMETER_WRONG, "codeType must be PHONE or EMAIL");
        }
        Store.User u = userOf(r);
        String to = identifier(r, codeType, u);
        if (empty(to)) {
            return refusal("PHONE".equals(codeType) ? ApiError.PHONE_EMPTY : ApiError.PARAMETER_WRONG, "no phone/email to send to");
        }
        if ("PHONE".equals(codeType) && !to.matches("[0-9]{5,15}")) {
            return refusal(ApiError.PHONE_WRONG, "phone number wrong");
        }
        Store.User owner = store.find(to);
        if ("REGISTER".equals(operateType) || operateType.startsWith("BIND_")) {
            // A new phone/email must be free; a bind may also confirm with the user's own one.
            if (owner != null && (owner != u || "REGISTER".equals(operateType))) {
                return refusal("PHONE".equals(codeType) ? ApiError.PHONE_USED : ApiError.EMAIL_USED, "already registered");
            }
        } else if (owner == null) {
            return refusal(ApiError.USER_NOT_FOUND, "user not found");
        }
        store.sendCode(to, operateType, codeType, r.param("address"), r.param("amount"));
        Map<String, Object> answer = ok();
        answer.put("expiredSeconds", 60);
        return answer;
    }

    /**
     * Checks the codes of one operation (and a Google code, trade password or login password when
     * sent) and answers a proof token for it (VerifyCodeResult / BaseTokenResult).
     */
    private Object codeVerify(Req r) {
        String operateType = r.param("operateType");
        if (empty(operateType)) {
            return refusal(ApiError.OPERATE_TYPE_WRONG, "operateType missing");
        }
        String codeType = r.param("codeType");
        Store.User u = userOf(r);
        String phone = empty(r.param("phone")) ? (u == null ? null : u.phone) : r.param("phone").trim();
        String email = empty(r.param("email")) ? (u == null ? null : u.email) : r.param("email").trim();
        String phoneCode = r.param("phoneCode");
        String emailCode = r.param("emailCode");
        if (empty(phoneCode) && empty(emailCode)) {
            return refusal("EMAIL".equals(codeType) ? ApiError.EMAIL_CODE_WRONG : ApiError.SMS_CODE_WRONG, "no code sent");
        }
        Store.Code phoneChecked = null;
        Store.Code emailChecked = null;
        if (!empty(phoneCode)) {
            phoneChecked = store.checkCode(phone, operateType, phoneCode);
            if (phoneChecked == null) {
                return refusal(ApiError.SMS_CODE_WRONG, "SMS code wrong");
            }
        }
        if (!empty(emailCode)) {
            emailChecked = store.checkCode(email, operateType, emailCode);
            if (emailChecked == null) {
                return refusal(ApiError.EMAIL_CODE_WRONG, "email code wrong");
            }
        }
        String googleCode = r.param("googleCode");
        if (!empty(googleCode) && (u == null || !Totp.verify(u.googleSecret, googleCode))) {
            return refusal(ApiError.GOOGLE_CODE_WRONG, "google code wrong");
        }
        if (u != null && !empty(r.param("tradePassword"))) {
            if (u.tradePassword == null) {
                return refusal(ApiError.TRADE_PASSWORD_NOT_SET, "trade password not set");
            }
            if (!u.tradePassword.equals(r.param("tradePassword"))) {
                return refusal(ApiError.TRADE_PASSWORD_WRONG, "trade password wrong");
            }
        }
        if (u != null && !empty(r.param("password")) && !r.param("password").equals(u.password)) {
            return refusal(ApiError.LOGIN_PASSWORD_WRONG, "login password wrong");
        }
        // A withdrawal's address and amount come with its e-mail code (EmailCodeCallback); its phone code carries none.
        Store.Code used = emailChecked != null ? emailChecked : phoneChecked;
        if (phoneChecked != null) {
            store.dropCode(phone, operateType);
        }
        if (emailChecked != null) {
            store.dropCode(email, operateType);
        }
        Store.Token proof = store.issue(u, "VERIFY", PROOF_TTL);
        proof.operateType = operateType;
        proof.identifier = phoneChecked != null && !"EMAIL".equals(codeType) ? phone : email;
        proof.address = used.address;
        proof.amount = used.amount;
        Map<String, Object> answer = ok();
        answer.put("token", proof.value);
        answer.put("expiredTime", proof.expiresAt);
        return answer;
    }

    // ---- passwords ----

    /** New login password; the header token proves a RESET_PASSWORD code check or a password check. */
    private Object reset(Req r) {
        Store.Token proof = store.token(r.header("token"), ApiError.NOT_AUTHORIZED, "VERIFY", "PASSWORD_OK");
        if ("VERIFY".equals(proof.type) && !"RESET_PASSWORD".equals(proof.operateType)) {
            throw new ApiError(ApiError.NOT_AUTHORIZED, "the code check was not for RESET_PASSWORD");
        }
        Store.User u = proof.user != null ? proof.user : store.find(proof.identifier);
        if (u == null) {
            throw new ApiError(ApiError.USER_NOT_FOUND, "user not found");
        }
        String password = r.param("password");
        if (password != null && password.equals(u.password)) {
            throw new ApiError(ApiError.SAME_PASSWORD, "the new password is the old one");
        }
        if (!validPassword(password)) {
            throw new ApiError(ApiError.PASSWORD_FORMAT, "password must be 8-20 letters and digits");
        }
        u.password = password;
        u.wrongPasswords = 0;
        store.securityEvent(u, "RESET_PASSWORD");
        store.consume(proof);
        return result(true);
    }

    /** Login password (+ Google code when bound) check before a reset from the security page: TokenResult. */
    private Object passwordVerify(Req r) {
        Store.User u = ssoUser(r);
        if (!u.password.equals(r.param("password"))) {
            throw new ApiError(ApiError.LOGIN_PASSWORD_WRONG, "login password wrong");
        }
        if (u.googleSecret != null && !Totp.verify(u.googleSecret, r.param("googleCode"))) {
            throw new ApiError(ApiError.GOOGLE_CODE_WRONG, "google code wrong");
        }
        Store.Token proof = store.issue(u, "PASSWORD_OK", PROOF_TTL);
        Map<String, Object> answer = ok();
        answer.put("token", proof.value);
        answer.put("expiredTime", proof.expiresAt);
        return answer;
    }

    /**
     * Login password and SET_TRADE_PASSWORD codes checked: TokenResult whose token allows
     * set_trade_password.
     */
    private Object setTradePasswordVerify(Req r) {
        Store.User u = ssoUser(r);
        if (!u.password.equals(r.param("password"))) {
            throw new ApiError(ApiError.LOGIN_PASSWORD_WRONG, "login password wrong");
        }
        String phoneCode = r.param("phoneCode");
        String emailCode = r.param("emailCode");
        if (empty(phoneCode) && empty(emailCode)) {
            throw new ApiError(u.phone != null ? ApiError.SMS_CODE_WRONG : ApiError.EMAIL_CODE_WRONG, "no code sent");
        }
        String[] operations = {"SET_TRADE_PASSWORD", "SET_OPEN_TRADE_PASSWORD"};
        String operation = null;
        for (String op : operations) {
            boolean phoneOk = empty(phoneCode) || store.checkCode(u.phone, op, phoneCode) != null;
            boolean emailOk = empty(emailCode) || store.checkCode(u.email, op, emailCode) != null;
            if (phoneOk && emailOk) {
                operation = op;
                break;
            }
        }
        if (operation == null) {
            throw new ApiError(!empty(phoneCode) ? ApiError.SMS_CODE_WRONG : ApiError.EMAIL_CODE_WRONG, "code wrong");
        }
        if (!empty(r.param("googleCode")) && !Totp.verify(u.googleSecret, r.param("googleCode"))) {
            throw new ApiError(ApiError.GOOGLE_CODE_WRONG, "google code wrong");
        }
        if (!empty(phoneCode)) {
            store.dropCode(u.phone, operation);
        }
        if (!empty(emailCode)) {
            store.dropCode(u.email, operation);
        }
        Store.Token proof = store.issue(u, "TRADE_PASSWORD_SET", PROOF_TTL);
        Map<String, Object> answer = ok();
        answer.put("token", proof.value);
        answer.put("expiredTime", proof.expiresAt);
        return answer;
    }

    /** Sets the 6-digit trade password; the header token comes from set_trade_password_verify. */
    private Object setTradePassword(Req r) {
        Store.Token proof = store.token(r.header("token"), ApiError.NOT_AUTHORIZED, "TRADE_PASSWORD_SET");
        String password = r.param("password");
        if (password == null || !password.matches("[0-9]{6}")) {
            throw new ApiError(ApiError.TRADE_PASSWORD_FORMAT, "trade password must be 6 digits");
        }
        proof.user.tradePassword = password;
        proof.user.wrongTradePasswords = 0;
        store.securityEvent(proof.user, "SET_TRADE_PASSWORD");
        store.consume(proof);
        return result(true);
    }

    /**
     * Trade password check (TradePWDVerifyResult): the token proves it for an order or an OTC
     * ticket. A spot order (operateType ORDER_TRADE_PASSWORD, or none) first comes with an empty
     * password (PlaceOrderCallback places with null): accepted unless the account's validity asks
     * for the password (every 2 hours since it was last given right), which is refused with
     * TRADE_PASSWORD_DUE, so the trade screen shows the keyboard. A password that is given must be
     * right, and OTC always needs it.
     */
    private Object tradePasswordVerify(Req r) {
        Store.User u = ssoUser(r);
        String operateType = r.param("operateType");
        boolean spot = empty(operateType) || "ORDER_TRADE_PASSWORD".equals(operateType);
        if (spot && empty(r.param("password"))) {
            if (u.tradePassword != null && u.tradePasswordEveryTwoHours && store.now() - u.tradePasswordCheckedAt > 2 * Store.HOUR) {
                throw new ApiError(ApiError.TRADE_PASSWORD_DUE, "trade password needed");
            }
            Store.Token proof = store.issue(u, "TRADE_PASSWORD_OK", PROOF_TTL);
            proof.operateType = operateType;
            return Json.obj("token", proof.value, "expiredTime", proof.expiresAt);
        }
        if (u.tradePassword == null) {
            throw new ApiError(ApiError.TRADE_PASSWORD_NOT_SET, "trade password not set");
        }
        if (u.wrongTradePasswords >= 5) {
            throw new ApiError(ApiError.TRADE_PASSWORD_LOCKED, "too many wrong trade passwords");
        }
        if (!u.tradePassword.equals(r.param("password"))) {
            u.wrongTradePasswords++;
            throw new ApiError(ApiError.TRADE_PASSWORD_WRONG, "trade password wrong");
        }
        u.wrongTradePasswords = 0;
        u.tradePasswordCheckedAt = store.now();
        Store.Token proof = store.issue(u, "TRADE_PASSWORD_OK", PROOF_TTL);
        proof.operateType = operateType;
        return Json.obj("token", proof.value, "expiredTime", proof.expiresAt);
    }

    /**
     * The trade-password validity chosen in SecurityVerifyDialog ({isOpen}: asked every 2 hours, or
     * never); the header token proves its SET_OPEN_TRADE_PASSWORD code check.
     */
    private Object setOpenTradePassword(Req r) {
        Store.Token proof = store.token(r.header("token"), ApiError.NOT_AUTHORIZED, "VERIFY");
        if (!"SET_OPEN_TRADE_PASSWORD".equals(proof.operateType) || proof.user == null) {
            throw new ApiError(ApiError.NOT_AUTHORIZED, "the code check was not for SET_OPEN_TRADE_PASSWORD");
        }
        proof.user.tradePasswordEveryTwoHours = Boolean.parseBoolean(r.param("isOpen"));
        store.securityEvent(proof.user, "SET_OPEN_TRADE_PASSWORD");
        store.consume(proof);
        return result(true);
    }

    // ---- account ----

    private Object userInfo(Req r) {
        Store.User u = ssoUser(r);
        int level = (u.phone != null ? 1 : 0) + (u.email != null ? 1 : 0) + (u.googleSecret != null ? 1 : 0)
                + (u.tradePassword != null ? 1 : 0);
        Map<String, Object> answer = ok();
        answer.put("email", u.email);
        answer.put("phone", u.phone);
        answer.put("ex55Pin", u.ex55Pin);
        answer.put("userName", u.account());
        answer.put("securityLevel", level >= 4 ? "STRONG" : level >= 3 ? "MEDIUM" : "WEAK");
        answer.put("isBindingGoogle", u.googleSecret != null);
        answer.put("isSetTradePasswrod", u.tradePassword != null);
        answer.put("isOpenTradePassword", u.tradePasswordEveryTwoHours);
        answer.put("loginHistories", u.loginHistories);
        answer.put("securitySettingsHistories", u.securityHistories);
        return answer;
    }

    private Object userVerify(Store.User u) {
        if (u == null || u.internal) {
            return refusal(ApiError.USER_NOT_FOUND, "user not found, please register first");
        }
        Map<String, Object> answer = ok();
        answer.put("phone", u.phone);
        answer.put("email", u.email);
        answer.put("ex55Pin", u.ex55Pin);
        answer.put("isBindingGoogle", u.googleSecret != null);
        return answer;
    }

    /** Binds a phone or email; the {@code token} parameter proves a BIND_PHONE/BIND_EMAIL code check. */
    private Object bind(Req r) {
        Store.User u = ssoUser(r);
        String codeType = r.param("codeType");
        Store.Token proof = store.token(r.param("token"), ApiError.NOT_AUTHORIZED, "VERIFY");
        boolean phone = "PHONE".equals(codeType);
        if (!(phone ? "BIND_PHONE" : "BIND_EMAIL").equals(proof.operateType)) {
            throw new ApiError(ApiError.NOT_AUTHORIZED, "the code check was not for " + (phone ? "BIND_PHONE" : "BIND_EMAIL"));
        }
        String value = phone ? r.param("phone") : r.param("email");
        if (empty(value)) {
            value = proof.identifier;
        }
        if (!Store.key(value).equals(Store.key(proof.identifier))) {
            throw new ApiError(ApiError.NOT_AUTHORIZED, "the code check was for another " + (phone ? "phone" : "email"));
        }
        Store.User owner = store.find(value);
        if (owner != null && owner != u) {
            throw new ApiError(phone ? ApiError.PHONE_USED : ApiError.EMAIL_USED, "already used by another account");
        }
        if (phone) {
            store.setPhone(u, value.trim(), r.first("itc", "countryCode", "areaCode"));
        } else {
            store.setEmail(u, value.trim());
        }
        store.securityEvent(u, phone ? "BIND_PHONE" : "BIND_EMAIL");
        store.consume(proof);
        return result(true);
    }

    private Object googleKey(Req r) {
        Store.User u = ssoUser(r);
        u.pendingGoogleSecret = Totp.newSecret();
        return Json.obj(
                "secretKey", u.pendingGoogleSecret,
                "qrCode", "otpauth://totp/EX55:" + u.account() + "?secret=" + u.pendingGoogleSecret + "&issuer=EX55");
    }

    private Object googleBind(Req r) {
        Store.User u = ssoUser(r);
        if (!u.password.equals(r.param("password"))) {
            throw new ApiError(ApiError.LOGIN_PASSWORD_WRONG, "login password wrong");
        }
        String key = r.first("googleKey", "secretKey", "key");
        if (key == null) {
            key = u.pendingGoogleSecret;
        }
        if (key == null || !Totp.verify(key, r.param("googleCode"))) {
            throw new ApiError(ApiError.GOOGLE_CODE_WRONG, "google code wrong");
        }
        u.googleSecret = key;
        u.pendingGoogleSecret = null;
        store.securityEvent(u, "GOOGLE_BIND");
        return result(true);
    }

    private Object googleUnbind(Req r) {
        Store.User u = ssoUser(r);
        if (!u.password.equals(r.param("password"))) {
            throw new ApiError(ApiError.LOGIN_PASSWORD_WRONG, "login password wrong");
        }
        if (u.googleSecret == null || !Totp.verify(u.googleSecret, r.param("googleCode"))) {
            throw new ApiError(ApiError.GOOGLE_CODE_WRONG, "google code wrong");
        }
        u.googleSecret = null;
        store.securityEvent(u, "GOOGLE_UNBIND");
        return result(true);
    }

    private Object inviteCode(Req r) {
        Store.User u = ssoUser(r);
        return Json.obj(
                "userCode", u.inviteCode,
                "userCodeUrl", "https://www.exchange.example/register?inviteCode=" + u.inviteCode,
                "userEx55Pin", Integer.parseInt(u.ex55Pin));
    }

    private Object socialToken(Req r) {
        Store.User u = store.token(r.first("token", "ssoToken"), ApiError.SSO_TOKEN, "SSO").user;
        return Json.obj("token", store.issue(u, "SOCIAL", SSO_TTL).value);
    }

    private Object countries() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : Seed.COUNTRIES) {
            list.add(Json.obj("code", c[0], "en", c[1], "zh", c[2],
                    "image", "https://api.exchange.example/api/content/image/flag-" + c[3].toLowerCase(Locale.ROOT) + ".png",
                    "type", c[4]));
        }
        return list;
    }

    private Object areas() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : Seed.COUNTRIES) {
            list.add(Json.obj("code", c[3], "en", c[1], "zh", c[2]));
        }
        return list;
    }

    // ---- favourites ----

    private Object favorites(Store.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        int sort = 1;
        for (Map<String, Object> f : u.favorites) {
            f.put("sort", sort++);
            list.add(f);
        }
        return list;
    }

    /** The pairs of a favourites body: a JSON array (of pair names or FavoritesMarketsResult objects) or pair/symbol parameters. */
    private List<String> pairs(Req r) {
        List<String> pairs = new ArrayList<>();
        JsonArray array = null;
        if (r.json != null && r.json.isJsonArray()) {
            array = r.json.getAsJsonArray();
        } else if (r.json != null && r.json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    array = e.getValue().getAsJsonArray();
                }
            }
        }
        if (array != null) {
            for (JsonElement e : array) {
                if (e.isJsonPrimitive()) {
                    pairs.add(e.getAsString());
                } else if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    JsonElement pair = o.has("pair") ? o.get("pair") : o.get("symbol");
                    if (pair != null && !pair.isJsonNull()) {
                        pairs.add(pair.getAsString());
                    }
                }
            }
        }
        for (String name : new String[]{"pair", "symbol", "pairs", "symbols"}) {
            for (String v : r.params(name)) {
                for (String part : v.split(",")) {
                    if (!part.trim().isEmpty()) {
                        pairs.add(part.trim());
                    }
                }
            }
            if (r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has(name)
                    && r.json.getAsJsonObject().get(name).isJsonPrimitive()) {
                pairs.add(r.param(name));
            }
        }
        if (pairs.isEmpty()) {
            throw new ApiError(ApiError.ILLEGAL_REQUEST, "no pair given");
        }
        List<String> canonical = new ArrayList<>();
        for (String p : pairs) {
            canonical.add(market.sym(p).symbol);
        }
        return canonical;
    }

    /**
     * Adds the pairs not yet in the favourites; a pair sent with a {@code sort} takes that place, so
     * the edit screen's whole list (sort = position) sets the order.
     */
    private Object favoritesAdd(Req r) {
        Store.User u = ssoUser(r);
        List<String> pairs = pairs(r);
        List<Integer> sorts = sorts(r, pairs.size());
        for (int i = 0; i < pairs.size(); i++) {
            Map<String, Object> known = null;
            for (Map<String, Object> f : u.favorites) {
                if (pairs.get(i).equals(f.get("pair"))) {
                    known = f;
                }
            }
            if (known == null) {
                known = Json.obj("ex55Pin", u.ex55Pin, "pair", pairs.get(i), "result", 1, "sort", u.favorites.size() + 1,
                        "createTime", store.now());
                u.favorites.add(known);
            }
            if (sorts.get(i) != null) {
                known.put("sort", sorts.get(i));
            }
        }
        u.favorites.sort((a, b) -> Integer.compare((Integer) a.get("sort"), (Integer) b.get("sort")));
        return favorites(u);
    }

    /** The sort of each pair of a JSON array body of FavoritesMarketsResult objects (null where none). */
    private static List<Integer> sorts(Req r, int count) {
        List<Integer> sorts = new ArrayList<>();
        if (r.json != null && r.json.isJsonArray() && r.json.getAsJsonArray().size() == count) {
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonElement sort = e.isJsonObject() ? e.getAsJsonObject().get("sort") : null;
                sorts.add(sort == null || sort.isJsonNull() ? null : sort.getAsInt());
            }
        }
        while (sorts.size() < count) {
            sorts.add(null);
        }
        return sorts;
    }

    /** Removes favourites; answers one FavoritesMarketsResult whose result is the number removed. */
    private Object favoritesDelete(Req r) {
        Store.User u = ssoUser(r);
        List<String> pairs = pairs(r);
        int removed = 0;
        for (int i = u.favorites.size() - 1; i >= 0; i--) {
            if (pairs.contains(u.favorites.get(i).get("pair"))) {
                u.favorites.remove(i);
                removed++;
            }
        }
        return Json.obj("ex55Pin", u.ex55Pin, "pair", String.join(",", pairs), "result", removed,
                "isSelect", false, "createTime", store.now());
    }

    // ---- KYC ----

    /**
     * Identity data of the user. The stand-in reviewer passes it at once (status 3). The two app
     * callers send the id number in different fields, so proofIdNumber, idNumber and proofId are
     * all read.
     */
    private Object kycIdentify(Req r) {
        Store.User u = ssoUser(r);
        String first = r.param("firstName");
        String last = r.param("lastName");
        String idNumber = r.first("proofIdNumber", "idNumber", "proofId");
        if (empty(first) || empty(last) || empty(idNumber)) {
            throw new ApiError(ApiError.PARAMETER_WRONG, "firstName, lastName and id number are needed");
        }
        for (Store.User other : store.byPin.values()) {
            if (other != u && other.kycStatus == 3 && idNumber.trim().equals(other.kyc.get("idNumber"))) {
                throw new ApiError(ApiError.PARAMETER_WRONG, "id number already used");
            }
        }
        u.kyc.clear();
        if (r.json != null && r.json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                    u.kyc.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        for (Map.Entry<String, List<String>> e : r.form.entrySet()) {
            if (!e.getValue().isEmpty() && !e.getValue().get(0).isEmpty()) {
                u.kyc.put(e.getKey(), e.getValue().get(0));
            }
        }
        if (!u.kyc.containsKey("country") && u.kyc.containsKey("countryCode")) {
            u.kyc.put("country", u.kyc.get("countryCode"));
        }
        u.kyc.put("idNumber", idNumber.trim());
        u.kycStatus = 3;
        store.securityEvent(u, "KYC");
        return result(true);
    }

    private Object kycUpload(Req r) {
        ssoUser(r);
        Req.Part part = r.file("file");
        if (part == null || part.bytes.length == 0) {
            throw new ApiError(ApiError.PARAMETER_WRONG, "no file");
        }
        String suffix = part.fileName.contains(".") ? part.fileName.substring(part.fileName.lastIndexOf('.') + 1) : "jpg";
        String name = store.randomToken() + "." + suffix;
        store.uploads.put(name, part.bytes);
        String url = "https://api.exchange.example/api/sso/kyc/file/" + name;
        return Json.obj("fileName", name, "filePath", url, "location", url, "originalName", part.fileName,
                "path", url, "suffix", suffix);
    }

    private Object kycFile(Req r) {
        byte[] bytes = store.uploads.get(r.path.substring("/api/sso/kyc/file/".length()));
        if (bytes == null) {
            throw new ApiError(404, 404, "no such file");
        }
        return new ExchangeServer.Raw(bytes, "image/jpeg");
    }

    private Object kycStatus(Req r) {
        Store.User u = ssoUser(r);
        return Json.obj("ex55Pin", u.ex55Pin, "passed", u.kycStatus == 3);
    }

    private static String checkStatus(int status) {
        switch (status) {
            case 2: return "CHECKING";
            case 3: return "PASSED";
            case 4: return "FAILED";
            default: return "NONE";
        }
    }

    private Object kycLevel1(Req r) {
        Store.User u = ssoUser(r);
        return Json.obj("checkStatus", checkStatus(u.kycStatus), "firstName", u.kyc.get("firstName"),
                "lastName", u.kyc.get("lastName"));
    }

    private Object kycLevel2(Req r) {
        Store.User u = ssoUser(r);
        Map<String, Object> answer = Json.obj("dataStatus", u.kycStatus, "remark", "");
        if (!u.kyc.isEmpty()) {
            answer.put("formJson", Json.write(u.kyc));
            answer.put("json", Json.obj("firstName", u.kyc.get("firstName"), "lastName", u.kyc.get("lastName"),
                    "country", u.kyc.get("country"), "idNumber", u.kyc.get("idNumber")));
        }
        return answer;
    }

    /** True when the id number is not yet used by another verified user. */
    private Object kycCardCheck(Req r) {
        String idNumber = r.need("idNumber", ApiError.PARAMETER_WRONG).trim();
        Store.User me = optionalSsoUser(r);
        for (Store.User other : store.byPin.values()) {
            if (other != me && other.kycStatus == 3 && idNumber.equals(other.kyc.get("idNumber"))) {
                return result(false);
            }
        }
        return result(true);
    }
}
