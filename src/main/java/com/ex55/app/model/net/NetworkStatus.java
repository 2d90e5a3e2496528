/*
 * Maps server result codes to text in the language the user has picked, and polls the device's
 * connectivity. getMessage comes in an int overload and a String overload; each one switches on
 * the code and calls a per-code getter, and that getter reads a string resource through
 * getResourcesByLocale. getResourcesByLocale builds a Resources object for the language that
 * LocalSp has stored. The int overload also reports every lookup to Bugly and to the log.
 * startCheckNetwork runs a countdown timer whose ticks call checkNetworkStatus and post each
 * result as a TextHolder on EventBus, until cancelCheckNetwork stops it; callers reach the
 * instance methods through the singleton from getInstance.
 */
package com.ex55.app.model.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;

import com.ex55.app.R;
import com.ex55.app.event.TextHolder;
import com.ex55.app.util.LogUtil;
import com.ex55.app.model.info.LocalSp;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 函数说明：网络状态类
 */
public class NetworkStatus {

    /**
     * Fixed text kept beside CODE_99999. getMessage never reads it: for 99999 it returns the
     * msg_99999 resource in the stored language.
     */
    public final static String MESSAGE_99999 = "网络异常";
    public final static String MESSAGE_88888 = "";
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    /**
     * Holds the timer that startCheckNetwork last created. It stays null until the first start,
     * which is why cancelCheckNetwork checks it before cancelling.
     */
    private CountDownTimer networkTimer;
    private String success = "success";

    /**
     * Integer result codes written in hex. They serve as case labels in getMessage(Context, int),
     * so they must stay compile-time constants with distinct values. Leading zeros in a hex
     * literal change nothing: 0x01000A and 0x1000A are the same int.
     */
    public final static int CODE_0x01000A = 0x01000A;
    public final static int CODE_0x01001A = 0x01001A;
    public final static int CODE_0x01002B = 0x01002B;
    public final static int CODE_0x0101A = 0x0101A;
    public final static int CODE_0x0101B = 0x0101B;
    public final static int CODE_0x02001B = 0x02001B;
    public final static int CODE_0x02002A = 0x02002A;
    public final static int CODE_0x02003A = 0x02003A;
    public final static int CODE_0x02004A = 0x02004A;
    public final static int CODE_0x02005A = 0x02005A;
    public final static int CODE_0x0201A = 0x0201A;
    public final static int CODE_0x0202A = 0x0202A;
    public final static int CODE_0x0203A = 0x0203A;
    public final static int CODE_0x0204A = 0x0204A;
    public final static int CODE_0x0205A = 0x0205A;
    public final static int CODE_0x03001A = 0x03001A;
    public final static int CODE_0x03002A = 0x03002A;
    public final static int CODE_0x03003A = 0x03003A;
    public final static int CODE_0x03004A = 0x03004A;
    /**
     * Holds the same int as CODE_0x03004A, because the extra leading zero adds nothing.
     * getMessage(Context, int) therefore resolves this value through its CODE_0x03004A case, and a
     * second case for this constant would not compile as a duplicate label.
     */
    public final static int CODE_0x3004A = 0x3004A;
    public final static int CODE_0x03005A = 0x03005A;
    public final static int CODE_0x0301B = 0x0301B;
    public final static int CODE_0x0302B = 0x0302B;
    public final static int CODE_0x0303A = 0x0303A;
    public final static int CODE_0x0304A = 0x0304A;
    public final static int CODE_0x0305A = 0x0305A;
    public final static int CODE_0x0306A = 0x0306A;
    public final static int CODE_0x0307A = 0x0307A;
    public final static int CODE_0x0308A = 0x0308A;
    public final static int CODE_0x0309A = 0x0309A;
    public final static int CODE_0x04001A = 0x04001A;
    public final static int CODE_0x04002A = 0x04002A;
    public final static int CODE_0x04003A = 0x04003A;
    public final static int CODE_0x04004A = 0x04004A;
    public final static int CODE_0x04005A = 0x04005A;
    public final static int CODE_0x04006A = 0x04006A;
    public final static int CODE_0x04007A = 0x04007A;
    public final static int CODE_0x04008A = 0x04008A;
    public final static int CODE_0x04009A = 0x04009A;
    public final static int CODE_0x04010A = 0x04010A;
    public final static int CODE_0x0401A = 0x0401A;
    public final static int CODE_0x0402A = 0x0402A;
    public final static int CODE_0x0403B = 0x0403B;
    public final static int CODE_0x0404B = 0x0404B;
    public final static int CODE_0x0405B = 0x0405B;
    public final static int CODE_0x0406B = 0x0406B;
    public final static int CODE_0x05001A = 0x05001A;
    public final static int CODE_0x05002A = 0x05002A;
    public final static int CODE_0x05002B = 0x05002B;
    public final static int CODE_0x05003A = 0x05003A;
    public final static int CODE_0x05004A = 0x05004A;

    public final static int CODE_0x05004B = 0x05004B;
    public final static int CODE_0x05005A = 0x05005A;
    public final static int CODE_0x05006A = 0x05006A;
    public final static int CODE_0x05007A = 0x05007A;
    public final static int CODE_0x05010A = 0x05010A;
    public final static int CODE_0x05011A = 0x05011A;
    public final static int CODE_0x05012A = 0x05012A;
    public final static int CODE_0x05013A = 0x05013A;
    public final static int CODE_0x0501B = 0x0501B;
    public final static int CODE_0x0502B = 0x0502B;
    public final static int CODE_0x0503A = 0x0503A;
    public final static int CODE_0x0504A = 0x0504A;
    public final static int CODE_0x0505A = 0x0505A;
    public final static int CODE_0x0506A = 0x0506A;
    public final static int CODE_0x0507B = 0x0507B;
    public final static int CODE_0x0508A = 0x0508A;
    public final static int CODE_0x0509A = 0x0509A;
    public final static int CODE_0x06001A = 0x06001A;
    public final static int CODE_0x06002A = 0x06002A;
    public final static int CODE_0x06003A = 0x06003A;
    public final static int CODE_0x06004A = 0x06004A;
    public final static int CODE_0x06005A = 0x06005A;
    public final static int CODE_0x06007A = 0x06007A;
    public final static int CODE_0x0601B = 0x0601B;
    public final static int CODE_0x0602B = 0x0602B;
    public final static int CODE_0x0603B = 0x0603B;
    public final static int CODE_0x0604B = 0x0604B;
    public final static int CODE_0x0605A = 0x0605A;
    public final static int CODE_0x0606A = 0x0606A;
    public final static int CODE_0x0607A = 0x0607A;
    public final static int CODE_0x0608A = 0x0608A;
    public final static int CODE_0x0609A = 0x0609A;
    public final static int CODE_0x0610A = 0x0610A;
    public final static int CODE_0x0611A = 0x0611A;
    public final static int CODE_0x0701B = 0x0701B;
    public final static int CODE_0x0702B = 0x0702B;
    public final static int CODE_0x0801A = 0x0801A;
    public final static int CODE_0x0802A = 0x0802A;
    public final static int CODE_0x0803B = 0x0803B;
    public final static int CODE_0x0804B = 0x0804B;
    public final static int CODE_0x0805A = 0x0805A;

