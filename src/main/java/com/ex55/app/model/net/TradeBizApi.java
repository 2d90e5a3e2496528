/*
 * Client for the exchange's SSO, KYC, spot, asset, OTC, mining and content endpoints; it sends
 * each request through OkGo and parses answers with one shared Gson. Every public call ends in
 * execute, whose Next step either hands the parsed answer to the ResultCallback or starts the
 * following request, so multi-step flows (SSO token, account token, account id, spot token,
 * session, ticket, order) are chains of nested Next objects. Tokens, ids and some answers are
 * cached in LocalSp with their expiry and reused until the clock passes it; a missing or expired
 * SSO token ends a chain with CODE_NOT_LOGIN.
 */
package com.ex55.app.model.net;

import android.content.Context;
import android.text.TextUtils;

import com.ex55.app.MyApplication;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.ATOTempResult;
import com.ex55.app.model.entity.res.AccountInfoOTCResult;
import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.entity.res.AnnouncementListResult;
import com.ex55.app.model.entity.res.AssetActivityResult;
import com.ex55.app.model.entity.res.AssetTransferResult;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.BannerListResult;
import com.ex55.app.model.entity.res.BaseTokenResult;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.model.entity.res.CreateSessionResult;
import com.ex55.app.model.entity.res.CreateTicketResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.entity.res.CreateWithdrawEntity;
import com.ex55.app.model.entity.res.CurrencyMoreListResult;
import com.ex55.app.model.entity.res.CurrencyRateResult;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.GoogleKeyResult;
import com.ex55.app.model.entity.res.IdentifyLevel2InfoResponse;
import com.ex55.app.model.entity.res.IdentifyResult;
import com.ex55.app.model.entity.res.IdentifyStatusResult;
import com.ex55.app.model.entity.res.InviteCodeResult;
import com.ex55.app.model.entity.res.LoginResult;
import com.ex55.app.model.entity.res.MiningAssetActivityResult;
import com.ex55.app.model.entity.res.MiningIncomingResult;
import com.ex55.app.model.entity.res.MiningQueryResult;
import com.ex55.app.model.entity.res.MiningWeakupResult;
import com.ex55.app.model.entity.res.OTCAppealInfoResult;
import com.ex55.app.model.entity.res.OTCBalancesResult;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.model.entity.res.OTCOrderInfoResult;
import com.ex55.app.model.entity.res.OTCOrderResult;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.model.entity.res.OTCPlaceOrderEntity;
import com.ex55.app.model.entity.res.OTCStallListResult;
import com.ex55.app.model.entity.res.OTCTokenResult;
import com.ex55.app.model.entity.res.OrderCompletedEntity;
import com.ex55.app.model.entity.res.OrderCompletedResponse;
import com.ex55.app.model.entity.res.OrderResponse;
import com.ex55.app.model.entity.res.PageAdvertOTCResult;
import com.ex55.app.model.entity.res.PageOrderOTCResult;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.entity.res.RegisterAreaResult;
import com.ex55.app.model.entity.res.RegisterCountryResult;
import com.ex55.app.model.entity.res.RewardFilledBuyBriefResult;
import com.ex55.app.model.entity.res.RewardLockedAssetBriefResult;
import com.ex55.app.model.entity.res.SendCodeResult;
import com.ex55.app.model.entity.res.SubmitLockedAssetResult;
import com.ex55.app.model.entity.res.SubmitOrderParamsEntity;
import com.ex55.app.model.entity.res.TeamMiningInfoResult;
import com.ex55.app.model.entity.res.TeamMiningResult;
import com.ex55.app.model.entity.res.TokenResult;
import com.ex55.app.model.entity.res.TradeCheckAddressResult;
import com.ex55.app.model.entity.res.TradePWDVerifyResult;
import com.ex55.app.model.entity.res.UploadFileResult;
import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.entity.res.UserMiningResult;
import com.ex55.app.model.entity.res.VerifyCodeResult;
import com.ex55.app.model.entity.res.WithdrawAddressResult;
import com.ex55.app.model.info.LocalSp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Trade, account, asset, OTC, mining and content calls of the exchange. Every call takes a Context
 * and reports to a c.callback.ResultCallback (which may be null): success(T), or error(Integer code,
 * String message) with the server's code or one of BaseCallback's client codes (99999 network, 400).
 * checkSSOToken alone reports its code as a String (see there). Tokens are cached in LocalSp with
 * their expiry time and reused until they expire.
 *
 * <p>Endpoint table. Every request goes through OkGo (BaseCallback), like MarketApi. Conventions:
 * <ul>
 * <li>REST = https://api.exchange.example/api/ (the same base as RetrofitUtil / ApiService),
 * OTC = https://otc.trade.example/otc/.</li>
 * <li>"hdr token" = HTTP header {@code token} (the SSO token unless said otherwise), as ApiService's
 * sso/user calls; "?k=" = query parameter, as the spot calls. Every POST here has a JSON body ("{}"
 * when none is listed) and its other parameters in the query, except where "form" or "multipart"
 * is written.</li>
 * <li>Success = HTTP 2xx with the JSON shown (the entity classes in model.entity.res give the field
 * names; numbers as JSON numbers, java.util.Date fields as ISO-8601 text, the long "expiredAt" /
 * "expiredTime" fields as epoch millis when the token expires). Failure = HTTP 4xx/5xx with
 * {@code {"code":int,"message":String,"data":null}} (BaseErrorResult); the code is shown through
 * NetworkStatus.getMessage(context, code).</li>
 * <li>Lists are bare JSON arrays unless a paged envelope is named. "any 2xx" = the body is not read.</li>
 * <li>Tokens: SSO (login), account (spot/auth/token/account.create), ORDER / ASSET / UTIL
 * (spot/auth/token.create), order session (spot/auth/session.create), OTC (otc/auth/token.create).</li>
 * </ul>
 */
public class TradeBizApi {

    /**
     * Kept equal to RetrofitUtil.REST_BASE so the OkGo calls here and ApiService reach the same
     * server; every REST endpoint constant is this text followed by a relative path, and the OTC
     * constants are built the same way on OTC.
     */
    public static final String REST = "https://api.exchange.example/api/";
    /**
     * Base of the OTC service, a different host from REST; the OTC calls pass the OTC token as a
     * query parameter instead of the SSO header.
     */
    public static final String OTC = "https://otc.trade.example/otc/";

    // ---- A. SSO session, account and security ----
    /** POST {password, codeType:"EMAIL"|"PHONE", email|phone} -> LoginResult (as ApiService's login); with Google bound {needGoogleCode, ex55Pin, token}, then loginForGoogle: POST hdr token = that token {ex55Pin, googleCode} -> LoginResult. */
    public static final String SSO_LOGIN = REST + "sso/user/login";
    /** POST hdr token -> UserInfoResult {..., isSetTradePasswrod:boolean (isSettingTradePassword), isOpenTradePassword:boolean (isOpenTradePassword)}. */
    public static final String SSO_USER_INFO = REST + "sso/user/get_user_info";
    /** POST hdr token {password, codeType, operateType:"ORDER_TRADE_PASSWORD"|"OTC_TRADE_PASSWORD"} -> TradePWDVerifyResult {token, expiredTime}. An empty password is the order placed without one: accept it only when the account needs none, else fail (TradeOrderFragment shows the password keyboard again for 131130/131146/131162/196634/196650/196666/196698/5570562). */
    public static final String SSO_TRADE_PASSWORD_VERIFY = REST + "sso/user/trade_password_verify";
    /** POST hdr token {password, emailCode, phoneCode, googleCode, codeType} -> TokenResult {token, expiredTime(text)} (verifySetTradePWD). */
    public static final String SSO_SET_TRADE_PASSWORD_VERIFY = REST + "sso/user/set_trade_password_verify";
    /** POST hdr token = verify token of SET_OPEN_TRADE_PASSWORD {isOpen} -> CommonResult: the trade-password validity (asked every 2 hours, or never) that get_user_info reports as isOpenTradePassword and trade_password_verify follows (setOpenTradePassword). */
    public static final String SSO_SET_OPEN_TRADE_PASSWORD = REST + "sso/user/set_open_trade_password";
    /** POST hdr token {language, ex55Pin, codeType, operateType (BIND_EMAIL, SET_TRADE_PASSWORD, SET_OPEN_TRADE_PASSWORD, WITHDRAW ...), email | phone+itc, address, amount} -> SendCodeResult {code, expiredSeconds} (sendSmsCodeSSO). */
    public static final String SSO_SEND_CODE = REST + "sso/user/send";
    /** POST [hdr token] {ex55Pin, phoneCode, emailCode, googleCode, codeType, operateType, itc, email, phone [, tradePassword]} -> VerifyCodeResult / BaseTokenResult {code, token}: the token proves the check. restPasswordVerify (no header, RESET_PASSWORD), ssoCodeVerify (BIND_PHONE, BIND_EMAIL), ssoWithdrawCodeVerify (WITHDRAW). */
    public static final String SSO_CODE_VERIFY = REST + "sso/user/code_verify";
    /** POST hdr token = verify token of RESET_PASSWORD (or the SSO token) {password, codeType, ex55Pin} -> any 2xx (resetPWD). */
    public static final String SSO_RESET = REST + "sso/user/reset";
    /** POST hdr token {password, googleCode} -> TokenResult {token, expiredTime} (resetPWDVerify: the login password before a change). */
    public static final String SSO_PASSWORD_VERIFY = REST + "sso/user/password_verify";
    /** POST hdr token = verify token of the SMS code {itc, phone, phoneCode, inviteCode, uniqueName, areaCode, country, password, codeType:"PHONE", fromSite, language} -> CommonResult {result} (registerPhone). */
    public static final String SSO_REGISTER = REST + "sso/user/register";
    /** POST {email, language} -> any 2xx: sends the activation mail again (emailReRegister). */
    public static final String SSO_REGISTER_EMAIL_RESEND = REST + "sso/user/register.email.resend";
    /** GET -> [RegisterCountryResult {code(itc), en, zh, image, type}]. */
    public static final String SSO_COUNTRY_LIST = REST + "sso/util/country.list";
    /** GET -> [RegisterAreaResult {code, en, zh}]. */
    public static final String SSO_AREA_LIST = REST + "sso/util/area.list";
    /** POST hdr token {token(verify token of the code), codeType:"PHONE"|"EMAIL", email, phone, itc} -> CommonResult {result} (bindAccount). */
    public static final String SSO_BIND = REST + "sso/user/bind";
    /** POST hdr token -> GoogleKeyResult {secretKey, qrCode}. */
    public static final String SSO_GOOGLE_KEY = REST + "sso/user/google.key";
    /** POST hdr token {googleKey, password, googleCode} -> CommonResult {result}. */
    public static final String SSO_GOOGLE_BIND = REST + "sso/user/google.bind";
    /** POST hdr token {password, googleCode} -> CommonResult {result}. */
    public static final String SSO_GOOGLE_UNBIND = REST + "sso/user/google.unbind";
    /** POST hdr token -> InviteCodeResult {userCode, userCodeUrl, userEx55Pin}. */
    public static final String SSO_INVITE_CODE = REST + "sso/user/invite_code";
    /** POST hdr token -> [FavoritesMarketsResult {pair, sort, ex55Pin, createTime}] (saved as LocalSp FavoritesMarkets). */
    public static final String SSO_FAVORITES_LIST = REST + "sso/favorites/list";
    /** POST hdr token ?ex55Pin= body [FavoritesMarketsResult] -> [FavoritesMarketsResult]: the whole list after adding. */
    public static final String SSO_FAVORITES_ADD = REST + "sso/favorites/add";
    /** POST hdr token body ["BTCUSDD", ...] -> FavoritesMarketsResult {result: number removed}. */
    public static final String SSO_FAVORITES_DELETE = REST + "sso/favorites/delete";

    // ---- B. KYC (hdr token = SSO token) ----
    /** POST hdr token {firstName, lastName, gender, country, proofType, proofId, idCardFront, idCardBack, idCardHand, passportFront, passportSecond, passportHand (paths from sso/kyc/upload; unused ones "")} -> any 2xx. */
    public static final String KYC_IDENTIFY = REST + "sso/kyc/identify";
    /** POST multipart hdr token, part "file" -> UploadFileResult {filePath, path, originalName, suffix, location}. */
    public static final String KYC_UPLOAD = REST + "sso/kyc/upload";
    /** POST hdr token -> IdentifyStatusResult {passed, ex55Pin} (saved as LocalSp IsIDVerification). */
    public static final String KYC_STATUS = REST + "sso/kyc/status";
    /** POST hdr token -> IdentifyResult {checkStatus, firstName, lastName}. */
    public static final String KYC_LEVEL1 = REST + "sso/kyc/level1.query";
    /** POST hdr token -> IdentifyLevel2InfoResponse {dataStatus:int (3 = passed), remark, formJson, json:{firstName, lastName, country, idNumber}} (saved as LocalSp IdentifyJsonInfo). */
    public static final String KYC_LEVEL2 = REST + "sso/kyc/level2.query";
    /** GET ?idNumber= -> CommonResult {result: true when the number is not used yet}. */
    public static final String KYC_CARD_CHECK = REST + "sso/kyc/card.check";

