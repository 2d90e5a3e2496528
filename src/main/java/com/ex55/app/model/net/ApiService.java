/*
 * Declares the HTTP endpoints as a Retrofit interface, with each call returning an RxJava
 * Observable that emits the decoded result. Methods with a fixed path resolve against the base URL
 * of whatever Retrofit instance creates this interface. Methods that take an @Url argument get
 * their whole address from the caller at call time. User-session calls pass a token in a "token"
 * header. Methods typed Response<Void> give the caller only the status and headers, not a decoded
 * body.
 */
package com.ex55.app.model.net;

import io.reactivex.Observable;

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
import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.entity.res.UserVerifierResult;
import com.ex55.app.model.entity.res.VerifyCodeResult;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Requests the same path as getSymbolInfoList and differs only in the element type the JSON
     * list is decoded into.
     */
    @GET("spot/util/symbol.list")
    Observable<List<SymbolListResult>> getSymbolList();

    /**
     * Same endpoint as getSymbolList, but decoded as SymbolInfoListResult, so callers choose the
     * view of the symbol list by choosing the method.
     */
    @GET("spot/util/symbol.list")
    Observable<List<SymbolInfoListResult>> getSymbolInfoList();

    @GET("spot/util/currency.list")
    Observable<List<CurrencyListResult>> getCurrencyList();

    @POST("sso/user/login")
    Observable<LoginResult> getLoginStatus(@Body Map<Object, Object> map);

    /**
     * Response<Void> drops the body, so success must be judged from the status code, for example
     * response.isSuccessful(). Retrofit leaves out the token header when the token is null.
     */
    @POST("sso/user/register")
    Observable<Response<Void>> getRegisterStatus(@Header("token") String token, @Body Map<String, String> map);

    /**
     * The token header is sent alongside the map body, so a single call carries both the session
     * and the request fields.
     */
    @POST("sso/user/send")
    Observable<SendCodeResult> sendSmsCode(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/register.email")
    Observable<Response<Void>> emailRegister(@Body Map<String, String> map);

    @POST("sso/user/reset")
    Observable<Response<Void>> resetAccountPassword(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/get_user_info")
    Observable<UserInfoResult> getUserInfo(@Header("token") String token);

    @POST("sso/user/set_trade_password")
    Observable<Response<Void>> setTradePassword(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/trade_password_verify")
    Observable<TradePWDVerifyResult> verifyTradePassword(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/user_verify")
    Observable<UserVerifierResult> getUserVerify(@Body Map<String, String> map);

    @POST("sso/user/verify_user_new_email")
    Observable<UserVerifierResult> getUserVerifyEmail(@Body Map<String, String> map);

    @POST("sso/user/code_verify")
    Observable<VerifyCodeResult> verifyCode(@Body Map<String, String> map);

    @POST("sso/user/set_trade_password_verify")
    Observable<TokenResult> verifySetTradePassword(@Header("token") String token, @Body Map<String, String> map);

    /**
     * The caller supplies the full or relative URL, and accountId is appended as a query
     * parameter; for example apiName "x" and accountId "7" request x?accountId=7.
     */
    @GET
    Observable<List<BalancesResult>> getListBalances(@Url String apiName, @Query("accountId") String accountId);

    @GET
    Observable<List<OrderResult>> getListOpenOrder(@Url String apiName, @Query("accountId") String accountId);

    /**
     * Each map entry becomes its own query parameter, so paging or filter fields are chosen
     * entirely by the caller.
     */
    @GET
    Observable<OrderCompletedResult> getListCompletedOrder(@Url String apiName, @QueryMap Map<String, Object> map);

    @GET
    Observable<AccountInfoResult> queryAccountInfo(@Url String apiName);

    @POST
    Observable<CreateSessionResult> createSession(@Body Map<String, String> body, @Url String accountId);

    @FormUrlEncoded
    @POST
    Observable<CreateTicketResult> createTicket(@FieldMap Map<String, String> params, @Url String accountId);

    @POST
    Observable<CreateTokenResult> createToken(@Body Map<String, String> body, @Url String accountId);

    @POST
    Observable<AccountTokenResult> createAccountToken(@Body Map<String, String> body, @Url String accountId);

    /**
     * The body map takes Object values, so order fields such as numbers can go through without
     * first being turned into strings.
     */
    @POST
    Observable<OrderResult> createNewOrder(@Body Map<String, Object> body, @Url String accountId);

    @POST
    Observable<OrderResult> cancelOrder(@Body Map<String, String> body, @Url String accountId);

}