    /**
     * Fixed per-code texts, most of them empty. Neither getMessage overload reads them; the text
     * they return comes from string resources named after the same codes.
     */
    public final static String MESSAGE_0x01000A = "General error";
    public final static String MESSAGE_0x01001A = "IllegalRequestException";
    public final static String MESSAGE_0x01002B = "General server error";
    public final static String MESSAGE_0x0101A = "";
    public final static String MESSAGE_0x0101B = "";
    public final static String MESSAGE_0x02001B = "create account error";
    public final static String MESSAGE_0x02002A = "account not found";
    public final static String MESSAGE_0x02003A = "account is suspended";
    public final static String MESSAGE_0x02004A = "account is not open";
    public final static String MESSAGE_0x02005A = "";
    public final static String MESSAGE_0x0201A = "";
    public final static String MESSAGE_0x0202A = "";
    public final static String MESSAGE_0x0203A = "";
    public final static String MESSAGE_0x0204A = "";
    public final static String MESSAGE_0x0205A = "";
    public final static String MESSAGE_0x03001A = "token error";
    public final static String MESSAGE_0x03002A = "session error";
    public final static String MESSAGE_0x03003A = "session extension validation Error";
    public final static String MESSAGE_0x03004A = "";
    public final static String MESSAGE_0x3004A = "sso token error";
    public final static String MESSAGE_0x03005A = "";
    public final static String MESSAGE_0x0301B = "";
    public final static String MESSAGE_0x0302B = "";
    public final static String MESSAGE_0x0303A = "";
    public final static String MESSAGE_0x0304A = "";
    public final static String MESSAGE_0x0305A = "";
    public final static String MESSAGE_0x0306A = "";
    public final static String MESSAGE_0x0307A = "";
    public final static String MESSAGE_0x0308A = "";
    public final static String MESSAGE_0x0309A = "";
    public final static String MESSAGE_0x04001A = "";
    public final static String MESSAGE_0x04002A = "";
    public final static String MESSAGE_0x04003A = "";
    public final static String MESSAGE_0x04004A = "";
    public final static String MESSAGE_0x04005A = "";
    public final static String MESSAGE_0x04006A = "";
    public final static String MESSAGE_0x04007A = "";
    public final static String MESSAGE_0x04008A = "";
    public final static String MESSAGE_0x04009A = "";
    public final static String MESSAGE_0x04010A = "";
    public final static String MESSAGE_0x0401A = "";
    public final static String MESSAGE_0x0402A = "";
    public final static String MESSAGE_0x0403B = "";
    public final static String MESSAGE_0x0404B = "";
    public final static String MESSAGE_0x0405B = "";
    public final static String MESSAGE_0x0406B = "";
    public final static String MESSAGE_0x05001A = "order ticket error";
    public final static String MESSAGE_0x05002A = "";
    public final static String MESSAGE_0x05002B = "order create error";
    public final static String MESSAGE_0x05003A = "order not exist";
    public final static String MESSAGE_0x05004A = "";
    public final static String MESSAGE_0x05004B = "Cancel Order Error";
    public final static String MESSAGE_0x05005A = "order create wait timeout";
    public final static String MESSAGE_0x05006A = "open order max limit";
    public final static String MESSAGE_0x05007A = "";
    public final static String MESSAGE_0x05010A = "";
    public final static String MESSAGE_0x05011A = "";
    public final static String MESSAGE_0x0x05012A = "";
    public final static String MESSAGE_0x05013A = "";
    public final static String MESSAGE_0x0501B = "";
    public final static String MESSAGE_0x0502B = "";
    public final static String MESSAGE_0x0503A = "";
    public final static String MESSAGE_0x0504A = "";
    public final static String MESSAGE_0x0505A = "";
    public final static String MESSAGE_0x0506A = "";
    public final static String MESSAGE_0x0507B = "";
    public final static String MESSAGE_0x0508A = "";
    public final static String MESSAGE_0x0509A = "";
    public final static String MESSAGE_0x06001A = "asset ticket error";
    public final static String MESSAGE_0x06002A = "asset available not enough";
    public final static String MESSAGE_0x06003A = "asset free freezed not enough";
    public final static String MESSAGE_0x06004A = "asset reduce freezed not enough";
    public final static String MESSAGE_0x06005A = "asset increase available error";
    public final static String MESSAGE_0x06007A = "";
    public final static String MESSAGE_0x0601B = "";
    public final static String MESSAGE_0x0602B = "";
    public final static String MESSAGE_0x0603B = "";
    public final static String MESSAGE_0x0604B = "";
    public final static String MESSAGE_0x0605A = "";
    public final static String MESSAGE_0x0606A = "";
    public final static String MESSAGE_0x0607A = "";
    public final static String MESSAGE_0x0608A = "";
    public final static String MESSAGE_0x0609A = "";
    public final static String MESSAGE_0x0610A = "";
    public final static String MESSAGE_0x0611A = "";
    public final static String MESSAGE_0x0701B = "";
    public final static String MESSAGE_0x0702B = "";
    public final static String MESSAGE_0x0801A = "";
    public final static String MESSAGE_0x0802A = "";
    public final static String MESSAGE_0x0803B = "";
    public final static String MESSAGE_0x0804B = "";
    public final static String MESSAGE_0x0805A = "";
    /**
     * Fixed English texts for status-style codes. getMessage does not use them: for 400, 500 and
     * 504 it returns msg_10000, and for 403 it returns msg_99999, both in the stored language.
     */
    public final static String MESSAGE_200 = "SUCCESS";
    public final static String MESSAGE_400 = "Sever Error！";
    public final static String MESSAGE_403 = "Sever Error！";
    public final static String MESSAGE_500 = "Sever Error！";
    public final static String MESSAGE_504 = "Sever Error！";

    /**
     * Codes that arrive as strings rather than ints. Only getMessage(Context, String) handles
     * them. They can be case labels there because each is a compile-time constant String, and each
     * is paired with an empty fixed message.
     */
    public final static String CODE_Cx000001 = "Cx000001";
    public final static String MESSAGE_Cx000001 = "";
    public final static String CODE_Cx000002 = "Cx000002";
    public final static String MESSAGE_Cx000002 = "";
    public final static String CODE_Cx000003 = "Cx000003";
    public final static String MESSAGE_Cx000003 = "";
    public final static String CODE_Cx000004 = "Cx000004";
    public final static String MESSAGE_Cx000004 = "";
    public final static String CODE_Cx000005 = "Cx000005";
    public final static String MESSAGE_Cx000005 = "";
    public final static String CODE_Cx000006 = "Cx000006";
    public final static String MESSAGE_Cx000006 = "";
    public final static String CODE_Cx000007 = "Cx000007";
    public final static String MESSAGE_Cx000007 = "";
    public final static String CODE_Cx000008 = "Cx000008";
    public final static String MESSAGE_Cx000008 = "";
    public final static String CODE_Cx000009 = "Cx000009";
    public final static String MESSAGE_Cx000009 = "";
    public final static String CODE_Cx000010 = "Cx000010";
    public final static String MESSAGE_Cx000010 = "";
    public final static String CODE_Cx000011 = "Cx000011";
    public final static String MESSAGE_Cx000011 = "";
    public final static String CODE_Cx000012 = "Cx000012";
    public final static String MESSAGE_Cx000012 = "";

    public final static String CODE_Cx000014 = "Cx000014";
    public final static String MESSAGE_Cx000014 = "";


    /**
     * Decimal codes, each paired with a fixed Chinese text. getMessage(Context, int) matches them
     * through these CODE_ constants, while getMessage(Context, String) matches the literals
     * "10000" to "10046". Adding a code therefore takes a case in both switches to resolve in
     * both.
     */
    public final static int CODE_10000 = 10000;
    public final static String MESSAGE_10000 = "系统繁忙，请联系55客服。";

    public final static int CODE_10001 = 10001;
    public final static String MESSAGE_10001 = "该手机已被使用，如已注册请直接登录。";

    public final static int CODE_10002 = 10002;
    public final static String MESSAGE_10002 = "该邮箱已被使用，如已注册请直接登录。";

    public final static int CODE_10003 = 10003;
    public final static String MESSAGE_10003 = "短信验证码不正确，请重新输入。";

    public final static int CODE_10004 = 10004;
    public final static String MESSAGE_10004 = "邮箱验证码不正确，请重新输入。";

    public final static int CODE_10005 = 10005;
    public final static String MESSAGE_10005 = "登录账号或密码不正确，请重新输入。";

    public final static int CODE_10006 = 10006;
    public final static String MESSAGE_10006 = "谷歌秘钥不正确，请重新输入。";

    public final static int CODE_10007 = 10007;
    public final static String MESSAGE_10007 = "登录密码不正确，请重新输入。";

    public final static int CODE_10008 = 10008;
    public final static String MESSAGE_10008 = "谷歌验证码不正确，请重新输入。";

    public final static int CODE_10009 = 10009;
    public final static String MESSAGE_10009 = "新设置密码与原密码相同，请重新输入。";

