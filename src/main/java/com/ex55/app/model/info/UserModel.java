/*
 * Wraps each user, account, asset and order endpoint of the API service in a method that builds
 * the request and subscribes the caller's observer to it. Each method fills a HashMap
 * (string-valued, or object-valued when it must hold numbers, a nested map or a client-info
 * object), gets the call from RetrofitUtil.getApiService() and passes it with the HttpObserver and
 * the lifecycle PublishSubject to RetrofitUtil.composeToSubscribe. Results and errors therefore
 * reach the caller only through that observer; no method returns a value. The class keeps no state
 * beyond its single instance. Several endpoints take their token or session as a query string
 * appended to a relative path instead of a map entry.
 */
package com.ex55.app.model.info;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import io.reactivex.subjects.PublishSubject;

import com.ex55.app.util.DensityUtil;
import com.ex55.app.util.DeviceInfoUtil;
import com.ex55.app.util.OsInfoEntity;
import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.CreateSessionResult;
import com.ex55.app.model.entity.res.CreateTicketResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.LoginResult;
import com.ex55.app.model.entity.res.OrderCompletedResult;
import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.model.entity.res.SendCodeResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.entity.res.TokenResult;
import com.ex55.app.model.entity.res.TradePWDVerifyResult;
import com.ex55.app.model.entity.res.UserClientInfo;
import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.entity.res.UserVerifierResult;
import com.ex55.app.model.entity.res.VerifyCodeResult;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.LifeCycleEvent;
import com.ex55.app.model.net.RetrofitUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Held once per process through the holder class below; the private constructor keeps other code
 * from making more instances.
 */
public class UserModel {
    private UserModel() {
    }

    /**
     * Initialization-on-demand holder: the JVM creates instance the first time SingletonHolder is
     * touched, which is the first getInstance call, and class initialization makes that creation
     * happen once even when several threads call getInstance together.
     */
    private static class SingletonHolder {
        private static final UserModel instance = new UserModel();
    }

    public static UserModel getInstance() {
        return UserModel.SingletonHolder.instance;
    }

    // 收集设备信息（系统、分辨率、版本、设备ID、IP）
    private OsInfoEntity getOsEntity(Context context) {
        OsInfoEntity entity = new OsInfoEntity();
        // Platform tag and app version are fixed strings here, not read from the build or the
        // installed package.
        entity.osType = "ANDROID";
        entity.osVersion = Build.VERSION.RELEASE;
        // Screen size is written as width*height, e.g. a width of 1080 and a height of 2340 give
        // "1080*2340".
        entity.resolution = DensityUtil.getScreenWidth(context) + "*" + DensityUtil.getScreenHeight(context);
        entity.appVersion = "107";
        String deviceId = DeviceInfoUtil.getDeviceUniqueId(context);
        // deviceId and ip are set only when the lookup returns non-empty text; otherwise those
        // fields keep whatever value OsInfoEntity starts with, and the maps built from this entity
        // carry that value.
        if (!TextUtils.isEmpty(deviceId)) {
            entity.deviceId = deviceId;
        }
        String ipAddress = DeviceInfoUtil.getLocalIpAddress();
        if (!TextUtils.isEmpty(ipAddress)) {
            entity.ip = ipAddress;
        }
        return entity;
    }