    // ---- C. Spot tokens, orders and markets (the paths of ApiService / UserModel) ----
    /** POST ?ssoToken= {codeType, osType, osVersion} -> AccountTokenResult {value, expiredAt}. */
    public static final String SPOT_ACCOUNT_TOKEN = REST + "spot/auth/token/account.create";
    /** GET ?token=(account token) -> AccountInfoResult {accountId, accountStatus, createdAt}. */
    public static final String SPOT_ACCOUNT_INFO = REST + "spot/account/info.query";
    /** POST ?token=(account token) {accountId, tokenType:"ORDER"|"ASSET"|"UTIL", codeType} -> CreateTokenResult {value, expiredAt}. */
    public static final String SPOT_TOKEN = REST + "spot/auth/token.create";
    /** POST ?token=(ORDER token) {accountId, extension, codeType} -> CreateSessionResult {value, expiredAt}. */
    public static final String SPOT_SESSION = REST + "spot/auth/session.create";
    /** POST form ?session= fields accountId, codeType -> CreateTicketResult {value, expiredAt}. */
    public static final String SPOT_TICKET = REST + "spot/order/orderId.create";
    /** POST ?session= {accountId, ticket, codeType, orderInfo:{symbol, orderType:"LIMIT", orderSide:"BUY"|"SELL", quantity, limitPrice}} -> OrderResponse (as OrderResult). */
    public static final String SPOT_ORDER_CREATE = REST + "spot/order/newOrder.create";
    /** POST ?session= {accountId, orderId, codeType} -> OrderResponse (orderStatus "CANCELLED"). */
    public static final String SPOT_ORDER_CANCEL = REST + "spot/order/openOrder.cancel";
    /** GET ?token=(ORDER token)&accountId=&page=1&limit=200&codeType=&baseAsset=&quoteAsset=&orderSide=&orderStatus=&startDateTime=&endDateTime= (empty = any) -> OrderCompletedResult {count, limit, page, pages, data:[OrderCompletedResponse]}. */
    public static final String SPOT_ORDER_COMPLETED = REST + "spot/order/completed.list";
    /** GET ?token=(ASSET token)&accountId= -> [BalancesResult {accountId, currency, available, frozen, total, totalUSD, updatedAt}]. */
    public static final String SPOT_BALANCE_LIST = REST + "spot/asset/balance.list";
    /** GET ?currency= (repeated) -> [CurrencyMoreListResult {currency, projectInfo:{image, fullName, name}}] (images saved as LocalSp CurrencyImage). */
    public static final String SPOT_CURRENCY_INFO = REST + "spot/util/currency.info";
    /** GET ?from=&to= -> CurrencyRateResult {fromCurrency, toCurrency, rate}. */
    public static final String CONTENT_CURRENCY_RATE = REST + "content/currency/rate";

    // ---- D. Spot assets (token = ASSET token unless said otherwise) ----
    /** GET ?token=&accountId=&currency= -> {value: the address} (AccountTokenResult shape, as the balance pages that call this path themselves read it). */
    public static final String ASSET_DEPOSIT_ADDRESS = REST + "spot/asset/deposit/address.query";
    /** POST ?token= {accountId, currency, coinType, friendlyName, address} -> WithdrawAddressResult {address, currency, friendlyName}. */
    public static final String ASSET_ADDRESS_CREATE = REST + "spot/asset/withdraw/address.create";
    /** GET ?token=&accountId=&currency= -> [WithdrawAddressResult]. */
    public static final String ASSET_ADDRESS_LIST = REST + "spot/asset/withdraw/address.list";
    /** GET ?token=(account token)&currency=&address= -> TradeCheckAddressResult {address, coinType, verify}. */
    public static final String ASSET_ADDRESS_CHECK = REST + "spot/asset/withdraw/address.check";
    /** POST ?token=(verify token of WITHDRAW) {accountId, currency, address, feeRate, minFee} -> CreateWithdrawEntity. The app sends no amount here. */
    public static final String ASSET_WITHDRAW_CREATE = REST + "spot/asset/withdraw.create";
    /** GET ?token=&accountId=&currency=(empty = all)&type=(BALANCES_HISTORY_ALL ...) -> AssetActivityResult {count, limit, page, pages, data:[...]}. */
    public static final String ASSET_ACTIVITY_LIST = REST + "spot/asset/activity.list";
    /** POST ?token= {otcToken, otcAccountId, currency, spotAccountId, amount} -> any 2xx: moves spot balance to the OTC account. */
    public static final String ASSET_TRANSFER_TO_OTC = REST + "spot/asset/transfer.otc";

    // ---- E. OTC (token = OTC token) ----
    /** POST ?ssoToken= -> OTCTokenResult {token, expiredAt(ISO-8601)} (saved as LocalSp OTCAccountToken). */
    public static final String OTC_TOKEN = OTC + "auth/token.create";
    /** POST ?token=&tradeToken=(trade password token) -> OTCTokenResult {token = the ticket of one order}. */
    public static final String OTC_TICKET = OTC + "auth/ticket.create";
    /** GET ?token= -> AccountInfoOTCResult {accountId, spotAccountId, status, nickname, ex55Pin} (saved: OTCAccountInfoId, OTCNickName, OTCAccountInfo). */
    public static final String OTC_ACCOUNT_INFO = OTC + "account/info.query";
    /** POST ?token=&accountInfoId=&spotToken=(account token) -> AccountInfoOTCResult. */
    public static final String OTC_ACCOUNT_BIND = OTC + "account/bind";
    /** POST ?token=&nickname= -> AccountInfoOTCResult. */
    public static final String OTC_ACCOUNT_NICKNAME = OTC + "account/nickname.update";
    /** GET -> [OTCCurrencyListResult] (saved as LocalSp OTCCurrency). */
    public static final String OTC_CURRENCY_LIST = OTC + "util/currency.list";
    /** GET -> [OTCMoneyResult] (fiat list). */
    public static final String OTC_MONEY_LIST = OTC + "util/money.list";
    /** GET ?side=&currency= -> [OTCStallListResult]. */
    public static final String OTC_STALL_LIST = OTC + "stall/list";
    /** GET ?token=&accountInfoId=&currency= -> BalancesResult. */
    public static final String OTC_ASSET_AVAILABLE = OTC + "asset/available.query";
    /** GET ?token=&accountInfoId= -> [OTCBalancesResult]. */
    public static final String OTC_ASSET_LIST = OTC + "asset/balance.list";
    /** GET ?token=&accountInfoId=&currency=&type= (empty = any) -> [AssetTransferResult]. */
    public static final String OTC_TRANSFER_LIST = OTC + "asset/transfer.list";
    /** POST ?token=&accountInfoId= {currency, spotAccountId, amount} -> any 2xx. */
    public static final String OTC_TRANSFER = OTC + "asset/transfer.create";
    /** POST ?token= body = the advert JSON the screen builds -> AdvertOTCResult. */
    public static final String OTC_ADVERT_CREATE = OTC + "stall/create";
    /** POST ?token= body {stallId, ...} -> AdvertOTCResult. */
    public static final String OTC_ADVERT_CANCEL = OTC + "stall/cancel";
    /** GET ?token=&status=&page=&size= -> PageAdvertOTCResult {totalCount, totalPage, data:[AdvertOTCResult]}. */
    public static final String OTC_ADVERT_HISTORY = OTC + "stall/history";
    /** POST ?ticket= {accountId, stallId, side, currency, money, price, quantity, totalMoney, valuationType} -> PlaceOrderOTCResult (sent by AccountInfoCallback with this literal). */
    public static final String OTC_ORDER_CREATE = OTC + "order/create";
    /** GET ?token=&accountInfoId=&status=&page=&size= -> PageOrderOTCResult {totalCount, totalPage, data:[PlaceOrderOTCResult]}. */
    public static final String OTC_ORDER_LIST = OTC + "order/list";
    /** GET ?token=&stallId=&orderId=(empty = all) -> [PlaceOrderOTCResult]. */
    public static final String OTC_ORDER_OF_ADVERT = OTC + "order/stall.list";
    /** GET ?token=&orderId= -> OTCOrderInfoResult. */
    public static final String OTC_ORDER_INFO = OTC + "order/info.query";
    /** POST ?token=&orderId= -> OTCOrderResult. */
    public static final String OTC_ORDER_CANCEL = OTC + "order/cancel";
    /** POST ?token=&orderId= -> OTCOrderResult. */
    public static final String OTC_ORDER_RELEASE = OTC + "order/release";
    /** POST ?token=&orderId=&payMethod= -> OTCOrderResult. */
    public static final String OTC_ORDER_PAYED = OTC + "order/payed";
    /** POST ?token= body = the appeal JSON the screen builds -> OTCAppealInfoResult. */
    public static final String OTC_APPEAL_CREATE = OTC + "appeal/create";
    /** GET ?token=&orderId= -> OTCAppealInfoResult, or null while the order has no appeal. */
    public static final String OTC_APPEAL_QUERY = OTC + "appeal/query";
    /** POST multipart hdr token, fields token, accountInfoId, fileType, part "file" -> UploadFileResult. */
    public static final String OTC_FILE_UPLOAD = OTC + "file/upload";
    /** GET ?token=&accountInfoId= -> [OTCPayType]. */
    public static final String OTC_PAY_LIST = OTC + "pay/list";
    /** POST ?token= body = the pay type JSON the screen builds -> {id}. */
    public static final String OTC_PAY_SAVE = OTC + "pay/save";
    /** POST ?token=&accountInfoId=&payType= -> OTCPayType. */
    public static final String OTC_PAY_DELETE = OTC + "pay/delete";
    /** GET ?token=&accountInfoId=&url= -> {qrCodeUrl} (a readable URL of a stored QR image). */
    public static final String OTC_QRCODE_URL = OTC + "pay/qrcode.url";
    /** POST multipart hdr token, fields token, name, part "file" -> {qrCodeUrl}. */
    public static final String OTC_QRCODE_UPLOAD = OTC + "pay/qrcode.upload";

    // ---- F. Mining (token = account token) ----
    /** GET ?token=&accountId=&page=&size= -> MiningAssetActivityResult. */
    public static final String MINING_ASSET_ACTIVITY = REST + "mining/asset/activity.list";
    /** GET ?token=&accountId= -> MiningIncomingResult. */
    public static final String MINING_INCOMING = REST + "mining/incoming.query";
    /** GET ?token=&accountId= -> RewardFilledBuyBriefResult. */
    public static final String MINING_FILLED_BUY_BRIEF = REST + "mining/reward/filledBuy.brief";
    /** GET ?token=&accountId= -> RewardLockedAssetBriefResult. */
    public static final String MINING_LOCKED_BRIEF = REST + "mining/reward/lockedAsset.brief";
    /** POST ?token=&accountId=&amount=&duration= -> SubmitLockedAssetResult {status}. */
    public static final String MINING_LOCK_SUBMIT = REST + "mining/lockedAsset.submit";
    /** GET ?token=&accountId=&page=&size= -> UserMiningResult {count, pages, data:[MyMiningResult]}. */
    public static final String MINING_USER_LIST = REST + "mining/user.list";
    /** GET ?token=&accountId=&page=&size= -> TeamMiningResult {count, pages, data:[TeamMiningDataResult]}. */
    public static final String MINING_TEAM_LIST = REST + "mining/team.list";
    /** GET ?token=&accountId=&page=&size= -> TeamMiningInfoResult {count, pages, data:[TeamMiningInfoDataResult]}. */
    public static final String MINING_TEAM_INFO_LIST = REST + "mining/team/info.list";
    /** GET ?token=&accountId=&ex55Pin= -> MiningQueryResult {token, mined}. */
    public static final String MINING_MEMBER_QUERY = REST + "mining/member.query";
    /** POST ?token= -> MiningWeakupResult {sendStatus}. */
    public static final String MINING_MEMBER_WEAKUP = REST + "mining/member.weakup";

    // ---- G. Content ----
    /** GET ?language= -> [BannerListResult {imageUrl, targetId, targetType, targetUrl}]. */
    public static final String CONTENT_BANNER_LIST = REST + "content/content/portal/front/banner.list";
    /** GET ?language= -> [AnnouncementListResult {title, targetUrl, targetId, clientType}]. */
    public static final String CONTENT_ANNOUNCEMENT_LIST = REST + "content/content/portal/front/announcement.list";
    /** GET ?language= -> ATOTempResult. */
    public static final String CONTENT_ATO_TEMP = REST + "content/content/portal/front/ato.temp";