    public final static int CODE_10010 = 10010;
    public final static String MESSAGE_10010 = "密码必须为8-20位的数字和字母组成。";

    public final static int CODE_10011 = 10011;
    public final static String MESSAGE_10011 = "交易密码必须为6位数字。";

    public final static int CODE_10012 = 10012;
    public final static String MESSAGE_10012 = "邀请码格式不正确。";

    public final static int CODE_10013 = 10013;
    public final static String MESSAGE_10013 = "授权不通过，请重新验证。";

    public final static int CODE_10014 = 10014;
    public final static String MESSAGE_10014 = "用户不存在，请先注册。";

    public final static int CODE_10015 = 10015;
    public final static String MESSAGE_10015 = "账号密码错误次数超过10次，用户被锁定。";

    public final static int CODE_10016 = 10016;
    public final static String MESSAGE_10016 = "未设置交易密码。";

    public final static int CODE_10017 = 10017;
    public final static String MESSAGE_10017 = "密码错误次数过多，请联系客服。";

    public final static int CODE_10018 = 10018;
    public final static String MESSAGE_10018 = "交易密码不正确，请重新输入。";

    public final static int CODE_10019 = 10019;
    public final static String MESSAGE_10019 = "手机号不能为空。";

    public final static int CODE_10020 = 10020;
    public final static String MESSAGE_10020 = "操作类型不正确。";

    public final static int CODE_10021 = 10021;
    public final static String MESSAGE_10021 = "当日验证码获取超过10次。";

    public final static int CODE_10022 = 10022;
    public final static String MESSAGE_10022 = "手机号码不正确。";

    public final static int CODE_10023 = 10023;
    public final static String MESSAGE_10023 = "请求参数异常。";

    public final static int CODE_10024 = 10024;
    public final static String MESSAGE_10024 = "";

    public final static int CODE_10025 = 10025;
    public final static String MESSAGE_10025 = "";

    public final static int CODE_10026 = 10026;
    public final static String MESSAGE_10026 = "";

    public final static int CODE_10027 = 10027;
    public final static String MESSAGE_10027 = "";

    public final static int CODE_10028 = 10028;
    public final static String MESSAGE_10028 = "";

    public final static int CODE_10029 = 10029;
    public final static String MESSAGE_10029 = "";

    public final static int CODE_10030 = 10030;
    public final static String MESSAGE_10030 = "";

    public final static int CODE_10031 = 10031;
    public final static String MESSAGE_10031 = "";

    public final static int CODE_10032 = 10032;
    public final static String MESSAGE_10032 = "";

    public final static int CODE_10033 = 10033;
    public final static String MESSAGE_10033 = "";

    public final static int CODE_10034 = 10034;
    public final static String MESSAGE_10034 = "";

    public final static int CODE_10035 = 10035;
    public final static String MESSAGE_10035 = "";

    public final static int CODE_10036 = 10036;
    public final static String MESSAGE_10036 = "";

    public final static int CODE_10037 = 10037;
    public final static String MESSAGE_10037 = "";

    public final static int CODE_10038 = 10038;
    public final static String MESSAGE_10038 = "";

    public final static int CODE_10039 = 10039;
    public final static String MESSAGE_10039 = "";

    public final static int CODE_10040 = 10040;
    public final static String MESSAGE_10040 = "";

    public final static int CODE_10041 = 10041;
    public final static String MESSAGE_10041 = "";

    public final static int CODE_10042 = 10042;
    public final static String MESSAGE_10042 = "";

    public final static int CODE_10043 = 10043;
    public final static String MESSAGE_10043 = "";

    public final static int CODE_10044 = 10044;
    public final static String MESSAGE_10044 = "";

    public final static int CODE_10045 = 10045;
    public final static String MESSAGE_10045 = "";

    public final static int CODE_10046 = 10046;
    public final static String MESSAGE_10046 = "";


    /**
     * Returned only by getDefaultCode. Neither switch has a case for 110, so getMessage for it
     * returns the empty string.
     */
    public final static int DEFAULT_CODE = 110;
    public final static String DEFAULT_MESSAGE = "Sever Error";

    /**
     * CODE_200 has no case in either switch, so looking it up gives the empty string. Of the
     * others, 400, 500 and 504 resolve to msg_10000, 403 to msg_99999, and 88888 and 99999 to
     * their own resources.
     */
    public final static int CODE_200 = 200;
    public final static int CODE_400 = 400;
    public final static int CODE_403 = 403;
    public final static int CODE_500 = 500;
    public final static int CODE_504 = 504;
    public final static int CODE_88888 = 88888;
    public final static int CODE_99999 = 99999;


    /**
     * Returns the NetworkStatus holder instance.
     * 利用了java中类的静态内部类模式来实例化单例
     *
     * @return a NetworkStatus instance.
     */
    public static NetworkStatus getInstance() {

        // Reading the holder's field triggers class initialization of NetworkStatusHolder on first
        // use. The JVM runs that initialization once and thread-safely, so every caller gets the
        // same instance without any locking here.
        return NetworkStatusHolder.instance;
    }

    /**
     * Its only job is to delay creating the instance until getInstance first reads it; loading
     * NetworkStatus for its constants alone does not build the singleton.
     */
    private static class NetworkStatusHolder {
        static NetworkStatus instance = new NetworkStatus();
    }

    /**
     * 获取Resources
     *
     * @param context
     * @return
     */
    public static Resources getResourcesByLocale(Context context) {
        // Builds a fresh Resources for every call, and every per-code getter calls it once, so
        // each message lookup allocates a Configuration and a Resources. In exchange, a change to
        // the stored language shows up on the very next lookup.
        Resources rs = context.getResources();
        // The stored language is read on each call rather than cached; its value picks the Locale
        // in the branches below.
        String region = LocalSp.getInstance(context).getLanguageStatus();
        Locale locale = null;
        // getLanguageStatus must not return null here, or equals throws. "zh-TW" and "zh-CN" are
        // split into language and country so that region-qualified resources can match.
        // new Locale("zh-CN") would instead take the whole string as one lowercased language,
        // "zh-cn", which no resource folder matches. Every other stored value is a bare language.
        if (region.equals("zh-TW")) {
            locale = new Locale("zh", "TW");
        } else if (region.equals("zh-CN")) {
            locale = new Locale("zh", "CN");
        } else {
            // Any other stored value, for example "en", becomes the language of a Locale with no
            // country, new Locale("en"), and resources fall back to the default folder when no
            // folder for that language exists.
            locale = new Locale(region);
        }
        // Copies the context's configuration so that setting the locale changes only the copy. The
        // context's own Resources, and every screen that uses them, keep their language.
        Configuration config = new Configuration(rs.getConfiguration());
        config.locale = locale;
        // The new Resources shares the app's AssetManager and display metrics and differs only in
        // locale, so getString on it looks up the same resource ids in the chosen language.
        Resources rs2 = new Resources(rs.getAssets(), rs.getDisplayMetrics(),
                config);
        return rs2;
    }

    /**
     * Reads the stored language through LocalSp, as getResourcesByLocale does, and builds a
     * Resources over rs's assets and display metrics with that locale.
     */
    public static void resetLocale(Resources rs, Context context) {
        String region = LocalSp.getInstance(context).getLanguageStatus();
        Locale locale = null;
        if (region.equals("zh-TW")) {
            locale = new Locale("zh", "TW");
        } else {
            locale = new Locale(region);
        }
        // Copying rs's configuration keeps the locale assignment from touching the Configuration
        // that rs itself holds.
        Configuration config = new Configuration(rs.getConfiguration());
        config.locale = locale;
        Resources rs2 = new Resources(rs.getAssets(), rs.getDisplayMetrics(),
                config);
    }