    /**
     * List Currency
     *
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void getCurrencyList(HttpObserver<List<CurrencyListResult>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // Parameterless query: no map is built, only the call, the observer and the lifecycle
        // subject are handed on.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getCurrencyList(), observer, lifeCycleEventObservable);
    }

    /**
     * List Symbol
     *
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void getSymbolList(HttpObserver<List<SymbolListResult>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getSymbolList(), observer, lifeCycleEventObservable);
    }

    /**
     * List Symbol as the market list (site types, sort order, amounts); the same answer as getSymbolList
     *
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void getSymbolInfoList(HttpObserver<List<SymbolInfoListResult>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // Same shape as getSymbolList, but the answer is parsed as SymbolInfoListResult items.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getSymbolInfoList(), observer, lifeCycleEventObservable);
    }

    /**
     * 设置支付密码
     *
     * @param accountToken             token
     * @param password                 支付密码
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void setTradePassword(String accountToken, String password, String operateType, HttpObserver<Response<Void>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        param.put("password", password);
        // codeType is always sent as PHONE; only operateType varies by caller.
        param.put("codeType", "PHONE");
        param.put("operateType", operateType);
        // accountToken goes to the service as its own argument, separate from the body map.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().setTradePassword(accountToken, param), observer, lifeCycleEventObservable);
    }

    /**
     * 发送短信验证码
     *
     * @param token
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void sendSmsCode(Context context, String token, String ex55Pin, String email, String phone, String itc, String codeType, String operateType, String captchaValidateStr, HttpObserver<SendCodeResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // Language is read from LocalSp for the given context on every call, not passed in by the
        // caller.
        String language = LocalSp.getInstance(context).getLanguageStatus();
        Map<String, String> param = new HashMap<>();
        param.put("language", language);
        param.put("ex55Pin", ex55Pin);
        // codeType picks the contact fields: PHONE sends phone and itc, EMAIL sends email, and any
        // other value sends neither while still sending codeType itself. codeType must be
        // non-null, since equals is called on it.
        if (codeType.equals("PHONE")) {
            param.put("phone", phone);
            param.put("itc", itc);
        } else if (codeType.equals("EMAIL")) {
            param.put("email", email);
        }
        param.put("codeType", codeType);
        param.put("operateType", operateType);
        param.put("captchaValidateStr", captchaValidateStr);
        // token is passed apart from the map, so the body holds only the contact, code and captcha
        // fields.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().sendSmsCode(token, param), observer, lifeCycleEventObservable);
    }

    /**
     * 校验支付密码
     *
     * @param token
     * @param password     支付密码
     * @param observer
     * @param lifeCycleEvt 事件生命周期
     */
    public void verifyTradePassword(String token, String password, HttpObserver<TradePWDVerifyResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEvt) {
        Map<String, String> param = new HashMap<>();
        param.put("password", password);
        // codeType is fixed to PHONE, as in setTradePassword; the token travels as a separate
        // argument.
        param.put("codeType", "PHONE");
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().verifyTradePassword(token, param), observer, lifeCycleEvt);
    }

    /**
     * 校验验证码
     *
     * @param ex55Pin
     * @param phone
     * @param phoneCode
     * @param email
     * @param emailCode
     * @param codeType
     * @param operateType
     * @param googleCode
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void verifySmsCode(String ex55Pin, String phone, String phoneCode, String email, String emailCode, String codeType, String operateType, String googleCode, HttpObserver<VerifyCodeResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        param.put("ex55Pin", ex55Pin);
        // Both contact fields and both codes are put in whatever codeType is, so the server
        // receives all four keys on every call.
        param.put("phone", phone);
        param.put("email", email);
        param.put("emailCode", emailCode);
        param.put("phoneCode", phoneCode);
        param.put("codeType", codeType);
        param.put("operateType", operateType);
        // googleCode is added only when operateType is RESET_PASSWORD; operateType must be
        // non-null, since equals is called on it.
        if (operateType.equals("RESET_PASSWORD")) {
            param.put("googleCode", googleCode);
        }
        // Unlike most calls here, no token is passed; the map is the whole request.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().verifyCode(param), observer, lifeCycleEventObservable);
    }

    /**
     * user验证
     *
     * @param phone
     * @param observer
     * @param lifeCycleEvent
     */
    public void userVerify(String phone, HttpObserver<UserVerifierResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEvent) {
        Map<String, String> param = new HashMap<>();
        // Lookup by phone alone; the answer is parsed as UserVerifierResult and delivered to the
        // observer.
        param.put("phone", phone);
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserVerify(param), observer, lifeCycleEvent);
    }

    /**
     * email user验证
     *
     * @param email
     * @param captchaValidateStr
     * @param observer
     * @param lifeCycleEventBasisBaseEntityObservable
     */
    public void userVerifyEmail(String email, String captchaValidateStr, HttpObserver<UserVerifierResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventBasisBaseEntityObservable) {
        Map<String, String> param = new HashMap<>();
        // Email lookup also carries the captcha string, which the phone lookup above does not.
        param.put("email", email);
        param.put("captchaValidateStr", captchaValidateStr);
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserVerifyEmail(param), observer, lifeCycleEventBasisBaseEntityObservable);
    }

    /**
     * 手机号注册
     *
     * @param extension
     * @param phone
     * @param itc
     * @param password
     * @param geeCode
     * @param token
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void getRegisterStatus(String extension, String phone, String itc, String password, String geeCode, String token, HttpObserver<Response<Void>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("itc", itc);
        param.put("password", password);
        // codeType is fixed to PHONE; only phone, itc and password go into the map, and the token
        // goes as its own argument.
        param.put("codeType", "PHONE");
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getRegisterStatus(token, param), observer, lifeCycleEventObservable);
    }

    /**
     * 登录
     *
     * @param phone
     * @param password
     * @param geeCode
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void getLoginStatus(String phone, String password, String geeCode, String codeType, String captchaValidateStr, UserClientInfo userClientInfo, HttpObserver<LoginResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // Object-keyed and object-valued so userClientInfo can go in as an object next to the
        // string fields.
        Map<Object, Object> param = new HashMap<>();
        param.put("password", password);
        param.put("codeType", codeType);
        param.put("geeCode", geeCode);
        param.put("captchaValidateStr", captchaValidateStr);
        param.put("userClientInfo", userClientInfo);
        if (codeType.equals("PHONE")) {
            param.put("phone", phone);
        } else if (codeType.equals("EMAIL")) {
            param.put("email", phone);
        }
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getLoginStatus(param), observer, lifeCycleEventObservable);
    }

    /**
     * 邮箱注册
     *
     * @param email
     * @param password
     * @param inviteCode
     * @param fromSite
     * @param language
     * @param captchaValidateStr
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void emailRegister(String email, String password, String inviteCode, String fromSite, String language, String captchaValidateStr, HttpObserver<Response<Void>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // Every argument is passed through unchanged; language comes from the caller here, unlike
        // sendSmsCode, which reads it from LocalSp.
        Map<String, String> param = new HashMap<>();
        param.put("email", email);
        param.put("password", password);
        param.put("inviteCode", inviteCode);
        param.put("fromSite", fromSite);
        param.put("language", language);
        param.put("captchaValidateStr", captchaValidateStr);

        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().emailRegister(param), observer, lifeCycleEventObservable);
    }

    /**
     * 创建account的token
     *
     * @param ssoToken
     * @param observer
     * @param lifeCycleEventBasisBaseEntityObservable
     */
    public void createAccountToken(Context context, String ssoToken, HttpObserver<AccountTokenResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventBasisBaseEntityObservable) {
        Map<String, String> param = new HashMap<>();
        // getOsEntity runs once per put, so the device data, including ip, device id and screen
        // size, is collected again for each of the six fields on every call.
        param.put("ip", getOsEntity(context).ip);
        param.put("osType", getOsEntity(context).osType);
        param.put("codeType", "PHONE");
        param.put("osVersion", getOsEntity(context).osVersion);
        param.put("resolution", getOsEntity(context).resolution);
        param.put("appVersion", getOsEntity(context).appVersion);
        param.put("deviceId", getOsEntity(context).deviceId);
        // ssoToken travels in the query string of the relative path given to the service, not in
        // the map, and is concatenated as given.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().createAccountToken(param, "spot/auth/token/account.create?ssoToken=" + ssoToken), observer, lifeCycleEventBasisBaseEntityObservable);
    }

    /**
     * 查询account信息
     *
     * @param token
     * @param observer
     * @param lifeCycleEventBasisBaseEntityObservable
     */
    public void queryAccountInfo(String token, HttpObserver<AccountInfoResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventBasisBaseEntityObservable) {

        // No body: the only input is the path with the token appended as a query parameter.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().queryAccountInfo("spot/account/info.query?token=" + token), observer, lifeCycleEventBasisBaseEntityObservable);
    }

    /**
     * list balance
     *
     * @param accountId
     * @param token
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void getListBalances(String accountId, String token, HttpObserver<List<BalancesResult>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // token goes in the path's query string while accountId is passed as a separate argument
        // to the service.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getListBalances("spot/asset/balance.list?token=" + token, accountId), observer, lifeCycleEventObservable);
    }

    /**
     * create ticket
     *
     * @param accountId
     * @param session
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void createTicket(String accountId, String session, HttpObserver<CreateTicketResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("codeType", "PHONE");

        // Keyed by session in the query string rather than token; the body holds only accountId
        // and the fixed codeType.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().createTicket(param, "spot/order/orderId.create?session=" + session), observer, lifeCycleEventObservable);
    }

    /**
     * create token
     *
     * @param accountId
     * @param tokenType
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void createToken(String accountId, String tokenType, String token, HttpObserver<CreateTokenResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("codeType", "PHONE");
        param.put("tokenType", tokenType);

        // tokenType is passed through from the caller, while the existing token rides in the
        // path's query string.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().createToken(param, "spot/auth/token.create?token=" + token), observer, lifeCycleEventObservable);
    }

    /**
     * list current order
     *
     * @param accountId
     * @param token
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void getListOpenOrder(String accountId, String token, HttpObserver<List<OrderResult>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // Same layout as getListBalances: token in the path, accountId as a separate argument.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getListOpenOrder("spot/order/open.list?token=" + token, accountId), observer, lifeCycleEventObservable);
    }

    /**
     * list history order
     *
     * @param accountId
     * @param page
     * @param limit
     * @param token
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void getListCompletedOrder(String accountId, int page, int limit, String token, HttpObserver<OrderCompletedResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // Object-valued map so page and limit go in as boxed ints rather than strings, e.g. page 1
        // and limit 20 stay numbers in the body.
        Map<String, Object> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("page", page);
        param.put("codeType", "PHONE");
        param.put("limit", limit);
        // token rides in the path's query string; paging values go in the body map.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getListCompletedOrder("spot/order/completed.list?token=" + token, param), observer, lifeCycleEventObservable);
    }

    /**
     * 重置account password
     *
     * @param token
     * @param password
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void resetAccountPassword(String token, String password, HttpObserver<Response<Void>> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        param.put("password", password);
        // codeType is fixed to PHONE; the token is passed apart from the body.
        param.put("codeType", "PHONE");
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().resetAccountPassword(token, param), observer, lifeCycleEventObservable);
    }

    /**
     * Create New Order
     *
     * @param accountId
     * @param userToken
     * @param session
     * @param symbol
     * @param orderType
     * @param orderSide
     * @param quantity
     * @param limitPrice
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void createNewOrder(String accountId, String userToken, String session, String symbol, String orderType, String orderSide, BigDecimal quantity, BigDecimal limitPrice, HttpObserver<OrderResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        // Order fields go into a nested map placed under orderInfo; quantity and limitPrice stay
        // BigDecimal objects inside it, not strings.
        Map<String, Object> orderInfo = new HashMap<>();
        orderInfo.put("symbol", symbol);
        orderInfo.put("orderType", orderType);
        orderInfo.put("orderSide", orderSide);
        orderInfo.put("quantity", quantity);
        orderInfo.put("limitPrice", limitPrice);

        Map<String, Object> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("codeType", "PHONE");
        // The userToken argument is sent under the key ticket.
        param.put("ticket", userToken);
        param.put("orderInfo", orderInfo);

        // session is appended to the path's query string, as in createTicket and cancelOrder.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().createNewOrder(param, "spot/order/newOrder.create?session=" + session), observer, lifeCycleEventObservable);
    }

    /**
     * Cancel Order
     *
     * @param accountId
     * @param orderId
     * @param session
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void cancelOrder(String accountId, String orderId, String session, HttpObserver<OrderResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("orderId", orderId);
        // Body carries only the account, the order id and the fixed codeType; the session is in
        // the path.
        param.put("codeType", "PHONE");

        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().cancelOrder(param, "spot/order/openOrder.cancel?session=" + session), observer, lifeCycleEventObservable);
    }

    /**
     * 创建session
     *
     * @param accountId
     * @param extension
     * @param token
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void createSession(String accountId, String extension, String token, HttpObserver<CreateSessionResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("codeType", "PHONE");
        // extension is passed through unchanged next to accountId and the fixed codeType.
        param.put("extension", extension);
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().createSession(param, "spot/auth/session.create?token=" + token), observer, lifeCycleEventObservable);
    }

    /**
     * 设置支付密码
     *
     * @param token
     * @param password
     * @param emailCode
     * @param phoneCode
     * @param googleCode
     * @param observer
     * @param lifeCycleEventObservable
     */
    public void verifySetTradePassword(String token, String password, String emailCode, String phoneCode, String googleCode, HttpObserver<TokenResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        Map<String, String> param = new HashMap<>();
        // All three codes go in together with the new password and codeType fixed to PHONE; unlike
        // setTradePassword the answer is parsed as a TokenResult.
        param.put("password", password);
        param.put("emailCode", emailCode);
        param.put("phoneCode", phoneCode);
        param.put("codeType", "PHONE");
        param.put("googleCode", googleCode);
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().verifySetTradePassword(token, param), observer, lifeCycleEventObservable);
    }

    /**
     * The token is the service call's only argument: no map and no path string are built.
     */
    public void getUserInfo(String userToken, HttpObserver<UserInfoResult> observer, PublishSubject<LifeCycleEvent> lifeCycleEventObservable) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserInfo(userToken), observer, lifeCycleEventObservable);
    }
}
