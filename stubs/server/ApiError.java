package server;

/**
 * Part of the exchange stand-in server: a refused request. ExchangeServer answers it with the
 * client's error envelope {@code {"code":int,"message":String,"data":null}} (what model.net.BaseCallback
 * and MarketApi.BaseCallback parse as BaseErrorResult) and an HTTP status, 400 unless said otherwise.
 * The codes are the ones model.net.NetworkStatus.getMessage(Context, int) knows.
 */
final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    // The NetworkStatus codes of the spot services (hex in NetworkStatus: CODE_0x01001A ...).
    static final int GENERAL = 0x01000A;
    static final int ILLEGAL_REQUEST = 0x01001A;
    static final int ACCOUNT_NOT_FOUND = 0x02002A;
    static final int TOKEN = 0x03001A;
    static final int SESSION = 0x03002A;
    /** "session extension validation Error": the trade password is due (the trade screens then show its keyboard). */
    static final int TRADE_PASSWORD_DUE = 0x03003A;
    static final int SSO_TOKEN = 0x03004A;
    static final int ORDER_TICKET = 0x05001A;
    static final int ORDER_CREATE = 0x05002B;
    static final int ORDER_NOT_EXIST = 0x05003A;
    static final int ORDER_CANCEL = 0x05004B;
    static final int OPEN_ORDER_LIMIT = 0x05006A;
    static final int ASSET_TICKET = 0x06001A;
    static final int ASSET_NOT_ENOUGH = 0x06002A;

    // The NetworkStatus codes of the SSO service (CODE_10001 ...), with the meaning NetworkStatus gives.
    static final int SYSTEM_BUSY = 10000;
    static final int PHONE_USED = 10001;
    static final int EMAIL_USED = 10002;
    static final int SMS_CODE_WRONG = 10003;
    static final int EMAIL_CODE_WRONG = 10004;
    static final int ACCOUNT_OR_PASSWORD_WRONG = 10005;
    static final int LOGIN_PASSWORD_WRONG = 10007;
    static final int GOOGLE_CODE_WRONG = 10008;
    static final int SAME_PASSWORD = 10009;
    static final int PASSWORD_FORMAT = 10010;
    static final int TRADE_PASSWORD_FORMAT = 10011;
    static final int INVITE_CODE_FORMAT = 10012;
    static final int NOT_AUTHORIZED = 10013;
    static final int USER_NOT_FOUND = 10014;
    static final int USER_LOCKED = 10015;
    static final int TRADE_PASSWORD_NOT_SET = 10016;
    static final int TRADE_PASSWORD_LOCKED = 10017;
    static final int TRADE_PASSWORD_WRONG = 10018;
    static final int PHONE_EMPTY = 10019;
    static final int OPERATE_TYPE_WRONG = 10020;
    static final int PHONE_WRONG = 10022;
    static final int PARAMETER_WRONG = 10023;

    final int status;
    final int code;

    ApiError(int code, String message) {
        this(400, code, message);
    }

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }
}