    /**
     * The code reported when no valid SSO token is stored (the user is not logged in).
     */
    public static final int CODE_NOT_LOGIN = 10013;

    /**
     * The codeType written into bodies whose caller does not choose one: the spot token chain,
     * sessions, tickets, orders, resetPWD, trade-password checks and withdrawal code checks all
     * send PHONE whatever contact the user logged in with.
     */
    private static final String CODE_TYPE = "PHONE";

    /**
     * One Gson for the whole class: it writes request bodies (maps and lists), reads answers, and
     * serialises the lists saved to LocalSp. Gson instances are thread-safe, so the OkGo callbacks
     * can share it.
     */
    private static final Gson gson = new Gson();

    /**
     * TypeToken subclasses capture List<BalancesResult>, a generic type that a Class object cannot
     * express. Built once; TYPE_BALANCES serves getBalancesList, and TYPE_FAVORITES serves the
     * favourite calls and the reading of the saved list in deleteFavoritesMarkets.
     */
    private static final Type TYPE_BALANCES = new TypeToken<List<BalancesResult>>() {
    }.getType();
    private static final Type TYPE_FAVORITES = new TypeToken<List<FavoritesMarketsResult>>() {
    }.getType();

    private TradeBizApi() {
    }

    /**
     * The holder class loads on the first getInstance(), so the single instance is created lazily.
     */
    private static class TradeBizApiHolder {
        /**
         * The JVM initialises the holder class once, under its own lock, so the instance needs no
         * explicit synchronisation and is created only on the first getInstance.
         */
        static final TradeBizApi instance = new TradeBizApi();
    }

    public static TradeBizApi getInstance() {
        return TradeBizApiHolder.instance;
    }

    // ------------------------------------------------------------------------------------------
    // Plumbing: requests through OkGo, answers parsed with Gson, errors as Integer codes.
    // ------------------------------------------------------------------------------------------

    /**
     * The next step of a chain, run with the parsed answer of the previous request.
     */
    private interface Next<R> {
        /**
         * Called only after a 2xx answer parsed; every error path goes to the ResultCallback
         * instead, so a chain never reaches its next step after a failure and the callback hears
         * exactly one outcome.
         */
        void run(R result);
    }

    private static LocalSp sp(Context context) {
        // LocalSp is fetched on each use rather than held, so every call reads through the Context
        // it was given.
        return LocalSp.getInstance(context);
    }

    private static boolean isValid(String token, long expiredAt) {
        // Both conditions must hold: a null or empty token fails at once, and expiredAt is epoch
        // millis compared with the clock, so an expiry of 0 (never saved, or saved as 0) counts as
        // expired and leads to a new request.
        return !TextUtils.isEmpty(token) && expiredAt > System.currentTimeMillis();
    }

    /**
     * The stored SSO token while it has not expired, else null.
     */
    private static String validSsoToken(Context context) {
        // Token and expiry are read from LocalSp on every call, so a login or logout elsewhere is
        // seen at once; a null answer is what each logged-in method turns into CODE_NOT_LOGIN
        // before sending anything.
        String token = sp(context).getSSOToken();
        return isValid(token, sp(context).getSSOTokenExpiredTime()) ? token : null;
    }

    private static <T> void succeed(ResultCallback<T> callBack, T result) {
        // Every public method accepts a null callback; the result is then dropped without error,
        // while the LocalSp saves made before succeed still happen.
        if (callBack != null) {
            callBack.success(result);
        }
    }

    private static void fail(ResultCallback<?> callBack, int code, String message) {
        // Codes reported through this helper are Integers; checkSSOToken alone bypasses it to
        // report a String.
        if (callBack != null) {
            callBack.error(code, message);
        }
    }

    private static void failNotLogin(Context context, ResultCallback<?> callBack) {
        // Sends the Integer code 10013 with NetworkStatus' text for it and no network request;
        // callers get the same pair whichever method found the SSO token missing or expired.
        fail(callBack, CODE_NOT_LOGIN, NetworkStatus.getInstance().getMessage(context, CODE_NOT_LOGIN));
    }