    /**
     * 启动网络检测轮询事件
     */
    public void startCheckNetwork(final Context context) {
        //倒计时定时器，实例化对象，并指定总时长是24个时，间隔为6秒
        networkTimer = new CountDownTimer(24 * 60 * 60 * 1000L, 6000L) {

            //计时过程显示
            @Override
            public void onTick(long millisUntilFinished) {
                //网络检测
                getInstance().checkNetworkStatus(context, new NetworkResult<String>() {
                    // Called with an empty code and the text "NETWORK_FILLED". The code is
                    // ignored, and only the text is put in the TextHolder.
                    @Override
                    public void error(String code, String errorMessage) {
                        TextHolder textHolder = new TextHolder();
                        textHolder.setText(errorMessage);
                        // Delivers the text to every EventBus subscriber registered for
                        // TextHolder. Under EventBus's default posting mode, those subscribers run
                        // on the thread of the tick that posted it.
                        EventBus.getDefault().post(textHolder);
                    }

                    // Called with "NETWORK_SUCCESS", so subscribers tell the two outcomes apart
                    // only by comparing the TextHolder text against these two strings.
                    @Override
                    public void success(String data) {
                        TextHolder textHolder = new TextHolder();
                        textHolder.setText(data);
                        EventBus.getDefault().post(textHolder);
                    }
                });

            }

            //计时完毕的方法
            @Override
            public void onFinish() {

            }
        };
        // Starts polling: a tick every 6,000 ms over 86,400,000 ms, which is about 14,400 checks.
        // CountDownTimer delivers ticks through a Handler bound to the creating thread's Looper,
        // so call this on a thread that has one, such as the main thread. The timer keeps context
        // reachable until it finishes or is cancelled, and onFinish does nothing, so checks stop
        // after 24 hours unless startCheckNetwork runs again.
        networkTimer.start();
    }

    /**
     * 结束网络检测轮询事件
     */
    public void cancelCheckNetwork() {
        // Only the timer currently held in networkTimer is cancelled. The field is not cleared, so
        // calling this again is harmless, because cancelling a cancelled CountDownTimer has no
        // effect.
        if (null != networkTimer) {
            networkTimer.cancel();
        }
    }