    /**
     * The body parsed as type; the body itself for String; null when it does not parse.
     */
    @SuppressWarnings("unchecked")
    private static <R> R parse(String body, Type type) {
        // A reference check on the Class: asking for String.class skips Gson, so the raw text,
        // even an empty one, reaches the Next step unchanged.
        if (type == String.class) {
            return (R) body;
        }
        try {
            // Gson answers null for an empty body and throws on malformed JSON; both end as null
            // here, which execute reports as PARSE_ERROR for typed requests.
            return gson.fromJson(body, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A String field of a JSON object answer, or null.
     */
    private static String field(String body, String name) {
        try {
            // A non-object answer, such as a JSON array or plain text, throws in getAsJsonObject
            // and yields null. getAsString also turns numbers and booleans into text, so an id of
            // 12 becomes "12" and false becomes "false".
            JsonElement element = new JsonParser().parse(body).getAsJsonObject().get(name);
            return element == null || element.isJsonNull() ? null : element.getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends request; a 2xx answer is parsed as type and handed to next (a parse failure reports
     * ExceptionHandler.PARSE_ERROR), an error answer goes to callBack.error with the server's code.
     */
    private static <R> void execute(BaseRequest request, final Type type, final ResultCallback<?> callBack, final Next<R> next) {
        // Only the two handlers are supplied here; an answer delivered to SeverOnError never
        // reaches next, so the parsing and Next steps run for successful answers alone.
        request.execute(new BaseCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                R result = parse(body, type);
                // A typed answer that parsed to null stops here with PARSE_ERROR and the raw body
                // as message; for String the check is skipped, so an empty 2xx body still
                // continues to next.
                if (result == null && type != String.class) {
                    fail(callBack, ExceptionHandler.PARSE_ERROR, body);
                    return;
                }
                next.run(result);
            }

            @Override
            public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult errorResult) {
                // The server's code from BaseErrorResult goes on as it is, with its message; this
                // is how most failures reach the callbacks as Integer codes.
                fail(callBack, errorResult.getCode(), errorResult.getMessage());
            }
        });
    }

    /**
     * Sends request and passes the parsed answer to callBack.success.
     */
    private static <T> void execute(BaseRequest request, Type type, final ResultCallback<T> callBack) {
        // The common single-step form: the parsed answer itself is the result, with no LocalSp
        // side effects.
        execute(request, type, callBack, new Next<T>() {
            @Override
            public void run(T result) {
                succeed(callBack, result);
            }
        });
    }

    /**
     * GET url with the given key/value pairs as query parameters.
     */
    private static BaseRequest get(String url, String... params) {
        GetRequest request = OkGo.get(url);
        // Pairs are read two at a time; an odd trailing key is ignored, so the arguments "a", "1",
        // "b" send only a=1.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        return request;
    }

    /**
     * POST url with body as JSON and the key/value pairs as query parameters.
     */
    private static BaseRequest post(String url, Object body, String... params) {
        PostRequest request = OkGo.post(url);
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        // A null body is sent as an empty JSON object rather than null, so POSTs with only query
        // parameters still carry {}; a List body becomes a JSON array, which the favourite calls
        // use.
        request.upJson(gson.toJson(body == null ? new HashMap<String, Object>() : body));
        return request;
    }

    /**
     * POST of an SSO call: the SSO (or verify) token in the header "token", body as JSON.
     */
    private static BaseRequest ssoPost(String url, String token, Object body) {
        BaseRequest request = post(url, body);
        // The header name is literally token; the value is whatever the caller passed (SSO token
        // or a verify token) and is not checked here, so a null token is handed to OkGo as it is.
        request.headers("token", token);
        return request;
    }

    /**
     * POST multipart: the key/value pairs and the file (part "file") as form parts.
     */
    private static BaseRequest upload(String url, String token, File file, String... params) {
        // Built directly rather than through post, so no JSON body is set and the request carries
        // form fields plus the file; the token header is set on every upload, even when the same
        // token is also sent as a field.
        PostRequest request = OkGo.post(url);
        request.headers("token", token);
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        // The file is added last, under the part name file, after the caller's pairs.
        request.params("file", file);
        return request;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Keys are cast to String, so a non-String key throws ClassCastException. A null value
            // is stored, and Gson with its default settings leaves such a key out of the JSON
            // body, so {"a":null} is never sent; a HashMap also gives no fixed key order.
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    // ------------------------------------------------------------------------------------------
    // A. Session, SSO, tokens, account and security
    // ------------------------------------------------------------------------------------------

    /**
     * success(ssoToken) while the stored SSO token has not expired. Otherwise error with the String
     * code "10013" (CODE_NOT_LOGIN): the callers of this check test the code with
     * TextUtils.isEmpty((String) code) before they open the login screen.
     */
    public void checkSSOToken(Context context, ResultCallback<String> callBack) {
        // No network: the check reads only LocalSp, so the callback has run before this method
        // returns.
        String token = validSsoToken(context);
        if (token != null) {
            succeed(callBack, token);
        } else if (callBack != null) {
            // Unlike failNotLogin, the code goes out as the text "10013"; sending an Integer here
            // would break the (String) casts the method's own description names.
            callBack.error(String.valueOf(CODE_NOT_LOGIN), NetworkStatus.getInstance().getMessage(context, CODE_NOT_LOGIN));
        }
    }

    /**
     * The OTC login: a valid SSO token, then the OTC token (created when missing or expired), then
     * the OTC account info (saved: OTCAccountInfoId, OTCNickName, OTCAccountInfo). success(ssoToken).
     */
    public void checkLoginAndOTC(final Context context, final ResultCallback<String> callBack) {
        // The SSO check comes first because the OTC token is created from the SSO token; without
        // one the chain ends with CODE_NOT_LOGIN and sends nothing.
        final String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // otcToken reuses the stored OTC token while it is valid, so a second call within its
        // lifetime issues only the account query.
        otcToken(context, sso, callBack, new Next<String>() {
            @Override
            public void run(String otcToken) {
                // queryAccountInfoOTC saves the account id, nickname and JSON before its success
                // reaches this inner callback, so LocalSp is up to date when callBack.success
                // runs.
                queryAccountInfoOTC(context, otcToken, new ResultCallback<AccountInfoOTCResult>() {
                    @Override
                    public void success(AccountInfoOTCResult result) {
                        // The OTC account itself is not passed on; callers get the SSO token, the
                        // same value checkSSOToken gives.
                        succeed(callBack, sso);
                    }

                    @Override
                    public void error(Object code, Object msg) {
                        if (callBack != null) {
                            // Errors pass through with the code exactly as produced, normally the
                            // Integer from execute.
                            callBack.error(code, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * As checkLoginAndOTC but stops after the OTC token: the balances page queries the OTC account
     * itself when OTCAccountInfoId is empty.
     */
    public void checkLoginAndOTCOfBalances(Context context, final ResultCallback<String> callBack) {
        final String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // Creating or reusing the OTC token is the only side effect; the OTC account info is
        // neither fetched nor saved on this path.
        otcToken(context, sso, callBack, new Next<String>() {
            @Override
            public void run(String otcToken) {
                succeed(callBack, sso);
            }
        });
    }

    private void otcToken(Context context, String sso, final ResultCallback<?> callBack, final Next<String> next) {
        // Shared first step of the OTC chains: next receives a usable OTC token, either the stored
        // one while valid or a new one from createTokenOTC.
        String token = sp(context).getOTCAccountToken();
        if (isValid(token, sp(context).getOTCAccountTokenExpiredTime())) {
            next.run(token);
            return;
        }
        createTokenOTC(context, sso, new ResultCallback<OTCTokenResult>() {
            @Override
            public void success(OTCTokenResult result) {
                // createTokenOTC has already saved the token and its expiry before calling this
                // success, so later calls find it through isValid.
                next.run(result.getToken());
            }

            @Override
            public void error(Object code, Object msg) {
                // A failed token request ends the chain here; next is not run.
                if (callBack != null) {
                    callBack.error(code, msg);
                }
            }
        });
    }

    /**
     * Creates the OTC token for ssoToken and saves it with its expiry (OTCAccountToken).
     */
    public void createTokenOTC(final Context context, String ssoToken, final ResultCallback<OTCTokenResult> callBack) {
        // The SSO token goes in the query under ssoToken with an empty JSON body; both saves
        // finish before callers, including otcToken's Next, see the result.
        execute(post(OTC_TOKEN, null, "ssoToken", ssoToken), OTCTokenResult.class, callBack, new Next<OTCTokenResult>() {
            @Override
            public void run(OTCTokenResult result) {
                sp(context).saveOTCAccountToken(result.getToken());
                // getExpiredAt is a Date (ISO-8601 text in the answer) and getTime converts it to
                // epoch millis; a missing expiry is saved as 0, which isValid treats as expired,
                // so the next OTC chain asks for a new token instead of reusing this one.
                sp(context).saveOTCAccountTokenExpiredTime(result.getExpiredAt() == null ? 0 : result.getExpiredAt().getTime());
                succeed(callBack, result);
            }
        });
    }

    /**
     * The OTC ticket for one order, from a trade-password token; sent as "ticket" with the order.
     */
    public void createTicketOTC(Context context, String tradePasswordToken, ResultCallback<OTCTokenResult> callBack) {
        // Reads the stored OTC token directly, with no expiry check, so an OTC token must have
        // been stored by otcToken or createTokenOTC beforehand; the trade-password token goes
        // beside it as tradeToken.
        execute(post(OTC_TICKET, null, "token", sp(context).getOTCAccountToken(), "tradeToken", tradePasswordToken), OTCTokenResult.class, callBack);
    }

    /**
     * Checks the trade password (type names the use, e.g. "OTC_TRADE_PASSWORD") and answers its
     * token. An empty password is accepted by the server only when no trade password is needed.
     */
    public void requestTradePasswordToken(final Context context, String password, String type, final ResultCallback<String> callBack) {
        // Every trade-password check needs a live SSO token, which ssoPost puts in the header.
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // A null password becomes "" so the password key is still sent; map would otherwise keep
        // null and Gson would omit the key. operateType is passed through from type.
        execute(ssoPost(SSO_TRADE_PASSWORD_VERIFY, sso, map("password", password == null ? "" : password, "codeType", CODE_TYPE, "operateType", type)),
                TradePWDVerifyResult.class, callBack, new Next<TradePWDVerifyResult>() {
                    @Override
                    public void run(TradePWDVerifyResult result) {
                        // The SSO trade token and its expiry share one LocalSp slot for
                        // ORDER_TRADE_PASSWORD and OTC_TRADE_PASSWORD checks, so the latest check
                        // overwrites the previous token; only the token string reaches success.
                        sp(context).saveSSOTradeToken(result.getToken());
                        sp(context).saveSSOTradeTokenExpiredTime(result.getExpiredTime());
                        succeed(callBack, result.getToken());
                    }
                });
    }

    /**
     * The trade-password step of an order or a cancel (see requestTradePasswordToken).
     */
    public void createTradePasswordToken(Context context, String tradePassword, ResultCallback<String> callBack) {
        // Fixes operateType to ORDER_TRADE_PASSWORD; the token still lands in the shared SSO
        // trade-token slot.
        requestTradePasswordToken(context, tradePassword, "ORDER_TRADE_PASSWORD", callBack);
    }

    /**
     * The spot token of tokenType ("ORDER", "ASSET", "UTIL"): the stored one while valid, else a new
     * one from the account token and account id (both created or queried when missing) and saved
     * with its expiry.
     */
    public void createTradeToken(final Context context, final String tokenType, String ssoToken, final ResultCallback<String> callBack) {
        // The cache check needs no network and no SSO token, so a valid stored token is answered
        // even when ssoToken is null.
        String cached = storedToken(context, tokenType);
        if (cached != null) {
            succeed(callBack, cached);
            return;
        }
        // Order matters: the account token must exist before the account id can be queried, and
        // both before spot/auth/token.create, which takes the account token in the query and the
        // account id in the body.
        accountToken(context, ssoToken, callBack, new Next<String>() {
            @Override
            public void run(final String accountToken) {
                accountId(context, accountToken, callBack, new Next<String>() {
                    @Override
                    public void run(String accountId) {
                        // The only request that creates ORDER, ASSET and UTIL tokens; tokenType is
                        // passed into the body as given and codeType is fixed to PHONE.
                        execute(post(SPOT_TOKEN, map("accountId", accountId, "tokenType", tokenType, "codeType", CODE_TYPE), "token", accountToken),
                                CreateTokenResult.class, callBack, new Next<CreateTokenResult>() {
                                    @Override
                                    public void run(CreateTokenResult result) {
                                        // Saved under the type's own keys, so ORDER, ASSET and
                                        // UTIL tokens expire independently; a type saveToken does
                                        // not know is requested but not stored, so every call with
                                        // it goes to the network.
                                        saveToken(context, tokenType, result.getValue(), result.getExpiredAt());
                                        succeed(callBack, result.getValue());
                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * Returns null alike for an unknown tokenType, a missing token and an expired one, and each of
     * these cases leads createTradeToken to request a new token.
     */
    private static String storedToken(Context context, String tokenType) {
        LocalSp sp = sp(context);
        if ("ORDER".equals(tokenType) && isValid(sp.getOrderTradeToken(), sp.getOrderTradeTokenExpiredTime())) {
            return sp.getOrderTradeToken();
        }
        if ("ASSET".equals(tokenType) && isValid(sp.getAssetsToken(), sp.getAssetsExpiredTime())) {
            return sp.getAssetsToken();
        }
        if ("UTIL".equals(tokenType) && isValid(sp.getUtilToken(), sp.getUtilExpiredTime())) {
            return sp.getUtilToken();
        }
        return null;
    }

    /**
     * Mirror of storedToken: the two must use the same LocalSp pairs per type, or a saved token
     * would never be found again.
     */
    private static void saveToken(Context context, String tokenType, String token, long expiredAt) {
        LocalSp sp = sp(context);
        if ("ORDER".equals(tokenType)) {
            sp.saveOrderTradeToken(token);
            sp.saveOrderTradeTokenExpiredTime(expiredAt);
        } else if ("ASSET".equals(tokenType)) {
            sp.saveAssetsToken(token);
            sp.saveAssetsTokenExpiredTime(expiredAt);
        } else if ("UTIL".equals(tokenType)) {
            sp.saveUtilToken(token);
            sp.saveUtilTokenExpiredTime(expiredAt);
        }
    }

    /**
     * The account token: stored while valid, else created from the SSO token and saved.
     */
    private void accountToken(final Context context, String ssoToken, ResultCallback<?> callBack, final Next<String> next) {
        LocalSp sp = sp(context);
        // Reused while valid; the mining calls and checkAssetAddress callers read this same token
        // from LocalSp without renewing it.
        if (isValid(sp.getAccountToken(), sp.getAccountTokenExpiredTime())) {
            next.run(sp.getAccountToken());
            return;
        }
        // osType and osVersion describe the device: ANDROID and the release text from
        // android.os.Build.VERSION.RELEASE, sent with the SSO token in the query.
        Map<String, Object> body = map("codeType", CODE_TYPE, "osType", "ANDROID", "osVersion", android.os.Build.VERSION.RELEASE);
        execute(post(SPOT_ACCOUNT_TOKEN, body, "ssoToken", ssoToken), AccountTokenResult.class, callBack, new Next<AccountTokenResult>() {
            @Override
            public void run(AccountTokenResult result) {
                // Saved before next runs, so the rest of this chain and later chains see the new
                // token.
                sp(context).saveAccountToken(result.getValue());
                sp(context).saveAccountTokenExpiredTime(result.getExpiredAt());
                next.run(result.getValue());
            }
        });
    }

    /**
     * The spot account id: stored, else queried with the account token and saved.
     */
    private void accountId(final Context context, String accountToken, ResultCallback<?> callBack, final Next<String> next) {
        String accountId = sp(context).getAccountInfoId();
        // The account id is cached without any expiry: once saved it is reused until LocalSp is
        // cleared, and the query is skipped.
        if (!TextUtils.isEmpty(accountId)) {
            next.run(accountId);
            return;
        }
        // Queried with the account token that accountToken has just supplied; both the id and the
        // account status are saved before the chain continues.
        execute(get(SPOT_ACCOUNT_INFO, "token", accountToken), AccountInfoResult.class, callBack, new Next<AccountInfoResult>() {
            @Override
            public void run(AccountInfoResult result) {
                sp(context).saveAccountInfoId(result.getAccountId());
                sp(context).saveAccountInfoStatus(result.getAccountStatus());
                next.run(result.getAccountId());
            }
        });
    }

    /**
     * A valid token of tokenType for the logged-in user, then next(token, accountId).
     */
    private void spotToken(final Context context, String tokenType, final ResultCallback<?> callBack, final Next<String> next) {
        // Entry of the spot chains: SSO check, then createTradeToken. next receives only the
        // token, so callers read the account id from LocalSp; a cached token was stored by a chain
        // that saved the id first.
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        createTradeToken(context, tokenType, sso, new ResultCallback<String>() {
            @Override
            public void success(String token) {
                next.run(token);
            }

            @Override
            public void error(Object code, Object msg) {
                if (callBack != null) {
                    // Errors of any step inside createTradeToken are forwarded unchanged.
                    callBack.error(code, msg);
                }
            }
        });
    }

    /**
     * The trade session of type ("ORDER"): stored while valid, else created with the ORDER token
     * and saved (OrderTradeSession, SessionExpiredTime).
     */
    public void createTradeSession(final Context context, final String type, final String extension, final ResultCallback<String> callBack) {
        // Sessions are cached per type, each with its own value and expiry in LocalSp.
        String cached = sp(context).getOrderTradeSession(type);
        if (isValid(cached, sp(context).getSessionExpiredTime(type))) {
            succeed(callBack, cached);
            return;
        }
        // type doubles as the spot token type, so an ORDER session is created with the ORDER
        // token.
        spotToken(context, type, callBack, new Next<String>() {
            @Override
            public void run(String token) {
                // Read from LocalSp because spotToken's Next carries only the token.
                String accountId = sp(context).getAccountInfoId();
                execute(post(SPOT_SESSION, map("accountId", accountId, "extension", extension, "codeType", CODE_TYPE), "token", token),
                        CreateSessionResult.class, callBack, new Next<CreateSessionResult>() {
                            @Override
                            public void run(CreateSessionResult result) {
                                // Saved per type before success, so the next createTradeSession of
                                // the same type is answered from LocalSp until getExpiredAt
                                // passes.
                                sp(context).saveOrderTradeSession(result.getValue(), type);
                                sp(context).saveSessionExpiredTime(type, result.getExpiredAt());
                                succeed(callBack, result.getValue());
                            }
                        });
            }
        });
    }

    /**
     * Whether a trade password is set (from the user info); saves IsSettingTradePassword.
     */
    public void isSettingTradePassword(final Context context, final ResultCallback<Boolean> callBack) {
        // Same SSO gate; the user info is fetched fresh each time rather than taken from LocalSp.
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // ssoPost with a null body sends {} with the SSO token header.
        execute(ssoPost(SSO_USER_INFO, sso, null), UserInfoResult.class, callBack, new Next<UserInfoResult>() {
            @Override
            public void run(UserInfoResult result) {
                // Boolean.TRUE.equals turns a missing or null isSetTradePasswrod into false
                // instead of throwing while unboxing.
                boolean set = Boolean.TRUE.equals(result.getIsSetTradePasswrod());
                sp(context).saveIsSettingTradePassword(set);
                succeed(callBack, set);
            }
        });
    }

    /**
     * The trade-password validity kept for the account (true: asked every 2 hours, false: never),
     * from the user info; saves IsOpenTradePassword.
     */
    public void isOpenTradePassword(final Context context, final ResultCallback<Boolean> callBack) {
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // Read as text and inspected with field rather than parsed into UserInfoResult, so only
        // the isOpenTradePassword key matters.
        execute(ssoPost(SSO_USER_INFO, sso, null), String.class, callBack, new Next<String>() {
            @Override
            public void run(String body) {
                // Only the exact text "false" gives false. A missing key or null gives null and so
                // true, and {"isOpenTradePassword":false} gives "false" and so false; any other
                // value also counts as true.
                boolean open = !"false".equals(field(body, "isOpenTradePassword"));
                sp(context).saveIsOpenTradePassword(open);
                succeed(callBack, open);
            }
        });
    }

    /**
     * Keeps the validity chosen in SecurityVerifyDialog for the account, with the token of its
     * SET_OPEN_TRADE_PASSWORD code check.
     */
    public void setOpenTradePassword(Context context, String verifyToken, boolean open, ResultCallback<CommonResult> callBack) {
        // The header carries the verify token of the SET_OPEN_TRADE_PASSWORD code check, not the
        // SSO token; Gson writes isOpen as a JSON boolean.
        execute(ssoPost(SSO_SET_OPEN_TRADE_PASSWORD, verifyToken, map("isOpen", open)), CommonResult.class, callBack);
    }

    /**
     * The login's Google step, for accounts that need it: the first step's token (LoginActivity
     * hands it over with the ex55Pin) and the code.
     */
    public void loginForGoogle(Context context, String token, String ex55Pin, String googleCode, ResultCallback<LoginResult> callBack) {
        // Same path as the first login step; the first step's token in the header together with
        // ex55Pin and googleCode in the body make it the second step.
        execute(ssoPost(SSO_LOGIN, token, map("ex55Pin", ex55Pin, "googleCode", googleCode)), LoginResult.class, callBack);
    }

    /**
     * Sends the activation mail again.
     */
    public void emailReRegister(Context context, String email, final ResultCallback<String> callBack) {
        // String result: the answer is not parsed, and any 2xx calls success with the raw body,
        // possibly empty; the stored language status goes with the email.
        execute(post(SSO_REGISTER_EMAIL_RESEND, map("email", email, "language", sp(context).getLanguageStatus())), String.class, callBack);
    }

    /**
     * Registers a phone account with the verify token of the SMS code.
     */
    /**
     * The caller (RegisterPhoneFragment) passes, in order: the code check's token, the country's
     * dialling code, the phone, the unique name, the referral, the password, the area code and the
     * country; the SMS code was already checked for the token.
     */
    public void registerPhone(Context context, String verifyToken, String itc, String phone, String uniqueName, String referral,
                              String password, String areaCode, RegisterCountryResult country, String extension, String fromSite,
                              String language, ResultCallback<CommonResult> callBack) {
        // The RegisterCountryResult is reduced to its code, and a null country drops the key from
        // the body. referral is sent as inviteCode, and codeType is fixed to PHONE.
        Map<String, Object> body = map("itc", itc, "phone", phone, "inviteCode", referral, "uniqueName", uniqueName,
                "areaCode", areaCode, "country", country == null ? null : country.getCode(), "password", password, "codeType", CODE_TYPE,
                "fromSite", fromSite, "language", language);
        // The verify token of the SMS check goes in the header in place of an SSO token.
        execute(ssoPost(SSO_REGISTER, verifyToken, body), CommonResult.class, callBack);
    }

    /**
     * Unauthenticated GETs with no parameters; a fresh TypeToken per call describes the list type.
     */
    public void registerCountry(Context context, ResultCallback<List<RegisterCountryResult>> callBack) {
        execute(get(SSO_COUNTRY_LIST), new TypeToken<List<RegisterCountryResult>>() {
        }.getType(), callBack);
    }

    public void registerArea(Context context, ResultCallback<List<RegisterAreaResult>> callBack) {
        execute(get(SSO_AREA_LIST), new TypeToken<List<RegisterAreaResult>>() {
        }.getType(), callBack);
    }

    /**
     * Sets the new login password with the verify token of the reset.
     */
    public void resetPWD(Context context, String token, String newPassword, String ex55Pin, ResultCallback<String> callBack) {
        // String result, so success on any 2xx with the raw body; codeType is fixed to PHONE.
        execute(ssoPost(SSO_RESET, token, map("password", newPassword, "codeType", CODE_TYPE, "ex55Pin", ex55Pin)), String.class, callBack);
    }

    /**
     * Checks the login password (and Google code) of the logged-in user before a reset.
     */
    public void resetPWDVerify(final Context context, String ssoToken, String loginPassword, String googleCode, final ResultCallback<TokenResult> callBack) {
        // ResetTokenCallback shows the error's message as it is: it is NetworkStatus' text for the code.
        execute(ssoPost(SSO_PASSWORD_VERIFY, ssoToken, map("password", loginPassword, "googleCode", googleCode)), TokenResult.class, new ResultCallback<TokenResult>() {
            @Override
            public void success(TokenResult result) {
                succeed(callBack, result);
            }

            @Override
            public void error(Object code, Object msg) {
                // The server's message is replaced by NetworkStatus' text for the code; the cast
                // takes the code as an Integer, the form execute's error paths give.
                fail(callBack, (Integer) code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
            }
        });
    }

    /**
     * Verifies the codes of a forgotten-password reset.
     */
    public void restPasswordVerify(Context context, String ex55Pin, String smsCode, String emailCode, String googleCode, ResultCallback<VerifyCodeResult> callBack) {
        // codeType follows which code was typed: an empty SMS code means EMAIL, so smsCode "" with
        // an e-mail code gives EMAIL, while any non-empty SMS code gives PHONE even when an e-mail
        // code is also present.
        Map<String, Object> body = map("ex55Pin", ex55Pin, "phoneCode", smsCode, "emailCode", emailCode, "googleCode", googleCode,
                "codeType", TextUtils.isEmpty(smsCode) ? "EMAIL" : "PHONE", "operateType", "RESET_PASSWORD");
        // Sent with post, not ssoPost, so the request carries no token header at all.
        execute(post(SSO_CODE_VERIFY, body), VerifyCodeResult.class, callBack);
    }

    /**
     * Sends a code for operateType to the user of ssoToken; success(expiredSeconds), or error with
     * the code of a refusal.
     */
    public void sendSmsCodeSSO(Context context, String ssoToken, String operateType, String codeType, String email, String phone, String itc,
                               String address, String amount, final ResultCallback<String> callBack) {
        // ex55Pin and language come from LocalSp, not the caller; address and amount are copied in
        // as given, and when null Gson leaves them out of the body.
        Map<String, Object> body = map("language", sp(context).getLanguageStatus(), "ex55Pin", sp(context).getEx55Pin(), "codeType", codeType,
                "operateType", operateType, "address", address, "amount", amount);
        // Only the contact matching codeType is added; any other codeType sends neither phone nor
        // email.
        if ("PHONE".equals(codeType)) {
            body.put("phone", phone);
            body.put("itc", itc);
        } else if ("EMAIL".equals(codeType)) {
            body.put("email", email);
        }
        // The SSO token goes in the header; a 2xx answer is inspected below rather than passed
        // straight to success.
        execute(ssoPost(SSO_SEND_CODE, ssoToken, body), SendCodeResult.class, callBack, new Next<SendCodeResult>() {
            @Override
            public void run(SendCodeResult result) {
                // A refusal comes as 200 with the code and no expiredSeconds.
                if (result.getExpiredSeconds() == null) {
                    // A refusal's code text becomes the Integer error code, e.g. an answer with
                    // code "10013" and no expiredSeconds gives error(10013, NetworkStatus' text
                    // for 10013).
                    int code = Integer.parseInt(result.getCode());
                    fail(callBack, code, NetworkStatus.getInstance().getMessage(context, code));
                    return;
                }
                // Success carries the lifetime as text, e.g. expiredSeconds 60 gives "60".
                succeed(callBack, String.valueOf(result.getExpiredSeconds()));
            }
        });
    }

    /**
     * Verifies the codes of operateType for the logged-in user (binding a phone or an email ...).
     */
    public void ssoCodeVerify(Context context, String ssoToken, String phoneCode, String emailCode, String googleCode, String operateType,
                              String codeType, String itc, String email, String phone, ResultCallback<BaseTokenResult> callBack) {
        // All fields go in one body; null codes and contacts are left out by Gson, so only the
        // values the caller gave reach the server.
        Map<String, Object> body = map("ex55Pin", sp(context).getEx55Pin(), "phoneCode", phoneCode, "emailCode", emailCode,
                "googleCode", googleCode, "operateType", operateType, "codeType", codeType, "itc", itc, "email", email, "phone", phone);
        // The BaseTokenResult is answered as it came; unlike ssoWithdrawCodeVerify, an empty token
        // is not turned into an error here.
        execute(ssoPost(SSO_CODE_VERIFY, ssoToken, body), BaseTokenResult.class, callBack);
    }

    /**
     * Verifies the codes of a withdrawal; the token allows createWithdraw. The caller
     * (WithdrawalsActivity.verifyWithdrawCode, from WithdrawalSubmitCallback) passes, in order: the
     * SSO token, the phone code, the e-mail code and the Google code. A refusal (200 with the code
     * and no token) fails with its code, as in sendSmsCodeSSO.
     */
    public void ssoWithdrawCodeVerify(final Context context, String ssoToken, String phoneCode, String emailCode, String googleCode,
                                      final ResultCallback<BaseTokenResult> callBack) {
        // operateType WITHDRAW and codeType PHONE are fixed, and ex55Pin comes from LocalSp.
        Map<String, Object> body = map("ex55Pin", sp(context).getEx55Pin(), "phoneCode", phoneCode, "emailCode", emailCode,
                "googleCode", googleCode, "operateType", "WITHDRAW", "codeType", CODE_TYPE);
        execute(ssoPost(SSO_CODE_VERIFY, ssoToken, body), BaseTokenResult.class, callBack, new Next<BaseTokenResult>() {
            @Override
            public void run(BaseTokenResult result) {
                // An empty token marks a refusal even on 2xx: the answer's code text becomes the
                // Integer error code and NetworkStatus supplies the message.
                if (TextUtils.isEmpty(result.getToken())) {
                    int code = Integer.parseInt(result.getCode());
                    fail(callBack, code, NetworkStatus.getInstance().getMessage(context, code));
                    return;
                }
                // The token in this result is what createWithdraw then sends as its verifyToken.
                succeed(callBack, result);
            }
        });
    }

    /**
     * Checks the login password and codes before a new trade password is set.
     */
    public void verifySetTradePWD(Context context, String ssoToken, String loginPassword, String emailCode, String smsCode, String googleCode,
                                  ResultCallback<TokenResult> callBack) {
        // smsCode is sent under the key phoneCode; codeType is fixed to PHONE.
        Map<String, Object> body = map("password", loginPassword, "emailCode", emailCode, "phoneCode", smsCode, "googleCode", googleCode,
                "codeType", CODE_TYPE);
        execute(ssoPost(SSO_SET_TRADE_PASSWORD_VERIFY, ssoToken, body), TokenResult.class, callBack);
    }

    /**
     * Binds a phone or an email to the user, with the verify token of its code.
     */
    public void bindAccount(Context context, String ssoToken, String verifyToken, String codeType, String email, String phone, String itc,
                            ResultCallback<CommonResult> callBack) {
        // The verify token of the code check travels in the body under token, while the SSO token
        // goes in the header; both are sent.
        Map<String, Object> body = map("token", verifyToken, "codeType", codeType, "email", email, "phone", phone, "itc", itc);
        execute(ssoPost(SSO_BIND, ssoToken, body), CommonResult.class, callBack);
    }

    public void getGoogleKey(Context context, ResultCallback<GoogleKeyResult> callBack) {
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // Asks for a fresh key on every call; nothing is saved, and binding happens only later
        // through bindGoogle with that key.
        execute(ssoPost(SSO_GOOGLE_KEY, sso, null), GoogleKeyResult.class, callBack);
    }

    /**
     * Binds the Google key; saves IsSettingGoogleCode on success.
     */
    public void bindGoogle(final Context context, String googleKey, String loginPassword, String googleCode, final ResultCallback<CommonResult> callBack) {
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        execute(ssoPost(SSO_GOOGLE_BIND, sso, map("googleKey", googleKey, "password", loginPassword, "googleCode", googleCode)),
                CommonResult.class, callBack, new Next<CommonResult>() {
                    @Override
                    public void run(CommonResult result) {
                        // Only a true result sets the flag; a 2xx with result false still reaches
                        // success and leaves the flag as it was.
                        if (result.isResult()) {
                            sp(context).saveIsSettingGoogleCode(true);
                        }
                        succeed(callBack, result);
                    }
                });
    }

    /**
     * Removes the Google key; clears IsSettingGoogleCode on success.
     */
    public void unBindGoogle(final Context context, String loginPassword, String googleCode, final ResultCallback<CommonResult> callBack) {
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        execute(ssoPost(SSO_GOOGLE_UNBIND, sso, map("password", loginPassword, "googleCode", googleCode)),
                CommonResult.class, callBack, new Next<CommonResult>() {
                    @Override
                    public void run(CommonResult result) {
                        // Mirror of bindGoogle: the flag is cleared only on a true result.
                        if (result.isResult()) {
                            sp(context).saveIsSettingGoogleCode(false);
                        }
                        succeed(callBack, result);
                    }
                });
    }

    public void getInviteCode(Context context, String ssoToken, ResultCallback<InviteCodeResult> callBack) {
        // Takes the SSO token from the caller and does not check its expiry.
        execute(ssoPost(SSO_INVITE_CODE, ssoToken, null), InviteCodeResult.class, callBack);
    }

    // ------------------------------------------------------------------------------------------
    // B. KYC
    // ------------------------------------------------------------------------------------------

    /**
     * Submits the identity. The six image arguments are the paths of uploaded images: the ID-card
     * pages (front, back, in hand) or the passport pages (front, second, in hand); the unused ones
     * are empty.
     */
    public void identify(Context context, String ssoToken, String firstName, String lastName, String gender, String countryCode,
                         String proofType, String proofId, String idCardFront, String idCardBack, String idCardHand,
                         String passportFront, String passportSecond, String passportHand, ResultCallback<String> callBack) {
        // Empty image strings are sent as "" and so keep their keys, while null ones would be
        // dropped by Gson; countryCode is sent as country.
        Map<String, Object> body = map("firstName", firstName, "lastName", lastName, "gender", gender, "country", countryCode,
                "proofType", proofType, "proofId", proofId, "idCardFront", idCardFront, "idCardBack", idCardBack, "idCardHand", idCardHand,
                "passportFront", passportFront, "passportSecond", passportSecond, "passportHand", passportHand);
        execute(ssoPost(KYC_IDENTIFY, ssoToken, body), String.class, callBack);
    }

    public void uploadIdentify(Context context, String ssoToken, File file, ResultCallback<UploadFileResult> callBack) {
        // The SSO token goes in the header; upload adds no form fields besides the file.
        execute(upload(KYC_UPLOAD, ssoToken, file), UploadFileResult.class, callBack);
    }

    /**
     * Whether the identity is verified; saves IsIDVerification.
     */
    public void queryIdentifyStatus(final Context context, String ssoToken, final ResultCallback<Boolean> callBack) {
        execute(ssoPost(KYC_STATUS, ssoToken, null), IdentifyStatusResult.class, callBack, new Next<IdentifyStatusResult>() {
            @Override
            public void run(IdentifyStatusResult result) {
                // isPassed is saved before success, so readers of IsIDVerification see the new
                // value when the callback runs.
                sp(context).saveIsIDVerification(result.isPassed());
                succeed(callBack, result.isPassed());
            }
        });
    }

    public void queryIdentifyLevel1(Context context, String ssoToken, ResultCallback<IdentifyResult> callBack) {
        execute(ssoPost(KYC_LEVEL1, ssoToken, null), IdentifyResult.class, callBack);
    }

    /**
     * The submitted identity and its review state; the answer is saved as IdentifyJsonInfo.
     */
    public void queryIdentifyLevel2(final Context context, String ssoToken, final ResultCallback<IdentifyLevel2InfoResponse> callBack) {
        // Fetched as text so the exact body can be saved as IdentifyJsonInfo; it is parsed
        // separately, and nothing is saved when parsing fails.
        execute(ssoPost(KYC_LEVEL2, ssoToken, null), String.class, callBack, new Next<String>() {
            @Override
            public void run(String body) {
                IdentifyLevel2InfoResponse result = parse(body, IdentifyLevel2InfoResponse.class);
                if (result == null) {
                    fail(callBack, ExceptionHandler.PARSE_ERROR, body);
                    return;
                }
                // The raw body is saved, not a re-serialised object, so every key of the answer is
                // kept.
                sp(context).saveIdentifyJsonInfo(body);
                succeed(callBack, result);
            }
        });
    }

    public void queryCardEffective(Context context, String idNumber, ResultCallback<CommonResult> callBack) {
        // No token: a plain GET with the number as idNumber.
        execute(get(KYC_CARD_CHECK, "idNumber", idNumber), CommonResult.class, callBack);
    }

    // ------------------------------------------------------------------------------------------
    // C. Spot orders and markets
    // ------------------------------------------------------------------------------------------

    /**
     * Places a spot order: the token chain of OrderTokenCallback (ORDER token, trade password,
     * session), a ticket for the session, then the order.
     */
    public void placeOrder(final Context context, final SubmitOrderParamsEntity params, String tradePassword, final ResultCallback<OrderResponse> callBack) {
        // orderSession runs the OrderTokenCallback chain starting from the SSO token and hands the
        // session on; any failure there ends the order before a ticket is asked for.
        orderSession(context, tradePassword, callBack, new Next<String>() {
            @Override
            public void run(final String session) {
                // Read from LocalSp once and reused for the ticket and the order, so both carry
                // the same account id.
                final String accountId = sp(context).getAccountInfoId();
                // The session is added to the URL by concatenation, and accountId and codeType go
                // as form fields instead of JSON, as the ticket endpoint takes them.
                PostRequest ticketRequest = OkGo.post(SPOT_TICKET + "?session=" + session);
                ticketRequest.params("accountId", accountId);
                ticketRequest.params("codeType", CODE_TYPE);
                // A ticket is requested for every order; the order goes out only after a ticket
                // answer parsed.
                execute(ticketRequest, CreateTicketResult.class, callBack, new Next<CreateTicketResult>() {
                    @Override
                    public void run(CreateTicketResult ticket) {
                        // The ticket is saved, but the order below uses the value directly, so
                        // each placeOrder sends the ticket it just fetched.
                        sp(context).saveOrderTradeTicket(ticket.getValue());
                        // BigDecimal.valueOf goes through Double.toString, so a quantity of 0.1 is
                        // sent as 0.1 rather than the long binary expansion that new
                        // BigDecimal(0.1) would give; Gson writes BigDecimal as a JSON number.
                        Map<String, Object> orderInfo = map("symbol", params.symbol, "orderType", params.orderType, "orderSide", params.orderSide,
                                "quantity", BigDecimal.valueOf(params.quantity), "limitPrice", BigDecimal.valueOf(params.limitPrice));
                        Map<String, Object> body = map("accountId", accountId, "codeType", CODE_TYPE, "ticket", ticket.getValue(), "orderInfo", orderInfo);
                        // The session goes in the query again; the OrderResponse is the final
                        // result handed to callBack.
                        execute(post(SPOT_ORDER_CREATE, body, "session", session), OrderResponse.class, callBack);
                    }
                });
            }
        });
    }

    /**
     * Cancels an open order. accountId may be empty (the stored one is used); the fourth argument
     * is the trade password given on the keyboard, or empty.
     */
    public void cancelOrder(final Context context, final String accountId, final String orderId, String tradePassword, final ResultCallback<OrderResponse> callBack) {
        // A cancel needs the same order session as placeOrder, including the trade-password step
        // of OrderTokenCallback.
        orderSession(context, tradePassword, callBack, new Next<String>() {
            @Override
            public void run(String session) {
                String account = TextUtils.isEmpty(accountId) ? sp(context).getAccountInfoId() : accountId;
                // Cancels need no ticket: the session in the query and the order id in the body
                // are sent with codeType PHONE.
                execute(post(SPOT_ORDER_CANCEL, map("accountId", account, "orderId", orderId, "codeType", CODE_TYPE), "session", session),
                        OrderResponse.class, callBack);
            }
        });
    }

    /**
     * The order session through OrderTokenCallback; its errors reach callBack with Integer codes.
     */
    private void orderSession(Context context, String tradePassword, final ResultCallback<?> callBack, final Next<String> next) {
        // OrderTokenCallback is driven by hand: its success or error is called directly to start
        // the chain, and its final success or error is relayed to next or callBack.
        OrderTokenCallback chain = new OrderTokenCallback(this, context, tradePassword, new ResultCallback<String>() {
            @Override
            public void success(String session) {
                next.run(session);
            }

            @Override
            public void error(Object code, Object msg) {
                if (callBack != null) {
                    callBack.error(code, msg);
                }
            }
        });
        String sso = validSsoToken(context);
        if (sso == null) {
            // A missing SSO token enters the chain as an error with a null message, so
            // OrderTokenCallback decides how CODE_NOT_LOGIN is reported.
            chain.error(CODE_NOT_LOGIN, null);
        } else {
            // Handing the SSO token to success starts OrderTokenCallback's next step.
            chain.success(sso);
        }
    }

    /**
     * The completed orders matching filter (empty fields match everything), newest first.
     */
    public void getCompletedList(Context context, String orderToken, String accountId, OrderCompletedEntity filter,
                                 final ResultCallback<List<OrderCompletedResponse>> callBack) {
        // Always page 1 with AppConstants.largeSize as the limit, so only the first page of
        // completed orders is read.
        BaseRequest request = get(SPOT_ORDER_COMPLETED, "token", orderToken, "accountId", accountId, "page", "1",
                "limit", String.valueOf(com.ex55.app.AppConstants.largeSize), "codeType", CODE_TYPE);
        if (filter != null) {
            // nonNull turns a null filter field into an empty parameter, which matches everything;
            // a null filter object sends none of these keys.
            request.params("baseAsset", nonNull(filter.getBaseAsset()));
            request.params("quoteAsset", nonNull(filter.getQuoteAsset()));
            request.params("orderSide", nonNull(filter.getOrderSide()));
            request.params("orderStatus", nonNull(filter.getOrderStatus()));
            request.params("startDateTime", nonNull(filter.getStartDateTime()));
            request.params("endDateTime", nonNull(filter.getEndDateTime()));
        }
        execute(request, String.class, callBack, new Next<String>() {
            @Override
            public void run(String body) {
                List<OrderCompletedResponse> list = null;
                try {
                    // The envelope's count, limit, page and pages are dropped; only data is
                    // converted, and a missing data key gives a null list and so PARSE_ERROR with
                    // the raw body.
                    JsonObject page = new JsonParser().parse(body).getAsJsonObject();
                    list = gson.fromJson(page.get("data"), new TypeToken<List<OrderCompletedResponse>>() {
                    }.getType());
                } catch (Exception e) {
                    // handled below
                }
                if (list == null) {
                    fail(callBack, ExceptionHandler.PARSE_ERROR, body);
                    return;
                }
                succeed(callBack, list);
            }
        });
    }

    /**
     * Used wherever an empty parameter must match everything; null is never passed on.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * The spot balances of the logged-in user (ASSET token).
     */
    public void getBalancesList(final Context context, final ResultCallback<? super List<BalancesResult>> callBack) {
        // The wildcard callback lets a caller take the list as a wider type; the ASSET token comes
        // from the spot chain.
        spotToken(context, "ASSET", callBack, new Next<String>() {
            @Override
            public void run(String token) {
                // The account id is read from LocalSp after spotToken, and the answer is a bare
                // JSON array parsed with TYPE_BALANCES.
                execute(get(SPOT_BALANCE_LIST, "token", token, "accountId", sp(context).getAccountInfoId()), TYPE_BALANCES, callBack,
                        new Next<List<BalancesResult>>() {
                            @Override
                            public void run(List<BalancesResult> result) {
                                if (callBack != null) {
                                    callBack.success(result);
                                }
                            }
                        });
            }
        });
    }

    /**
     * The details of currencies; each image is saved (CurrencyImage) for getCurrencyImage.
     */
    public void getCurrencyList(final Context context, List<String> currencies, final ResultCallback<List<CurrencyMoreListResult>> callBack) {
        BaseRequest request = get(SPOT_CURRENCY_INFO);
        // addUrlParams repeats the key once per currency, so [BTC, ETH] sends
        // currency=BTC&currency=ETH; a null list sends no currency at all.
        request.addUrlParams("currency", currencies == null ? new ArrayList<String>() : currencies);
        execute(request, new TypeToken<List<CurrencyMoreListResult>>() {
        }.getType(), callBack, new Next<List<CurrencyMoreListResult>>() {
            @Override
            public void run(List<CurrencyMoreListResult> result) {
                for (CurrencyMoreListResult currency : result) {
                    // Currencies without projectInfo or with an empty image are skipped, so an
                    // image saved earlier for them stays.
                    String image = currency.getProjectInfo() != null ? currency.getProjectInfo().getImage() : null;
                    if (!TextUtils.isEmpty(image)) {
                        sp(context).saveCurrencyImage(image, currency.getCurrency());
                    }
                }
                // The whole list is answered, including currencies whose image was not saved.
                succeed(callBack, result);
            }
        });
    }

    /**
     * The stored image URL of currency (written by getCurrencyList).
     */
    public String getCurrencyImage(Context context, String currency) {
        // Reads LocalSp only: it returns what getCurrencyList saved, and no image for a currency
        // it has not seen yet.
        return sp(context).getCurrencyImage(currency);
    }

    public void getCurrencyRate(Context context, String from, String to, ResultCallback<CurrencyRateResult> callBack) {
        execute(get(CONTENT_CURRENCY_RATE, "from", from, "to", to), CurrencyRateResult.class, callBack);
    }

    /**
     * The favourite symbols of the user; the list is saved (FavoritesMarkets).
     */
    public void getFavoritesMarkets(final Context context, final ResultCallback<List<FavoritesMarketsResult>> callBack) {
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // saveFavorites stores the list as JSON before success; that text is what
        // deleteFavoritesMarkets later reads.
        execute(ssoPost(SSO_FAVORITES_LIST, sso, null), TYPE_FAVORITES, callBack, saveFavorites(context, callBack));
    }

    /**
     * Adds favourites (ex55Pin of the user); the whole new list is answered and saved.
     */
    public void addFavoritesMarkets(Context context, String ex55Pin, List<FavoritesMarketsResult> markets,
                                    final ResultCallback<List<FavoritesMarketsResult>> callBack) {
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // The list is the JSON body and ex55Pin a query parameter; the answer is the whole new
        // list and replaces the saved one.
        BaseRequest request = ssoPost(SSO_FAVORITES_ADD, sso, markets);
        request.params("ex55Pin", ex55Pin);
        execute(request, TYPE_FAVORITES, callBack, saveFavorites(context, callBack));
    }

    private Next<List<FavoritesMarketsResult>> saveFavorites(final Context context, final ResultCallback<List<FavoritesMarketsResult>> callBack) {
        return new Next<List<FavoritesMarketsResult>>() {
            @Override
            public void run(List<FavoritesMarketsResult> result) {
                // Saved as JSON written by the shared Gson, the format read back with
                // TYPE_FAVORITES.
                sp(context).saveFavoritesMarkets(gson.toJson(result));
                succeed(callBack, result);
            }
        };
    }

    /**
     * Removes the favourite pairs; the answer's result is the number removed, and the saved list
     * loses them.
     */
    public void deleteFavoritesMarkets(final Context context, final List<String> pairs, final ResultCallback<FavoritesMarketsResult> callBack) {
        String sso = validSsoToken(context);
        if (sso == null) {
            failNotLogin(context, callBack);
            return;
        }
        // The body is a bare JSON array of pair names, written from pairs by Gson.
        execute(ssoPost(SSO_FAVORITES_DELETE, sso, pairs), FavoritesMarketsResult.class, callBack, new Next<FavoritesMarketsResult>() {
            @Override
            public void run(FavoritesMarketsResult result) {
                // The saved list is pruned instead of refetched: saved pairs A and B with pairs
                // [B] leave [A]. A stored text that does not parse is left as it is, and success
                // follows either way.
                List<FavoritesMarketsResult> saved = parse(sp(context).getFavoritesMarkets(), TYPE_FAVORITES);
                if (saved != null) {
                    List<FavoritesMarketsResult> kept = new ArrayList<>();
                    for (FavoritesMarketsResult market : saved) {
                        // contains uses String.equals, so pair names must match exactly, case
                        // included.
                        if (!pairs.contains(market.getPair())) {
                            kept.add(market);
                        }
                    }
                    sp(context).saveFavoritesMarkets(gson.toJson(kept));
                }
                succeed(callBack, result);
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // D. Spot assets
    // ------------------------------------------------------------------------------------------

    /**
     * The deposit address of currency (ASSET token); success(address).
     */
    public void getAddress(final Context context, final String currency, final ResultCallback<String> callBack) {
        spotToken(context, "ASSET", callBack, new Next<String>() {
            @Override
            public void run(String token) {
                // The address comes back in the value field, so the answer is parsed as
                // AccountTokenResult and only value is passed on.
                execute(get(ASSET_DEPOSIT_ADDRESS, "token", token, "accountId", sp(context).getAccountInfoId(), "currency", currency),
                        AccountTokenResult.class, callBack, new Next<AccountTokenResult>() {
                            @Override
                            public void run(AccountTokenResult result) {
                                succeed(callBack, result.getValue());
                            }
                        });
            }
        });
    }

    /**
     * Saves a withdrawal address. There is no Context argument, so the application's is used.
     */
    public void createAddress(final String currency, final String coinType, final String label, final String address,
                              final ResultCallback<WithdrawAddressResult> callBack) {
        // No Context parameter: MyApplication's instance supplies LocalSp for the token chain and
        // the account id.
        final Context context = MyApplication.getInstance();
        spotToken(context, "ASSET", callBack, new Next<String>() {
            @Override
            public void run(String token) {
                // label is sent as friendlyName; the account id is read from LocalSp after the
                // ASSET token chain.
                Map<String, Object> body = map("accountId", sp(context).getAccountInfoId(), "currency", currency, "coinType", coinType,
                        "friendlyName", label, "address", address);
                execute(post(ASSET_ADDRESS_CREATE, body, "token", token), WithdrawAddressResult.class, callBack);
            }
        });
    }

    /**
     * The saved withdrawal addresses of currency.
     */
    public void withdrawAddress(final Context context, final String currency, final ResultCallback<List<WithdrawAddressResult>> callBack) {
        spotToken(context, "ASSET", callBack, new Next<String>() {
            @Override
            public void run(String token) {
                // The account id comes from LocalSp again; the list comes back as a bare JSON
                // array.
                execute(get(ASSET_ADDRESS_LIST, "token", token, "accountId", sp(context).getAccountInfoId(), "currency", currency),
                        new TypeToken<List<WithdrawAddressResult>>() {
                        }.getType(), callBack);
            }
        });
    }

    public void checkAssetAddress(Context context, String token, String coinType, String address, ResultCallback<TradeCheckAddressResult> callBack) {
        // The coinType argument is sent under the key currency, with the caller's token unchecked.
        execute(get(ASSET_ADDRESS_CHECK, "token", token, "currency", coinType, "address", address), TradeCheckAddressResult.class, callBack);
    }

    /**
     * Creates a withdrawal with the verify token of ssoWithdrawCodeVerify.
     */
    public void createWithdraw(Context context, String verifyToken, String currency, String address, BigDecimal feeRate, BigDecimal minFee,
                               ResultCallback<CreateWithdrawEntity> callBack) {
        Map<String, Object> body = map("accountId", sp(context).getAccountInfoId(), "currency", currency, "address", address,
                "feeRate", feeRate, "minFee", minFee);
        // verifyToken goes in the query as token; the BigDecimal fees become JSON numbers, a null
        // fee is left out, and the account id comes from LocalSp.
        execute(post(ASSET_WITHDRAW_CREATE, body, "token", verifyToken), CreateWithdrawEntity.class, callBack);
    }

    /**
     * The asset history of currency (all currencies when null) of type.
     */
    public void queryAssetActivityList(Context context, String token, String accountId, String currency, String type,
                                       ResultCallback<AssetActivityResult> callBack) {
        // A null currency is sent as empty and so matches all currencies; type is sent as given.
        execute(get(ASSET_ACTIVITY_LIST, "token", token, "accountId", accountId, "currency", nonNull(currency), "type", type),
                AssetActivityResult.class, callBack);
    }

    /**
     * Moves amount of a currency from the spot account to the OTC account.
     */
    public void assetTransferSpotToOtc(Context context, String fromToken, String otcToken, String otcAccountId, String currency,
                                       String toAccountId, String amount, ResultCallback<String> callBack) {
        // toAccountId is sent as spotAccountId and fromToken as the query token, while the OTC
        // token and OTC account id travel in the body.
        Map<String, Object> body = map("otcToken", otcToken, "otcAccountId", otcAccountId, "currency", currency,
                "spotAccountId", toAccountId, "amount", amount);
        execute(post(ASSET_TRANSFER_TO_OTC, body, "token", fromToken), String.class, callBack);
    }

    // ------------------------------------------------------------------------------------------
    // E. OTC
    // ------------------------------------------------------------------------------------------

    /**
     * The OTC account of the OTC token; saves OTCAccountInfoId, OTCNickName and OTCAccountInfo.
     */
    public void queryAccountInfoOTC(Context context, String otcToken, ResultCallback<AccountInfoOTCResult> callBack) {
        // saveOtcAccount saves the id, nickname and JSON before success, which checkLoginAndOTC
        // waits for.
        execute(get(OTC_ACCOUNT_INFO, "token", otcToken), AccountInfoOTCResult.class, callBack, saveOtcAccount(context, callBack));
    }

    public void accountBind(Context context, String otcToken, String otcAccountInfoId, String spotToken, ResultCallback<AccountInfoOTCResult> callBack) {
        // Binding sends the OTC token, the OTC account id and the spot account token in the query
        // with an empty body.
        execute(post(OTC_ACCOUNT_BIND, null, "token", otcToken, "accountInfoId", otcAccountInfoId, "spotToken", spotToken),
                AccountInfoOTCResult.class, callBack, saveOtcAccount(context, callBack));
    }

    public void editAccountNickName(Context context, String nickname, ResultCallback<AccountInfoOTCResult> callBack) {
        // Uses the stored OTC token; the answer replaces every saved OTC account value, like the
        // bind answer.
        execute(post(OTC_ACCOUNT_NICKNAME, null, "token", sp(context).getOTCAccountToken(), "nickname", nickname),
                AccountInfoOTCResult.class, callBack, saveOtcAccount(context, callBack));
    }

    /**
     * Shared by the three account calls, so any OTC account answer overwrites the stored id,
     * nickname and full JSON together.
     */
    private Next<AccountInfoOTCResult> saveOtcAccount(final Context context, final ResultCallback<AccountInfoOTCResult> callBack) {
        return new Next<AccountInfoOTCResult>() {
            @Override
            public void run(AccountInfoOTCResult result) {
                sp(context).saveOTCAccountInfoId(result.getAccountId());
                sp(context).saveOTCNickName(result.getNickname());
                sp(context).saveOTCAccountInfo(gson.toJson(result));
                succeed(callBack, result);
            }
        };
    }

    /**
     * The OTC currencies; the list is saved (OTCCurrency) for LocalSp.getOTCCurrencyList.
     */
    public void getOTCCurrency(final Context context, final ResultCallback<List<OTCCurrencyListResult>> callBack) {
        // Fetched as text so the same text can be saved as OTCCurrency; nothing is saved when it
        // does not parse.
        execute(get(OTC_CURRENCY_LIST), String.class, callBack, new Next<String>() {
            @Override
            public void run(String body) {
                List<OTCCurrencyListResult> result = parse(body, new TypeToken<List<OTCCurrencyListResult>>() {
                }.getType());
                if (result == null) {
                    fail(callBack, ExceptionHandler.PARSE_ERROR, body);
                    return;
                }
                // The raw body is saved, not a re-serialised list.
                sp(context).saveOTCCurrency(body);
                succeed(callBack, result);
            }
        });
    }

    public void getMoneyList(Context context, ResultCallback<List<OTCMoneyResult>> callBack) {
        execute(get(OTC_MONEY_LIST), new TypeToken<List<OTCMoneyResult>>() {
        }.getType(), callBack);
    }

    public void getOTCStall(Context context, String side, String currency, ResultCallback<List<OTCStallListResult>> callBack) {
        // Public stall list: no token, only side and currency.
        execute(get(OTC_STALL_LIST, "side", side, "currency", currency), new TypeToken<List<OTCStallListResult>>() {
        }.getType(), callBack);
    }

    public void getOTCAvailable(Context context, String otcToken, String otcAccountInfoId, String currency, ResultCallback<BalancesResult> callBack) {
        execute(get(OTC_ASSET_AVAILABLE, "token", otcToken, "accountInfoId", otcAccountInfoId, "currency", currency), BalancesResult.class, callBack);
    }

    public void getAssetList(Context context, String otcToken, String otcAccountInfoId, ResultCallback<List<OTCBalancesResult>> callBack) {
        execute(get(OTC_ASSET_LIST, "token", otcToken, "accountInfoId", otcAccountInfoId), new TypeToken<List<OTCBalancesResult>>() {
        }.getType(), callBack);
    }

    /**
     * The OTC transfers: (OTC token, OTC account id, currency, type), empty values match all.
     */
    public void getAssetTransferList(Context context, String otcToken, String otcAccountInfoId, String currency, String type,
                                     ResultCallback<List<AssetTransferResult>> callBack) {
        // Null currency and type become empty and match all; the caller's OTC token and account id
        // go in the query.
        execute(get(OTC_TRANSFER_LIST, "token", otcToken, "accountInfoId", otcAccountInfoId, "currency", nonNull(currency), "type", nonNull(type)),
                new TypeToken<List<AssetTransferResult>>() {
                }.getType(), callBack);
    }

    /**
     * Moves amount of currency from the OTC account to the spot account spotAccountId.
     */
    public void assetTransfer(Context context, String otcToken, String otcAccountInfoId, String currency, String spotAccountId, String amount,
                              ResultCallback<String> callBack) {
        // currency, spotAccountId and amount go in the JSON body, while the OTC token and account
        // id go in the query.
        execute(post(OTC_TRANSFER, map("currency", currency, "spotAccountId", spotAccountId, "amount", amount), "token", otcToken,
                "accountInfoId", otcAccountInfoId), String.class, callBack);
    }

    public void otcSendAdvert(Context context, String advertJson, ResultCallback<AdvertOTCResult> callBack) {
        // The advert JSON is sent untouched by postJson, with the stored OTC token.
        execute(postJson(OTC_ADVERT_CREATE, advertJson, sp(context).getOTCAccountToken()), AdvertOTCResult.class, callBack);
    }

    public void otcStallCancel(Context context, String stallJson, ResultCallback<AdvertOTCResult> callBack) {
        execute(postJson(OTC_ADVERT_CANCEL, stallJson, sp(context).getOTCAccountToken()), AdvertOTCResult.class, callBack);
    }

    /**
     * POST of a JSON text the caller built, with the OTC token in the query.
     */
    private static BaseRequest postJson(String url, String json, String otcToken) {
        // Unlike post, the caller's JSON text is sent exactly as written, without passing through
        // Gson, and the OTC token is the only parameter.
        PostRequest request = OkGo.post(url);
        request.params("token", otcToken);
        request.upJson(json);
        return request;
    }

    public void getAdvertHistory(Context context, String status, int page, int size, ResultCallback<PageAdvertOTCResult> callBack) {
        // page and size are sent as decimal text; the stored OTC token is used with no expiry
        // check.
        execute(get(OTC_ADVERT_HISTORY, "token", sp(context).getOTCAccountToken(), "status", status, "page", String.valueOf(page),
                "size", String.valueOf(size)), PageAdvertOTCResult.class, callBack);
    }

    /**
     * Places an OTC order through AccountInfoCallback: the OTC account (a nickname is needed), the
     * trade password, the OTC ticket, then the order.
     */
    public void placeOrderOTC(Context context, OTCPlaceOrderEntity entity, ResultCallback<PlaceOrderOTCResult> callBack) {
        // The account query runs with the stored OTC token, and its answer goes to
        // AccountInfoCallback, which drives the remaining steps; saveOtcAccount updates LocalSp
        // before that callback receives the account.
        queryAccountInfoOTC(context, sp(context).getOTCAccountToken(), new AccountInfoCallback(this, context, entity, callBack));
    }

    public void getOrderList(Context context, String otcToken, String otcAccountInfoId, String status, int page, int size,
                             ResultCallback<PageOrderOTCResult> callBack) {
        execute(get(OTC_ORDER_LIST, "token", otcToken, "accountInfoId", otcAccountInfoId, "status", status, "page", String.valueOf(page),
                "size", String.valueOf(size)), PageOrderOTCResult.class, callBack);
    }

    public void getOrderOfAdvert(Context context, String advertId, ResultCallback<List<PlaceOrderOTCResult>> callBack) {
        // The short form asks for all orders of the advert by sending an empty orderId.
        getOrderOfAdvert(context, advertId, "", callBack);
    }

    public void getOrderOfAdvert(Context context, String advertId, String orderId, ResultCallback<List<PlaceOrderOTCResult>> callBack) {
        execute(get(OTC_ORDER_OF_ADVERT, "token", sp(context).getOTCAccountToken(), "stallId", advertId, "orderId", nonNull(orderId)),
                new TypeToken<List<PlaceOrderOTCResult>>() {
                }.getType(), callBack);
    }

    public void queryOrderInfoOTC(Context context, String orderId, ResultCallback<OTCOrderInfoResult> callBack) {
        execute(get(OTC_ORDER_INFO, "token", sp(context).getOTCAccountToken(), "orderId", orderId), OTCOrderInfoResult.class, callBack);
    }

    public void cancelOrderOTC(Context context, String orderId, ResultCallback<OTCOrderResult> callBack) {
        // The order actions all read the stored OTC token and send the order id in the query;
        // cancel, release and payed share OTCOrderResult as their answer.
        execute(post(OTC_ORDER_CANCEL, null, "token", sp(context).getOTCAccountToken(), "orderId", orderId), OTCOrderResult.class, callBack);
    }

    public void releasedOrderOTC(Context context, String orderId, ResultCallback<OTCOrderResult> callBack) {
        execute(post(OTC_ORDER_RELEASE, null, "token", sp(context).getOTCAccountToken(), "orderId", orderId), OTCOrderResult.class, callBack);
    }

    public void payedOrderOTC(Context context, String orderId, String payMethod, ResultCallback<OTCOrderResult> callBack) {
        // payMethod is added as a third query parameter.
        execute(post(OTC_ORDER_PAYED, null, "token", sp(context).getOTCAccountToken(), "orderId", orderId, "payMethod", payMethod),
                OTCOrderResult.class, callBack);
    }

    public void otcAppealCreate(Context context, String appealJson, ResultCallback<OTCAppealInfoResult> callBack) {
        execute(postJson(OTC_APPEAL_CREATE, appealJson, sp(context).getOTCAccountToken()), OTCAppealInfoResult.class, callBack);
    }

    /**
     * The order's appeal; success(null) while it has none (an empty or null answer).
     */
    public void otcAppealQuery(Context context, String orderId, final ResultCallback<OTCAppealInfoResult> callBack) {
        // Fetched as text so an answer meaning no appeal can be told apart from malformed JSON.
        execute(get(OTC_APPEAL_QUERY, "token", sp(context).getOTCAccountToken(), "orderId", orderId), String.class, callBack, new Next<String>() {
            @Override
            public void run(String body) {
                OTCAppealInfoResult result = parse(body, OTCAppealInfoResult.class);
                // An empty body or the text null gives success(null), as does anything Gson maps
                // to null when the body is one of these; other text that does not parse, such as
                // an HTML page, gives PARSE_ERROR.
                if (result == null && !TextUtils.isEmpty(body) && !"null".equals(body.trim())) {
                    fail(callBack, ExceptionHandler.PARSE_ERROR, body);
                    return;
                }
                succeed(callBack, result);
            }
        });
    }

    public void uploadFile(Context context, String otcToken, String otcAccountInfoId, String fileType, File file, ResultCallback<UploadFileResult> callBack) {
        // The OTC token is sent twice, as the header token and as a form field, with the account
        // id and fileType beside the file.
        execute(upload(OTC_FILE_UPLOAD, otcToken, file, "token", otcToken, "accountInfoId", otcAccountInfoId, "fileType", fileType),
                UploadFileResult.class, callBack);
    }

    public void getPayList(Context context, String otcToken, String otcAccountInfoId, ResultCallback<List<OTCPayType>> callBack) {
        execute(get(OTC_PAY_LIST, "token", otcToken, "accountInfoId", otcAccountInfoId), new TypeToken<List<OTCPayType>>() {
        }.getType(), callBack);
    }

    /**
     * Saves a payment method given as JSON; success(id).
     */
    public void addOrEditPayType(Context context, String otcToken, String payTypeJson, final ResultCallback<String> callBack) {
        execute(postJson(OTC_PAY_SAVE, payTypeJson, otcToken), String.class, callBack, new Next<String>() {
            @Override
            public void run(String body) {
                // Only the id is passed on; a missing id or an answer that is not a JSON object
                // gives success(null), not an error.
                succeed(callBack, field(body, "id"));
            }
        });
    }

    public void deletePayType(Context context, String otcToken, String otcAccountInfoId, String payType, ResultCallback<OTCPayType> callBack) {
        // The payment type to delete is named by payType in the query, with an empty JSON body.
        execute(post(OTC_PAY_DELETE, null, "token", otcToken, "accountInfoId", otcAccountInfoId, "payType", payType), OTCPayType.class, callBack);
    }

    /**
     * A readable URL of a stored QR image; success(the answer's JSON text), whose qrCodeUrl the
     * callers read.
     */
    public void getQrCodeUrl(Context context, String otcToken, String otcAccountInfoId, String url, ResultCallback<String> callBack) {
        execute(get(OTC_QRCODE_URL, "token", otcToken, "accountInfoId", otcAccountInfoId, "url", url), String.class, callBack);
    }

    /**
     * Uploads a QR image; success(the answer's JSON text), whose qrCodeUrl the callers read.
     */
    public void upQrCode(Context context, String otcToken, String name, File file, ResultCallback<String> callBack) {
        // The QR upload sends the OTC token both as header and as form field, like uploadFile.
        execute(upload(OTC_QRCODE_UPLOAD, otcToken, file, "token", otcToken, "name", name), String.class, callBack);
    }

    // ------------------------------------------------------------------------------------------
    // F. Mining (account token and account id from LocalSp where the caller gives none)
    // ------------------------------------------------------------------------------------------

    public void queryAssetActivityList(Context context, int page, int size, ResultCallback<MiningAssetActivityResult> callBack) {
        // Token and account id come from LocalSp with no validity check or renewal, so a spot
        // chain must have stored them earlier; otherwise empty or stale values are sent.
        execute(get(MINING_ASSET_ACTIVITY, "token", sp(context).getAccountToken(), "accountId", sp(context).getAccountInfoId(),
                "page", String.valueOf(page), "size", String.valueOf(size)), MiningAssetActivityResult.class, callBack);
    }

    public void queryMiningIncoming(Context context, ResultCallback<MiningIncomingResult> callBack) {
        execute(get(MINING_INCOMING, "token", sp(context).getAccountToken(), "accountId", sp(context).getAccountInfoId()),
                MiningIncomingResult.class, callBack);
    }

    public void queryRewardFilledBuyBrief(Context context, ResultCallback<RewardFilledBuyBriefResult> callBack) {
        execute(get(MINING_FILLED_BUY_BRIEF, "token", sp(context).getAccountToken(), "accountId", sp(context).getAccountInfoId()),
                RewardFilledBuyBriefResult.class, callBack);
    }

    public void queryRewardLockedAssetBrief(Context context, ResultCallback<RewardLockedAssetBriefResult> callBack) {
        execute(get(MINING_LOCKED_BRIEF, "token", sp(context).getAccountToken(), "accountId", sp(context).getAccountInfoId()),
                RewardLockedAssetBriefResult.class, callBack);
    }

    public void submitLockedAsset(Context context, String amount, int duration, ResultCallback<SubmitLockedAssetResult> callBack) {
        // amount is passed through as text and duration as its decimal string; both go in the
        // query of an empty JSON body.
        execute(post(MINING_LOCK_SUBMIT, null, "token", sp(context).getAccountToken(), "accountId", sp(context).getAccountInfoId(),
                "amount", amount, "duration", String.valueOf(duration)), SubmitLockedAssetResult.class, callBack);
    }

    public void getUserMininglist(Context context, String token, String accountId, int page, int size, ResultCallback<UserMiningResult> callBack) {
        // These calls take token and account id from the caller instead of LocalSp.
        execute(get(MINING_USER_LIST, "token", token, "accountId", accountId, "page", String.valueOf(page), "size", String.valueOf(size)),
                UserMiningResult.class, callBack);
    }

    public void getTeamMininglist(Context context, String token, String accountId, int page, int size, ResultCallback<TeamMiningResult> callBack) {
        execute(get(MINING_TEAM_LIST, "token", token, "accountId", accountId, "page", String.valueOf(page), "size", String.valueOf(size)),
                TeamMiningResult.class, callBack);
    }

    public void getTeamMiningInfolist(Context context, String token, String accountId, int page, int size, ResultCallback<TeamMiningInfoResult> callBack) {
        execute(get(MINING_TEAM_INFO_LIST, "token", token, "accountId", accountId, "page", String.valueOf(page), "size", String.valueOf(size)),
                TeamMiningInfoResult.class, callBack);
    }

    public void getMimedQuery(Context context, String token, String accountId, String ex55Pin, ResultCallback<MiningQueryResult> callBack) {
        // ex55Pin is sent as given, beside the caller's token and account id.
        execute(get(MINING_MEMBER_QUERY, "token", token, "accountId", accountId, "ex55Pin", ex55Pin), MiningQueryResult.class, callBack);
    }

    public void getMiningMemberWeakup(Context context, String token, ResultCallback<MiningWeakupResult> callBack) {
        // A POST with only the token in the query and {} as the body.
        execute(post(MINING_MEMBER_WEAKUP, null, "token", token), MiningWeakupResult.class, callBack);
    }

    // ------------------------------------------------------------------------------------------
    // G. Content
    // ------------------------------------------------------------------------------------------

    public void getMainBannerList(Context context, ResultCallback<List<BannerListResult>> callBack) {
        // language is the stored language status, read on each request.
        execute(get(CONTENT_BANNER_LIST, "language", sp(context).getLanguageStatus()), new TypeToken<List<BannerListResult>>() {
        }.getType(), callBack);
    }

    public void getAnnouncementList(Context context, ResultCallback<List<AnnouncementListResult>> callBack) {
        execute(get(CONTENT_ANNOUNCEMENT_LIST, "language", sp(context).getLanguageStatus()), new TypeToken<List<AnnouncementListResult>>() {
        }.getType(), callBack);
    }

    public void queryTempATO(Context context, ResultCallback<ATOTempResult> callBack) {
        // Same language parameter; the answer is a single ATOTempResult, not a list.
        execute(get(CONTENT_ATO_TEMP, "language", sp(context).getLanguageStatus()), ATOTempResult.class, callBack);
    }
}