    /**
     * 函数说明: Network 实时监测
     */
    public void checkNetworkStatus(Context context, NetworkResult<String> networkResult) {
        // The callback always runs synchronously on the caller's thread, exactly once per call:
        // success or error from one of the branches, or error from the catch.
        try {
            int sysVersion = Build.VERSION.SDK_INT;
            // Below API 21 the per-Network calls are not available, so the check falls back to
            // looking up the Wi-Fi and mobile types by their legacy constants.
            if (sysVersion < 21) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // getNetworkInfo(type) returns null on a device that lacks that network type.
                // Calling isConnected on null then throws, and the catch below turns that into the
                // NETWORK_FILLED result.
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Either link being connected is enough. The || short-circuits, so netInfo is only
                // asked when Wi-Fi is down.
                boolean should_open = wifiInfo.isConnected() || netInfo.isConnected();
                if (should_open == false) {
                    networkResult.error("", "NETWORK_FILLED");
                } else {
                    networkResult.success("NETWORK_SUCCESS");
                }
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // Covers every network the system currently tracks, not only Wi-Fi and mobile. An
                // empty array leaves the builder empty, and the result is an error.
                Network[] networks = connectivityManager.getAllNetworks();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < networks.length; i++) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                    if (networkInfo != null) {
                        // Appends "true" or "false" per network that has info; networks whose
                        // NetworkInfo is null add nothing.
                        sb.append(networkInfo.isConnected());
                    }

                }
                // A single connected network is enough. Example: Wi-Fi connected and cellular not
                // gives "truefalse", which contains "true", so the result is success. Two
                // disconnected networks give "falsefalse", which does not contain it, so the
                // result is an error.
                if (sb.toString().contains("true")) {
                    networkResult.success("NETWORK_SUCCESS");
                } else {
                    networkResult.error("", "NETWORK_FILLED");
                }
            }
        } catch (Exception ex) {
            // Any exception from the lookups, such as a null NetworkInfo below API 21 or a missing
            // system service, is printed here and reported through the same error path as a plain
            // disconnect.
            ex.printStackTrace();
            networkResult.error("", "NETWORK_FILLED");
        }
    }

    /**
     * 状态码抽取
     *
     * @return
     */
    public static int getDefaultCode() {
        // Returns 110. Neither getMessage overload has a case for that value, so it is not a key
        // for looking up text.
        return DEFAULT_CODE;
    }

    /**
     * 多语言抽取
     *
     * @param context
     * @return
     */
    public static String getDefaultMessage(Context context) {
        // Returns the localized msg_10000 text, the same string that codes 400, 500 and 504
        // resolve to, rather than the DEFAULT_MESSAGE constant.
        return getMessage10000(context);
    }

    /**
     * 异常状态码，状态信息获取
     */
    public String getMessage(Context context, int code) {
        // Starts empty and is overwritten by exactly one branch. Unmatched codes keep the empty
        // string, and the reporting below still runs.
        String message = "";
        // Each case calls the matching per-code getter, and that getter fetches a string resource
        // in the stored language. Example: code 10005 hits CODE_10005, calls getMessage10005,
        // returns msg_10005 in that language, and reports "10005:" plus that text.
        switch (code) {
            case CODE_0x01000A:
                message = getMESSAGE_0x01000A(context);
                break;
            case CODE_0x01001A:
                message = getMESSAGE_0x01001A(context);
                break;
            case CODE_0x01002B:
                message = getMESSAGE_0x01002B(context);
                break;
            case CODE_0x0101A:
                message = getMESSAGE_0x0101A(context);
                break;
            case CODE_0x0101B:
                message = getMESSAGE_0x0101B(context);
                break;
            case CODE_0x02001B:
                message = getMESSAGE_0x02001B(context);
                break;
            case CODE_0x02002A:
                message = getMESSAGE_0x02002A(context);
                break;
            case CODE_0x02003A:
                message = getMESSAGE_0x02003A(context);
                break;
            case CODE_0x02004A:
                message = getMESSAGE_0x02004A(context);
                break;
            case CODE_0x02005A:
                message = getMESSAGE_0x02005A(context);
                break;
            case CODE_0x0201A:
                message = getMESSAGE_0x0201A(context);
                break;
            case CODE_0x0202A:
                message = getMESSAGE_0x0202A(context);
                break;
            case CODE_0x0203A:
                message = getMESSAGE_0x0203A(context);
                break;
            case CODE_0x0204A:
                message = getMESSAGE_0x0204A(context);
                break;
            case CODE_0x0205A:
                message = getMESSAGE_0x0205A(context);
                break;
            case CODE_0x03001A:
                message = getMESSAGE_0x03001A(context);
                break;
            case CODE_0x03002A:
                message = getMESSAGE_0x03002A(context);
                break;
            case CODE_0x03003A:
                message = getMESSAGE_0x03003A(context);
                break;
            // This case also serves CODE_0x3004A, which holds the same int, so that code returns
            // msg_0x03004A here and not the msg_10000 text that getMESSAGE_0x3004A returns.
            case CODE_0x03004A:
                message = getMESSAGE_0x03004A(context);
                break;
            case CODE_0x03005A:
                message = getMESSAGE_0x03005A(context);
                break;
            case CODE_0x0301B:
                message = getMESSAGE_0x0301B(context);
                break;
            case CODE_0x0302B:
                message = getMESSAGE_0x0302B(context);
                break;
            case CODE_0x0303A:
                message = getMESSAGE_0x0303A(context);
                break;
            case CODE_0x0304A:
                message = getMESSAGE_0x0304A(context);
                break;
            case CODE_0x0305A:
                message = getMESSAGE_0x0305A(context);
                break;
            case CODE_0x0306A:
                message = getMESSAGE_0x0306A(context);
                break;
            case CODE_0x0307A:
                message = getMESSAGE_0x0307A(context);
                break;
            case CODE_0x0308A:
                message = getMESSAGE_0x0308A(context);
                break;
            case CODE_0x0309A:
                message = getMESSAGE_0x0309A(context);
                break;
            case CODE_0x04001A:
                message = getMESSAGE_0x04001A(context);
                break;
            case CODE_0x04002A:
                message = getMESSAGE_0x04002A(context);
                break;
            case CODE_0x04003A:
                message = getMESSAGE_0x04003A(context);
                break;
            case CODE_0x04004A:
                message = getMESSAGE_0x04004A(context);
                break;
            case CODE_0x04005A:
                message = getMESSAGE_0x04005A(context);
                break;
            case CODE_0x04006A:
                message = getMESSAGE_0x04006A(context);
                break;
            case CODE_0x04007A:
                message = getMESSAGE_0x04007A(context);
                break;
            case CODE_0x04008A:
                message = getMESSAGE_0x04008A(context);
                break;
            case CODE_0x04009A:
                message = getMESSAGE_0x04009A(context);
                break;
            case CODE_0x04010A:
                message = getMESSAGE_0x04010A(context);
                break;
            case CODE_0x0401A:
                message = getMESSAGE_0x0401A(context);
                break;
            case CODE_0x0402A:
                message = getMESSAGE_0x0402A(context);
                break;
            case CODE_0x0403B:
                message = getMESSAGE_0x0403B(context);
                break;
            case CODE_0x0404B:
                message = getMESSAGE_0x0404B(context);
                break;
            case CODE_0x0405B:
                message = getMESSAGE_0x0405B(context);
                break;
            case CODE_0x0406B:
                message = getMESSAGE_0x0406B(context);
                break;
            // Order-related hex codes. CODE_0x05002A and CODE_0x05004A have no case of their own,
            // so they reach default and return the empty string.
            case CODE_0x05001A:
                message = getMESSAGE_0x05001A(context);
                break;
            case CODE_0x05002B:
                message = getMESSAGE_0x05002B(context);
                break;
            case CODE_0x05003A:
                message = getMESSAGE_0x05003A(context);
                break;

            case CODE_0x05004B:
                message = getMESSAGE_0x05004B(context);
                break;
            case CODE_0x05005A:
                message = getMESSAGE_0x05005A(context);
                break;
            case CODE_0x05006A:
                message = getMESSAGE_0x05006A(context);
                break;

            case CODE_0x05007A:
                message = getMESSAGE_0x05007A(context);
                break;
            case CODE_0x05010A:
                message = getMESSAGE_0x05010A(context);
                break;
            case CODE_0x05011A:
                message = getMESSAGE_0x05011A(context);
                break;
            // The case label is CODE_0x05012A, and the getter reads msg_0x05012A.
            case CODE_0x05012A:
                message = getMESSAGE_0x05012A(context);
                break;

            case CODE_0x05013A:
                message = getMESSAGE_0x05013A(context);
                break;
            case CODE_0x0501B:
                message = getMESSAGE_0x0501B(context);
                break;
            case CODE_0x0502B:
                message = getMESSAGE_0x0502B(context);
                break;
            case CODE_0x0503A:
                message = getMESSAGE_0x0503A(context);
                break;
            case CODE_0x0504A:
                message = getMESSAGE_0x0504A(context);
                break;
            case CODE_0x0505A:
                message = getMESSAGE_0x0505A(context);
                break;
            case CODE_0x0506A:
                message = getMESSAGE_0x0506A(context);
                break;
            case CODE_0x0507B:
                message = getMESSAGE_0x0507B(context);
                break;
            case CODE_0x0508A:
                message = getMESSAGE_0x0508A(context);
                break;
            case CODE_0x0509A:
                message = getMESSAGE_0x0509A(context);
                break;
            case CODE_0x06001A:
                message = getMESSAGE_0x06001A(context);
                break;
            case CODE_0x06002A:
                message = getMESSAGE_0x06002A(context);
                break;
            case CODE_0x06003A:
                message = getMESSAGE_0x06003A(context);
                break;
            case CODE_0x06004A:
                message = getMESSAGE_0x06004A(context);
                break;
            case CODE_0x06005A:
                message = getMESSAGE_0x06005A(context);
                break;
            case CODE_0x06007A:
                message = getMESSAGE_0x06007A(context);
                break;
            case CODE_0x0601B:
                message = getMESSAGE_0x0601B(context);
                break;
            case CODE_0x0602B:
                message = getMESSAGE_0x0602B(context);
                break;
            case CODE_0x0603B:
                message = getMESSAGE_0x0603B(context);
                break;
            case CODE_0x0604B:
                message = getMESSAGE_0x0604B(context);
                break;
            case CODE_0x0605A:
                message = getMESSAGE_0x0605A(context);
                break;
            case CODE_0x0606A:
                message = getMESSAGE_0x0606A(context);
                break;
            case CODE_0x0607A:
                message = getMESSAGE_0x0607A(context);
                break;
            case CODE_0x0608A:
                message = getMESSAGE_0x0608A(context);
                break;
            case CODE_0x0609A:
                message = getMESSAGE_0x0609A(context);
                break;
            case CODE_0x0610A:
                message = getMESSAGE_0x0610A(context);
                break;
            case CODE_0x0611A:
                message = getMESSAGE_0x0611A(context);
                break;
            case CODE_0x0701B:
                message = getMESSAGE_0x0701B(context);
                break;
            case CODE_0x0702B:
                message = getMESSAGE_0x0702B(context);
                break;
            case CODE_0x0801A:
                message = getMESSAGE_0x0801A(context);
                break;
            case CODE_0x0802A:
                message = getMESSAGE_0x0802A(context);
                break;
            case CODE_0x0803B:
                message = getMESSAGE_0x0803B(context);
                break;
            case CODE_0x0804B:
                message = getMESSAGE_0x0804B(context);
                break;
            case CODE_0x0805A:
                message = getMESSAGE_0x0805A(context);
                break;

            // Decimal codes, which map one to one onto getMessage10000 through getMessage10046,
            // each reading msg_ plus the same number.
            case CODE_10000:
                message = getMessage10000(context);
                break;
            case CODE_10001:
                message = getMessage10001(context);
                break;
            case CODE_10002:
                message = getMessage10002(context);
                break;
            case CODE_10003:
                message = getMessage10003(context);
                break;
            case CODE_10004:
                message = getMessage10004(context);
                break;
            case CODE_10005:
                message = getMessage10005(context);
                break;
            case CODE_10006:
                message = getMessage10006(context);
                break;
            case CODE_10007:
                message = getMessage10007(context);
                break;
            case CODE_10008:
                message = getMessage10008(context);
                break;
            case CODE_10009:
                message = getMessage10009(context);
                break;
            case CODE_10010:
                message = getMessage10010(context);
                break;
            case CODE_10011:
                message = getMessage10011(context);
                break;
            case CODE_10012:
                message = getMessage10012(context);
                break;
            case CODE_10013:
                message = getMessage10013(context);
                break;
            case CODE_10014:
                message = getMessage10014(context);
                break;
            case CODE_10015:
                message = getMessage10015(context);
                break;
            case CODE_10016:
                message = getMessage10016(context);
                break;
            case CODE_10017:
                message = getMessage10017(context);
                break;
            case CODE_10018:
                message = getMessage10018(context);
                break;
            case CODE_10019:
                message = getMessage10019(context);
                break;
            case CODE_10020:
                message = getMessage10020(context);
                break;
            case CODE_10021:
                message = getMessage10021(context);
                break;
            case CODE_10022:
                message = getMessage10022(context);
                break;
            case CODE_10023:
                message = getMessage10023(context);
                break;
            case CODE_10024:
                message = getMessage10024(context);
                break;
            case CODE_10025:
                message = getMessage10025(context);
                break;
            case CODE_10026:
                message = getMessage10026(context);
                break;
            case CODE_10027:
                message = getMessage10027(context);
                break;
            case CODE_10028:
                message = getMessage10028(context);
                break;
            case CODE_10029:
                message = getMessage10029(context);
                break;
            case CODE_10030:
                message = getMessage10030(context);
                break;
            case CODE_10031:
                message = getMessage10031(context);
                break;
            case CODE_10032:
                message = getMessage10032(context);
                break;
            case CODE_10033:
                message = getMessage10033(context);
                break;
            case CODE_10034:
                message = getMessage10034(context);
                break;
            case CODE_10035:
                message = getMessage10035(context);
                break;
            case CODE_10036:
                message = getMessage10036(context);
                break;
            case CODE_10037:
                message = getMessage10037(context);
                break;
            case CODE_10038:
                message = getMessage10038(context);
                break;
            case CODE_10039:
                message = getMessage10039(context);
                break;
            case CODE_10040:
                message = getMessage10040(context);
                break;
            case CODE_10041:
                message = getMessage10041(context);
                break;
            case CODE_10042:
                message = getMessage10042(context);
                break;
            case CODE_10043:
                message = getMessage10043(context);
                break;
            case CODE_10044:
                message = getMessage10044(context);
                break;
            case CODE_10045:
                message = getMessage10045(context);
                break;
            case CODE_10046:
                message = getMessage10046(context);
                break;

            // Status-style codes share texts: 400, 500 and 504 all return msg_10000, and 403 goes
            // through getMessage403, which returns msg_99999.
            case CODE_400:
                message = getMessage10000(context);
                break;
            case CODE_403:
                message = getMessage403(context);
                break;
            case CODE_500:
                message = getMessage10000(context);
                break;
            case CODE_504:
                message = getMessage10000(context);
                break;
            // 88888 and 99999 each read their own resource, msg_88888 and msg_99999.
            case CODE_88888:
                message = getMessage88888(context);
                break;
            case CODE_99999:
                message = getMessage99999(context);
                break;

            // Covers every unlisted value, including CODE_200 and DEFAULT_CODE, and leaves the
            // message empty.
            default:
                message = "";
                break;
        }
        // Runs for every code, matched or not, and the lookup itself is still returned. Example:
        // code 200 reports "200:" with an empty message, and code 500 reports "500:" followed by
        // the msg_10000 text.
        CrashReport.postCatchedException(new ServerException( code + ":" + message));
        // Writes the same "code:message" text through LogUtil at error level, so each lookup
        // leaves a line in the log as well as the Bugly report.
        LogUtil.error("bugly:message: " + code + ":" + message);
        return message;
    }

    /**
     * 异常状态码，状态信息获取
     */
    public String getMessage(Context context, String code) {
        // Unlike the int overload, this one neither reports to Bugly nor logs; it only returns the
        // text, or an empty string for any code it does not list.
        String message = "";
        // A String switch calls hashCode on code first, so a null code throws
        // NullPointerException. Matching is exact and case-sensitive: " 10000", "010000" or
        // "cx000001" all fall to default, and so do the hex codes, which have no cases here.
        switch (code) {

            // These Cx cases are the only path to the Cx getters, which are private instance
            // methods.
            case CODE_Cx000001:
                message = getMESSAGE_Cx000001(context);
                break;
            case CODE_Cx000002:
                message = getMESSAGE_Cx000002(context);
                break;
            case CODE_Cx000003:
                message = getMESSAGE_Cx000003(context);
                break;
            case CODE_Cx000004:
                message = getMESSAGE_Cx000004(context);
                break;
            case CODE_Cx000005:
                message = getMESSAGE_Cx000005(context);
                break;
            case CODE_Cx000006:
                message = getMESSAGE_Cx000006(context);
                break;
            case CODE_Cx000007:
                message = getMESSAGE_Cx000007(context);
                break;
            case CODE_Cx000008:
                message = getMESSAGE_Cx000008(context);
                break;
            case CODE_Cx000009:
                message = getMESSAGE_Cx000009(context);
                break;

            case CODE_Cx000010:
                message = getMESSAGE_Cx000010(context);
                break;

            case CODE_Cx000011:
                message = getMESSAGE_Cx000011(context);
                break;

            case CODE_Cx000012:
                message = getMESSAGE_Cx000012(context);
                break;

            case CODE_Cx000014:
                message = getMESSAGE_Cx000014(context);
                break;

            // The decimal codes appear here as literals rather than the CODE_ int constants, so
            // "10000" resolves just as the int 10000 does in the other overload.
            case "10000":
                message = getMessage10000(context);
                break;
            case "10001":
                message = getMessage10001(context);
                break;
            case "10002":
                message = getMessage10002(context);
                break;
            case "10003":
                message = getMessage10003(context);
                break;
            case "10004":
                message = getMessage10004(context);
                break;
            case "10005":
                message = getMessage10005(context);
                break;
            case "10006":
                message = getMessage10006(context);
                break;
            case "10007":
                message = getMessage10007(context);
                break;
            case "10008":
                message = getMessage10008(context);
                break;
            case "10009":
                message = getMessage10009(context);
                break;
            case "10010":
                message = getMessage10010(context);
                break;
            case "10011":
                message = getMessage10011(context);
                break;
            case "10012":
                message = getMessage10012(context);
                break;
            case "10013":
                message = getMessage10013(context);
                break;
            case "10014":
                message = getMessage10014(context);
                break;
            case "10015":
                message = getMessage10015(context);
                break;
            case "10016":
                message = getMessage10016(context);
                break;
            case "10017":
                message = getMessage10017(context);
                break;
            case "10018":
                message = getMessage10018(context);
                break;
            case "10019":
                message = getMessage10019(context);
                break;
            case "10020":
                message = getMessage10020(context);
                break;
            case "10021":
                message = getMessage10021(context);
                break;
            case "10022":
                message = getMessage10022(context);
                break;
            case "10023":
                message = getMessage10023(context);
                break;
            case "10024":
                message = getMessage10024(context);
                break;
            case "10025":
                message = getMessage10025(context);
                break;
            case "10026":
                message = getMessage10026(context);
                break;
            case "10027":
                message = getMessage10027(context);
                break;
            case "10028":
                message = getMessage10028(context);
                break;
            case "10029":
                message = getMessage10029(context);
                break;
            case "10030":
                message = getMessage10030(context);
                break;
            case "10031":
                message = getMessage10031(context);
                break;
            case "10032":
                message = getMessage10032(context);
                break;
            case "10033":
                message = getMessage10033(context);
                break;
            case "10034":
                message = getMessage10034(context);
                break;
            case "10035":
                message = getMessage10035(context);
                break;
            case "10036":
                message = getMessage10036(context);
                break;
            case "10037":
                message = getMessage10037(context);
                break;
            case "10038":
                message = getMessage10038(context);
                break;
            case "10039":
                message = getMessage10039(context);
                break;
            case "10040":
                message = getMessage10040(context);
                break;
            case "10041":
                message = getMessage10041(context);
                break;
            case "10042":
                message = getMessage10042(context);
                break;
            case "10043":
                message = getMessage10043(context);
                break;
            case "10044":
                message = getMessage10044(context);
                break;
            case "10045":
                message = getMessage10045(context);
                break;
            case "10046":
                message = getMessage10046(context);
                break;

            // These map exactly as in the int overload: "400", "500" and "504" return msg_10000,
            // and "403" returns msg_99999.
            case "400":
                message = getMessage10000(context);
                break;
            case "403":
                message = getMessage403(context);
                break;
            case "500":
                message = getMessage10000(context);
                break;
            case "504":
                message = getMessage10000(context);
                break;
            case "99999":
                message = getMessage99999(context);
                break;
            case "88888":
                message = getMessage88888(context);
                break;

            // Any other string, including the empty string and codes written in hex, returns the
            // empty message.
            default:
                message = "";
                break;
        }
        return message;
    }

    /**
     * Shared text: besides code 10000, getMessage returns this for 400, 500 and 504,
     * getDefaultMessage returns it, and getMESSAGE_0x3004A reads the same resource.
     */
    public static String getMessage10000(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10000);
    }

    /**
     * Like every getter below, it looks up its resource through a freshly built Resources, so the
     * text follows the language LocalSp holds at call time.
     */
    public static String getMessage10001(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10001);
    }

    public static String getMessage10002(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10002);
    }

    public static String getMessage10003(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10003);
    }

    public static String getMessage10004(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10004);
    }

    public static String getMessage10005(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10005);
    }

    public static String getMessage10006(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10006);
    }

    public static String getMessage10007(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10007);
    }

    public static String getMessage10008(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10008);
    }

    public static String getMessage10009(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10009);
    }

    /**
     * The resource text can differ from the fixed MESSAGE_10010 constant; only the resource is
     * shown to callers of getMessage.
     */
    public static String getMessage10010(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10010);
    }

    public static String getMessage10011(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10011);
    }

    public static String getMessage10012(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10012);
    }

    public static String getMessage10013(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10013);
    }

    public static String getMessage10014(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10014);
    }

    /**
     * Public and static, like the other decimal getters, so callers can fetch this text directly
     * with a Context and no instance.
     */
    public static String getMessage10015(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10015);
    }

    public static String getMessage10016(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10016);
    }

    public static String getMessage10017(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10017);
    }

    public static String getMessage10018(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10018);
    }

    public static String getMessage10019(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10019);
    }

    public static String getMessage10020(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10020);
    }

    public static String getMessage10021(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10021);
    }

    public static String getMessage10022(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10022);
    }

    public static String getMessage10023(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10023);
    }

    /**
     * Codes from 10024 onward have empty fixed constants, so the msg_ resources are the only
     * source of their text.
     */
    public static String getMessage10024(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10024);
    }

    public static String getMessage10025(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10025);
    }

    public static String getMessage10026(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10026);
    }

    public static String getMessage10027(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10027);
    }

    public static String getMessage10028(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10028);
    }

    public static String getMessage10029(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10029);
    }

    public static String getMessage10030(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10030);
    }

    public static String getMessage10031(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10031);
    }

    public static String getMessage10032(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10032);
    }

    public static String getMessage10033(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10033);
    }

    public static String getMessage10034(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10034);
    }

    public static String getMessage10035(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10035);
    }

    public static String getMessage10036(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10036);
    }

    public static String getMessage10037(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10037);
    }

    public static String getMessage10038(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10038);
    }

    public static String getMessage10039(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10039);
    }

    public static String getMessage10040(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10040);
    }

    public static String getMessage10041(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10041);
    }

    public static String getMessage10042(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10042);
    }

    public static String getMessage10043(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10043);
    }

    public static String getMessage10044(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10044);
    }

    public static String getMessage10045(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10045);
    }

    public static String getMessage10046(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10046);
    }

    /**
     * Reads msg_99999, the same resource as getMessage99999, so codes 403 and 99999 show identical
     * text.
     */
    public static String getMessage403(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_99999);
    }

    /**
     * Also reached through the String overload for "99999" and, through getMessage403, for 403.
     */
    public static String getMessage99999(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_99999);
    }

    /**
     * Reads msg_88888 in the stored language. The fixed MESSAGE_88888 constant plays no part.
     */
    public static String getMessage88888(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_88888);
    }

    /**
     * These static getters return the code constants unchanged, so callers can compare a server
     * code against, say, getCODE_0x04001A() without naming the field.
     */
    public static int getCODE_0x04001A() {
        return CODE_0x04001A;
    }

    public static int getCODE_0x04008A() {
        return CODE_0x04008A;
    }

    public static int getCODE_0x04009A() {
        return CODE_0x04009A;
    }

    public static int getCODE_0x04010A() {
        return CODE_0x04010A;
    }

    /**
     * Returns the same int as getCODE_0x03004A(), because the two constants share one value.
     */
    public static int getCODE_0x3004A() {
        return CODE_0x3004A;
    }

    public static int getCODE_0x02002A() {
        return CODE_0x02002A;
    }

    public static int getCODE_0x03002A() {
        return CODE_0x03002A;
    }

    public static int getCODE_0x03003A() {
        return CODE_0x03003A;
    }

    public static int getCODE_0x02003A() {
        return CODE_0x02003A;
    }

    public static int getCODE_0x02004A() {
        return CODE_0x02004A;
    }

    public static int getCODE_0x02001B() {
        return CODE_0x02001B;
    }

    public static int getCODE_0x04002A() {
        return CODE_0x04002A;
    }

    public static int getCODE_0x05001A() {
        return CODE_0x05001A;
    }

    public static int getCODE_0x05003A() {
        return CODE_0x05003A;
    }

    public static int getCODE_0x05005A() {
        return CODE_0x05005A;
    }

    public static int getCODE_0x01001A() {
        return CODE_0x01001A;
    }

    public static int getCODE_0x06002A() {
        return CODE_0x06002A;
    }

    public static int getCODE_0x05002B() {
        return CODE_0x05002B;
    }

    public static int getCODE_0x05004B() {
        return CODE_0x05004B;
    }

    public static int getCODE_0x05006A() {
        return CODE_0x05006A;
    }

    public static int getCODE_0x06003A() {
        return CODE_0x06003A;
    }

    public static int getCODE_0x03001A() {
        return CODE_0x03001A;
    }

    public static int getCODE_0x06001A() {
        return CODE_0x06001A;
    }

    public static int getCODE_0x06004A() {
        return CODE_0x06004A;
    }

    public static int getCODE_0x06005A() {
        return CODE_0x06005A;
    }

    public static int getCODE_0x01002B() {
        return CODE_0x01002B;
    }

    /**
     * Returns 403. getMessage maps this code to the msg_99999 text.
     */
    public static int getCode403() {
        return CODE_403;
    }

    public static int getCode99999() {
        return CODE_99999;
    }

    public static int getCode88888() {
        return CODE_88888;
    }

    /**
     * Returns 10019. The getters in this run return the decimal CODE_ constants in the same way.
     */
    public static int getCode10019() {
        return CODE_10019;
    }

    public static int getCode10000() {
        return CODE_10000;
    }

    public static int getCode10001() {
        return CODE_10001;
    }

    public static int getCode10002() {
        return CODE_10002;
    }

    public static int getCode10003() {
        return CODE_10003;
    }

    public static int getCode10004() {
        return CODE_10004;
    }

    public static int getCode10005() {
        return CODE_10005;
    }

    public static int getCode10006() {
        return CODE_10006;
    }

    public static int getCode10007() {
        return CODE_10007;
    }

    public static int getCode10008() {
        return CODE_10008;
    }

    public static int getCode10009() {
        return CODE_10009;
    }

    public static int getCode10010() {
        return CODE_10010;
    }

    public static int getCode10011() {
        return CODE_10011;
    }

    public static int getCode10012() {
        return CODE_10012;
    }

    public static int getCode10013() {
        return CODE_10013;
    }

    public static int getCode10014() {
        return CODE_10014;
    }

    public static int getCode10015() {
        return CODE_10015;
    }

    public static int getCode10016() {
        return CODE_10016;
    }

    public static int getCode10017() {
        return CODE_10017;
    }

    public static int getCode10018() {
        return CODE_10018;
    }

    public static int getCode10020() {
        return CODE_10020;
    }

    public static int getCode10021() {
        return CODE_10021;
    }

    public static int getCode10022() {
        return CODE_10022;
    }

    public static int getCode10023() {
        return CODE_10023;
    }

    public static int getCode10024() {
        return CODE_10024;
    }

    public static int getCode10025() {
        return CODE_10025;
    }

    public static int getCode10026() {
        return CODE_10026;
    }

    public static int getCode10027() {
        return CODE_10027;
    }

    public static int getCode10028() {
        return CODE_10028;
    }

    public static int getCode10029() {
        return CODE_10029;
    }

    public static int getCode10030() {
        return CODE_10030;
    }

    public static int getCode10031() {
        return CODE_10031;
    }

    public static int getCode10032() {
        return CODE_10032;
    }

    public static int getCode10033() {
        return CODE_10033;
    }

    public static int getCode10034() {
        return CODE_10034;
    }

    public static int getCode10035() {
        return CODE_10035;
    }

    public static int getCode10036() {
        return CODE_10036;
    }

    public static int getCode10037() {
        return CODE_10037;
    }

    public static int getCode10038() {
        return CODE_10038;
    }

    public static int getCode10039() {
        return CODE_10039;
    }

    public static int getCode10040() {
        return CODE_10040;
    }

    public static int getCode10041() {
        return CODE_10041;
    }

    public static int getCode10042() {
        return CODE_10042;
    }

    public static int getCode10043() {
        return CODE_10043;
    }

    public static int getCode10044() {
        return CODE_10044;
    }

    public static int getCode10045() {
        return CODE_10045;
    }

    public static int getCode10046() {
        return CODE_10046;
    }

    /**
     * Returns the CODE_0x01000A constant. Like the other hex getters, this one does no lookup of
     * its own.
     */
    public static int getCODE_0x01000A() {
        return CODE_0x01000A;
    }

    public static int getCODE_0x05007A() {
        return CODE_0x05007A;
    }

    public static int getCODE_0x05013A() {
        return CODE_0x05013A;
    }

    public static int getCODE_0x05010A() {
        return CODE_0x05010A;
    }

    public static int getCODE_0x05012A() {
        return CODE_0x05012A;
    }

    public static int getCODE_0x05011A() {
        return CODE_0x05011A;
    }

    /**
     * Public static message getters like this one can be called without the singleton; each builds
     * its own Resources for the stored language and returns the resource named after the code.
     */
    public static String getMESSAGE_0x01000A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x01000A);
    }

    public static String getMESSAGE_0x01001A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x01001A);
    }

    public static String getMESSAGE_0x01002B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x01002B);
    }

    /**
     * Private instance getters like this one are reachable only through getMessage on an instance,
     * normally the one from getInstance.
     */
    private String getMESSAGE_0x0101A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0101A);
    }

    private String getMESSAGE_0x0101B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0101B);
    }

    public static String getMESSAGE_0x02001B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x02001B);
    }

    public static String getMESSAGE_0x02002A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x02002A);
    }

    public static String getMESSAGE_0x02003A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x02003A);
    }

    public static String getMESSAGE_0x02004A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x02004A);
    }

    private String getMESSAGE_0x02005A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x02005A);
    }

    private String getMESSAGE_0x0201A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0201A);
    }

    private String getMESSAGE_0x0202A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0202A);
    }

    private String getMESSAGE_0x0203A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0203A);
    }

    private String getMESSAGE_0x0204A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0204A);
    }

    private String getMESSAGE_0x0205A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0205A);
    }

    public static String getMESSAGE_0x03001A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x03001A);
    }

    public static String getMESSAGE_0x03002A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x03002A);
    }

    public static String getMESSAGE_0x03003A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x03003A);
    }

    private String getMESSAGE_0x03004A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x03004A);
    }

    /**
     * Reads msg_10000, not a resource of its own, so it returns the same text as getMessage10000.
     * getMessage(Context, int) for this value returns msg_0x03004A instead, through the
     * CODE_0x03004A case.
     */
    public static String getMESSAGE_0x3004A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_10000);
    }

    private String getMESSAGE_0x03005A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x03005A);
    }

    private String getMESSAGE_0x0301B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0301B);
    }

    private String getMESSAGE_0x0302B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0302B);
    }

    private String getMESSAGE_0x0303A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0303A);
    }

    private String getMESSAGE_0x0304A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0304A);
    }

    private String getMESSAGE_0x0305A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0305A);
    }

    private String getMESSAGE_0x0306A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0306A);
    }

    private String getMESSAGE_0x0307A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0307A);
    }

    private String getMESSAGE_0x0308A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0308A);
    }

    private String getMESSAGE_0x0309A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0309A);
    }

    /**
     * Public and static, matching the public getCODE_0x04001A, so callers can pair the code and
     * its text.
     */
    public static String getMESSAGE_0x04001A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04001A);
    }

    public static String getMESSAGE_0x04002A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04002A);
    }

    private String getMESSAGE_0x04003A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04003A);
    }

    private String getMESSAGE_0x04004A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04004A);
    }

    private String getMESSAGE_0x04005A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04005A);
    }

    private String getMESSAGE_0x04006A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04006A);
    }

    private String getMESSAGE_0x04007A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04007A);
    }

    public static String getMESSAGE_0x04008A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04008A);
    }

    public static String getMESSAGE_0x04009A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04009A);
    }

    public static String getMESSAGE_0x04010A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x04010A);
    }

    private String getMESSAGE_0x0401A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0401A);
    }

    private String getMESSAGE_0x0402A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0402A);
    }

    private String getMESSAGE_0x0403B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0403B);
    }

    private String getMESSAGE_0x0404B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0404B);
    }

    private String getMESSAGE_0x0405B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0405B);
    }

    private String getMESSAGE_0x0406B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0406B);
    }

    /**
     * The order-code getters from here to 0x05013A are public and static; the 0x0501B to 0x0509A
     * group further down is private.
     */
    public static String getMESSAGE_0x05001A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05001A);
    }

    public static String getMESSAGE_0x05002B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05002B);
    }

    public static String getMESSAGE_0x05003A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05003A);
    }

    public static String getMESSAGE_0x05004B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05004B);
    }

    public static String getMESSAGE_0x05005A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05005A);
    }

    public static String getMESSAGE_0x05006A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05006A);
    }

    public static String getMESSAGE_0x05007A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05007A);
    }

    public static String getMESSAGE_0x05010A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05010A);
    }

    public static String getMESSAGE_0x05011A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05011A);
    }

    public static String getMESSAGE_0x05012A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05012A);
    }

    public static String getMESSAGE_0x05013A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x05013A);
    }

    private String getMESSAGE_0x0501B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0501B);
    }

    private String getMESSAGE_0x0502B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0502B);
    }

    private String getMESSAGE_0x0503A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0503A);
    }

    private String getMESSAGE_0x0504A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0504A);
    }

    private String getMESSAGE_0x0505A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0505A);
    }

    private String getMESSAGE_0x0506A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0506A);
    }

    private String getMESSAGE_0x0507B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0507B);
    }

    private String getMESSAGE_0x0508A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0508A);
    }

    private String getMESSAGE_0x0509A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0509A);
    }

    /**
     * Public static asset-code getters run through 0x06005A, and the 0x06007A to 0x0611A group
     * that follows is private.
     */
    public static String getMESSAGE_0x06001A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x06001A);
    }

    public static String getMESSAGE_0x06002A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x06002A);
    }

    public static String getMESSAGE_0x06003A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x06003A);
    }

    public static String getMESSAGE_0x06004A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x06004A);
    }

    public static String getMESSAGE_0x06005A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x06005A);
    }

    private String getMESSAGE_0x06007A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x06007A);
    }

    private String getMESSAGE_0x0601B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0601B);
    }

    private String getMESSAGE_0x0602B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0602B);
    }

    private String getMESSAGE_0x0603B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0603B);
    }

    private String getMESSAGE_0x0604B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0604B);
    }

    private String getMESSAGE_0x0605A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0605A);
    }

    private String getMESSAGE_0x0606A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0606A);
    }

    private String getMESSAGE_0x0607A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0607A);
    }

    private String getMESSAGE_0x0608A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0608A);
    }

    private String getMESSAGE_0x0609A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0609A);
    }

    private String getMESSAGE_0x0610A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0610A);
    }

    private String getMESSAGE_0x0611A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0611A);
    }

    /**
     * Private getters for the 0x07 and 0x08 groups, reachable only through getMessage(Context,
     * int).
     */
    private String getMESSAGE_0x0701B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0701B);
    }

    private String getMESSAGE_0x0702B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0702B);
    }

    private String getMESSAGE_0x0801A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0801A);
    }

    private String getMESSAGE_0x0802A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0802A);
    }

    private String getMESSAGE_0x0803B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0803B);
    }

    private String getMESSAGE_0x0804B(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0804B);
    }

    private String getMESSAGE_0x0805A(Context context) {
        return getResourcesByLocale(context).getString(R.string.msg_0x0805A);
    }

    /**
     * Cx getters read resources whose names start with Msg_ rather than msg_. They are private and
     * called only from getMessage(Context, String).
     */
    private String getMESSAGE_Cx000001(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000001);
    }

    private String getMESSAGE_Cx000002(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000002);
    }

    private String getMESSAGE_Cx000003(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000003);
    }

    private String getMESSAGE_Cx000004(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000004);
    }

    private String getMESSAGE_Cx000005(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000005);
    }

    private String getMESSAGE_Cx000006(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000006);
    }

    private String getMESSAGE_Cx000007(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000007);
    }

    private String getMESSAGE_Cx000008(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000008);
    }

    private String getMESSAGE_Cx000009(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000009);
    }

    private String getMESSAGE_Cx000010(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000010);
    }

    private String getMESSAGE_Cx000011(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000011);
    }

    private String getMESSAGE_Cx000012(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000012);
    }

    /**
     * Last Cx getter. It serves CODE_Cx000014 through the String overload, like the others in this
     * group.
     */
    private String getMESSAGE_Cx000014(Context context) {
        return getResourcesByLocale(context).getString(R.string.Msg_Cx000014);
    }

}
