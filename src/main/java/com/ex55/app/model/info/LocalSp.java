/*
 * Stores the app's login tokens, account flags, display settings and cached market data in two
 * SharedPreferences files, through a singleton that is created on first use. The "userDb" file
 * holds per-login data and is emptied by clearDb. The "noClearDbName" file holds settings and
 * market catalogs that survive that reset. Every save, set and clear method writes through one
 * long-lived editor per file and commits synchronously. Some getters fall back to defaults based
 * on the device locale, which the constructor normalizes once. The list getters parse stored JSON
 * with JsonUtil and call the ResultCallback on the calling thread before they return.
 */
package com.ex55.app.model.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ex55.app.AppConstants;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AccountInfoOTCResult;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.util.CollectionUtil;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.locale.CountryInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LocalSp {
    public static final int DEFAULT_VALUE = 0;
    private static final String DB_NAME = "userDb";
    private static final String NO_CLEAR_DB_NAME = "noClearDbName";
    private static final String OPEN_ACCOUNT_INVESTED_INFO = "OPEN_ACCOUNT_INVESTED_INFO";
    /**
     * Volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference to an object that is not fully constructed.
     */
    private static volatile LocalSp instance = null;
    private String KEY_SSO_EX_55_PIN = "KEY_SSO_EX_55_PIN";
    private String KEY_SSO_TOKEN = "KEY_SSO_TOKEN";
    private String KEY_SSO_TRADE_TOKEN = "KEY_SSO_TRADE_TOKEN";
    private String KEY_SSO_TRADE_TOKEN_EXPIRED_TIME = "KEY_SSO_TRADE_TOKEN_EXPIRED_TIME";
    private String KEY_SSO_EXPIRED_TIME = "KEY_SSO_EXPIRED_TIME";
    private String KEY_IS_SETTING_TRADE_PASSWORD = "KEY_IS_SETTING_TRADE_PASSWORD";
    private String KEY_IS_OPEN_TRADE_PASSWORD = "KEY_IS_OPEN_TRADE_PASSWORD";
    private String KEY_IS_ID_VERIFICATION = "KEY_IS_ID_VERIFICATION";
    private String KEY_IDVERIFY_INFO = "KEY_IDVERIFY_INFO";
    private String KEY_IS_SETTING_GOOGLE_CODE = "KEY_IS_SETTING_GOOGLE_CODE";
    private String KEY_ACCOUNT_INFO_ID = "KEY_ACCOUNT_INFO_ID";
    private String KEY_USER_INFO_PHONE = "KEY_USER_INFO_PHONE";
    private String KEY_USER_INFO_EMAIL = "KEY_USER_INFO_EMAIL";
    private String KEY_USER_INFO_ACCOUNT = "KEY_USER_INFO_ACCOUNT";
    private String KEY_USER_INFO_UID = "KEY_USER_INFO_UID";
    private String KEY_ACCOUNT_INFO_STATUS = "KEY_ACCOUNT_INFO_STATUS";
    private String KEY_ACCOUNT_TOKEN = "KEY_ACCOUNT_TOKEN";
    private String KEY_ACCOUNT_NAME = "KEY_ACCOUNT_NAME";
    private String KEY_TRADE_SELECT_COIN = "KEY_TRADE_SELECT_COIN";
    private String KEY_TRADE_CURRENCY_NAME = "KEY_TRADE_CURRENCY_NAME";
    private String KEY_ACCOUNT_TOKEN_EXPIRED_TIME = "KEY_ACCOUNT_TOKEN_EXPIRED_TIME";
    private String KEY_ACCOUNT_TOKEN_OTC = "KEY_ACCOUNT_TOKEN_OTC";
    private String KEY_ACCOUNT_TOKEN_EXPIRED_TIME_OTC = "KEY_ACCOUNT_TOKEN_EXPIRED_TIME_OTC";
    private String KEY_ORDER_TRADE_TOKEN = "KEY_ORDER_TRADE_TOKEN";
    private String KEY_ORDER_TRADE_EXPIRED_TIME = "KEY_ORDER_TRADE_EXPIRED_TIME";
    private String KEY_ORDER_ASSETS_TOKEN = "KEY_ORDER_ASSETS_TOKEN";
    private String KEY_ORDER_ASSETS_EXPIRED_TIME = "KEY_ORDER_ASSETS_EXPIRED_TIME";
    private String KEY_UTIL_TOKEN = "KEY_UTIL_TOKEN";
    private String KEY_UTIL_EXPIRED_TIME = "KEY_UTIL_EXPIRED_TIME";
    private String KEY_ORDER_TRADE_SESSION = "KEY_ORDER_TRADE_SESSION";
    private String KEY_ORDER_TRADE_TICKET = "KEY_ORDER_TRADE_TICKET";
    private String _KEY_SESSION_EXPIRED_TIME = "_KEY_SESSION_EXPIRED_TIME";
    private String _KEY_ACCOUNT_AVAILABLE = "_KEY_ACCOUNT_AVAILABLE";
    private String _KEY_WITHDRAW_ADDRESS = "_KEY_WITHDRAW_ADDRESS";
    private String _KEY_BALANCES_HIDE = "_KEY_BALANCES_HIDE";
    private String _KEY_BALANCES_MONEY_HIDE = "_KEY_BALANCES_MONEY_HIDE";
    private String _KEY_B_BALANCES_HIDE = "_KEY_B_BALANCES_HIDE";
    private String _KEY_F_BALANCES_HIDE = "_KEY_F_BALANCES_HIDE";
    private String _KEY_S_BALANCES_HIDE = "_KEY_S_BALANCES_HIDE";
    private String _KEY_SPOT_MARKET_PRICE_SIZE = "_KEY_SPOT_MARKET_PRICE_SIZE";
    private String _KEY_MARKET_PRICE_SIZE = "_KEY_MARKET_PRICE_SIZE";
    private String _KEY_MARKET_QUANTITY_SIZE = "_KEY_MARKET_QUANTITY_SIZE";
    private String _KEY_TRADE_QUANTITY_SIZE = "_KEY_TRADE_QUANTITY_SIZE";
    private String _KEY_MARKET_QUANTITY_MAX = "_KEY_MARKET_QUANTITY_MAX";
    private String _KEY_MARKET_STATUS = "_KEY_MARKET_STATUS";
    private String _KEY_MARKET_CURRENCY_IMAGE = "_KEY_MARKET_CURRENCY_IMAGE";
    private String _KEY_MARKET_MAX_QUANTITY = "_KEY_MARKET_MAX_QUANTITY";
    private String _KEY_MARKET_MIN_QUANTITY = "_KEY_MARKET_MIN_QUANTITY";
    private String _KEY_MARKET_SEARCH_HISTORY = "_KEY_MARKET_SEARCH_HISTORY";
    private String KEY_SERVER_APK_VERSION = "key_server_apk_version";
    private String KEY_UPS_DOWNS_COLOR_CHECKED_STATUS = "KEY_UPS_DOWNS_COLOR_CHECKED_STATUS";
    private String KEY_APP_BEGIN_COLOR = "KEY_APP_BEGIN_COLOR";
    private String KEY_APP_END_COLOR = "KEY_APP_END_COLOR";
    private String KEY_APP_DEFAULT_COLOR = "KEY_APP_DEFAULT_COLOR";
    private String KEY_UPS_LANGUAGE_STATUS = "KEY_UPS_LANGUAGE_STATUS";
    private String KEY_UPS_LANGUAGE_STRING = "KEY_UPS_LANGUAGE_STRING";
    private String KEY_UPS_CURRENCY_RATE = "KEY_UPS_CURRENCY_RATE";
    private String KEY_UPS_CURRENCY_RATE_TYPE = "KEY_UPS_CURRENCY_RATE_TYPE";
    private String KEY_UPS_OTC_CURRENCY = "KEY_UPS_OTC_CURRENCY";
    private String KEY_APP_BTC_TO_USDD = "KEY_APP_BTC_TO_USDD";
    private String KEY_APP_ETH_TO_USDD = "KEY_APP_ETH_TO_USDD";
    private String KEY_ALL_MARKETS = "KEY_ALL_MARKETS";
    private String KEY_FAVORITES_MARKETS = "KEY_FAVORITES_MARKETS";
    private String KEY_ALL_CURRENCY = "KEY_ALL_CURRENCY";
    private String KEY_ALL_OTC_CURRENCY = "KEY_ALL_OTC_CURRENCY";
    private String KEY_USER_ACCOUNT_INFO_OTC = "KEY_USER_ACCOUNT_INFO_OTC";
    private String KEY_USER_ACCOUNT_NICK_NAME = "KEY_USER_ACCOUNT_NICK_NAME";
    private String KEY_USER_ACCOUNT_INFO_OTC_ID = "KEY_USER_ACCOUNT_INFO_OTC_ID";
    private String KEY_BALANCES_ALL_USDD = "KEY_BALANCES_ALL_USDD";
    private String KEY_BALANCES_COINS_USDD = "KEY_BALANCES_COINS_USDD";
    private String KEY_BALANCES_OTC_USDD = "KEY_BALANCES_OTC_USDD";
    private String KEY_APP_FIRST_RUN = "KEY_APP_FIRST_RUN";
    private String KEY_APP_FIRST_RUN_STATUS = "KEY_APP_FIRST_RUN_STATUS";
    /**
     * These three colors are read from AppConstants when the singleton is built. They are the
     * fallbacks for getDefaultColor, getBeginColor and getEndColor when no color has been saved to
     * the no-clear file.
     */
    public int defaultColor = AppConstants.colorGray;
    public int greenColor = AppConstants.colorSuccess;
    public int redColor = AppConstants.colorError;
    /**
     * Holds no lasting state: getCurrencyType overwrites it on every call before using it as the
     * fallback currency code.
     */
    private String currencyType;
    /**
     * Each editor is created once in the constructor and reused by every write to its file. Any
     * pending change made through one editor is therefore committed by whichever method calls
     * commit next on it.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor noClearEditor;
    private SharedPreferences noClearSp;
    private SharedPreferences sp;
    /**
     * Holds the result of the most recent successful lookup in getOTCCurrencyPrecision. Until the
     * first match it is 8, and afterwards it keeps the last matched precision across calls and
     * across different currencies.
     */
    private BigDecimal precision = new BigDecimal(8);
    private Context mContext;
    /**
     * The normalized locale tag set once in the constructor. It drives the defaults in
     * getCurrencyRate, getCurrencyType, getLanguageStatus and getLanguageString, and it is not
     * recomputed if the device locale changes while the process is alive.
     */
    private String localLanguage;

    /**
     * The editors are stored in fields and committed elsewhere rather than in this scope, so the
     * lint warning about an uncommitted edit() is suppressed.
     */
    @SuppressLint({"CommitPrefEdits"})
    private LocalSp(Context context) {
        mContext = context;
        // Both files are opened through the application context with MODE_PRIVATE, so they live as
        // long as the app's data, not as long as whichever component first asked for the instance.
        sp = context.getApplicationContext().getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
        noClearSp = context.getApplicationContext().getSharedPreferences(NO_CLEAR_DB_NAME, Context.MODE_PRIVATE);
        noClearEditor = noClearSp.edit();
        localLanguage = CountryInfo.getLocale();
        // "ko-KR" is shortened to "ko" before the supported-language test. The switch statements
        // below list both forms, so either form maps to the Korean defaults.
        if (localLanguage.equals("ko-KR")) {
            localLanguage = "ko";
        }
        // Any tag that contains none of the four supported fragments is replaced with "en". For
        // example, "fr-FR" becomes "en", while "en-GB" contains "en" and is kept as "en-GB", which
        // the later switches send to their default branch.
        if (!(localLanguage.contains("zh-CN") || localLanguage.contains("en") || localLanguage.contains("ko") || localLanguage.contains("zh-TW"))) {
            localLanguage = "en";
        }
    }

    /**
     * The context only matters on the very first call, when it builds the instance. Later calls
     * return the same object whatever context they pass, and the synchronized block is entered
     * only while the instance is still null.
     */
    public static LocalSp getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalSp.class) {
                if (instance == null) {
                    instance = new LocalSp(context);
                }
            }
        }
        return instance;
    }

    /**
     * Removes just the cached daily candle data and leaves the rest of the user store untouched.
     * clearWeek and clearMonth do the same for their own keys.
     */
    public void clearDay() {
        editor.remove("QUOTE_KLINE_DATA_DAY");
        editor.commit();
    }

    /**
     * Wipes every key in "userDb", including tokens, flags, per-symbol sizes and cached candles.
     * Nothing in the no-clear file is touched, so settings, market catalogs, search history and
     * the saved account name survive.
     */
    public void clearDb() {
        editor.clear();
        editor.commit();
    }

    public void clearMonth() {
        editor.remove("QUOTE_KLINE_DATA_MONTH");
        editor.commit();
    }

    /**
     * Writes an empty string instead of removing the key. After this call getServerApkVersion
     * returns "" and not its "0" default.
     */
    public void clearServerApkVersion() {
        noClearEditor.putString(KEY_SERVER_APK_VERSION, "");
        noClearEditor.commit();
    }

    public void clearWeek() {
        editor.remove("QUOTE_KLINE_DATA_WEEK");
        editor.commit();
    }

    /**
     * Each asset has its own key, built as the given prefix followed by the suffix. An asset that
     * has never been saved reads as the string "0".
     */
    public String getAccountAvailable(String str) {
        return sp.getString(str + _KEY_ACCOUNT_AVAILABLE, "0");
    }

    public String getAccountInfoId() {
        return sp.getString(KEY_ACCOUNT_INFO_ID, null);
    }

    public String getAccountInfoStatus() {
        return sp.getString(KEY_ACCOUNT_INFO_STATUS, null);
    }

    /**
     * The account name is kept in the no-clear file, so it is still readable after clearDb has
     * logged the user out.
     */
    public String getAccountName() {
        return noClearSp.getString(KEY_ACCOUNT_NAME, null);
    }

    public String getAccountToken() {
        return sp.getString(KEY_ACCOUNT_TOKEN, null);
    }

    /**
     * Like the other expiry getters, returns 0 when nothing has been saved. Callers cannot tell
     * "never saved" from an explicit 0.
     */
    public long getAccountTokenExpiredTime() {
        return sp.getLong(KEY_ACCOUNT_TOKEN_EXPIRED_TIME, 0);
    }

    public long getAssetsExpiredTime() {
        return sp.getLong(KEY_ORDER_ASSETS_EXPIRED_TIME, 0);
    }

    public String getAssetsToken() {
        return sp.getString(KEY_ORDER_ASSETS_TOKEN, null);
    }

    public boolean getBBalanceHide() {
        return sp.getBoolean(_KEY_B_BALANCES_HIDE, false);
    }

    public String getBTC2USDD() {
        return noClearSp.getString(KEY_APP_BTC_TO_USDD, "0");
    }

    public boolean getBalanceHide() {
        return sp.getBoolean(_KEY_BALANCES_HIDE, false);
    }

    public boolean getBalanceMoneyHide() {
        return sp.getBoolean(_KEY_BALANCES_MONEY_HIDE, false);
    }

    public String getBalancesAllUSDD() {
        return sp.getString(KEY_BALANCES_ALL_USDD, "0.00");
    }

    public String getBalancesCoinsUSDD() {
        return sp.getString(KEY_BALANCES_COINS_USDD, "0.00");
    }

    public String getBalancesOTCUSDD() {
        return sp.getString(KEY_BALANCES_OTC_USDD, "0.00");
    }

    /**
     * The default for the first of the two trend colors is greenColor, and getEndColor defaults to
     * redColor. A saved value replaces either default.
     */
    public int getBeginColor() {
        return noClearSp.getInt(KEY_APP_BEGIN_COLOR, greenColor);
    }

    /**
     * Returns 1 when no choice has been saved.
     */
    public int getCheckColorStatus() {
        return noClearSp.getInt(KEY_UPS_DOWNS_COLOR_CHECKED_STATUS, 1);
    }

    public String getCurrency() {
        return noClearSp.getString(KEY_ALL_CURRENCY, "");
    }

    public String getCurrencyImage(String str) {
        return noClearSp.getString(str + _KEY_MARKET_CURRENCY_IMAGE, null);
    }

    /**
     * Derives the double-resolution image name by inserting "_2x" before every ".png" in the
     * stored value, for example "btc.png" becomes "btc_2x.png". A null or empty value is returned
     * unchanged.
     */
    public String getCurrencyImage2x(String str) {
        String string = noClearSp.getString(str + _KEY_MARKET_CURRENCY_IMAGE, null);
        if (!TextUtils.isEmpty(string)) {
            return string.replace(".png", "_2x.png");
        }
        return string;
    }

    /**
     * Picks a default rate from the normalized locale: "7" for simplified Chinese, "1200" for
     * Korean, "31" for traditional Chinese and "1" for anything else, "en-GB" included.
     */
    public String getCurrencyRate() {
        String rate = "1";

        switch (localLanguage) {
            case "zh":
            case "zh-cn-":
            case "zh-cn":
            case "zh-CN":
                rate = "7";
                break;
            case "ko":
            case "ko-KR":
                rate = "1200";
                break;
            case "zh-tw":
            case "zh-TW":
                rate = "31";
                break;
            case "en":
            case "en-US":
            default:
                break;
        }
        // The locale-based rate is only the fallback. Once saveCurrencyRate has stored a value,
        // that value is returned whatever the locale.
        return noClearSp.getString(KEY_UPS_CURRENCY_RATE, rate);
    }

    /**
     * Mirrors getCurrencyRate's locale mapping to give CNY, KRW, TWD or USD as the default code. A
     * code saved through saveCurrencyType takes priority.
     */
    public String getCurrencyType() {
        switch (localLanguage) {
            case "zh":
            case "zh-cn-":
            case "zh-cn":
            case "zh-CN":
                currencyType = "CNY";
                break;
            case "ko":
            case "ko-KR":
                currencyType = "KRW";
                break;
            case "zh-tw":
            case "zh-TW":
                currencyType = "TWD";
                break;
            case "en":
            case "en-US":
            default:
                currencyType = "USD";
                break;
        }
        return noClearSp.getString(KEY_UPS_CURRENCY_RATE_TYPE, currencyType);
    }

    public String getDay() {
        return sp.getString("QUOTE_KLINE_DATA_DAY", null);
    }

    public int getDefaultColor() {
        return noClearSp.getInt(KEY_APP_DEFAULT_COLOR, defaultColor);
    }

    public String getETH2USDD() {
        return noClearSp.getString(KEY_APP_ETH_TO_USDD, "0");
    }

    public int getEndColor() {
        return noClearSp.getInt(KEY_APP_END_COLOR, redColor);
    }

    public String getEx55Pin() {
        return sp.getString(KEY_SSO_EX_55_PIN, null);
    }

    public boolean getFBalanceHide() {
        return sp.getBoolean(_KEY_F_BALANCES_HIDE, false);
    }

    public String getFavoritesMarkets() {
        return sp.getString(KEY_FAVORITES_MARKETS, "");
    }

    /**
     * Parses the favorites JSON from the user store. If JsonUtil yields null, for example when
     * nothing has been saved, the callback receives null, never an empty list.
     */
    public void getFavoritesMarketsList(ResultCallback<List<FavoritesMarketsResult>> resultCallback) {
        List<FavoritesMarketsResult> fromJsonList = JsonUtil.fromJsonList(getFavoritesMarkets(), new TypeToken<List<FavoritesMarketsResult>>() {
        }.getType());
        if (fromJsonList != null) {
            resultCallback.success(fromJsonList);
        } else {
            resultCallback.success(null);
        }
    }

    public int getFirstRun() {
        return noClearSp.getInt(KEY_APP_FIRST_RUN_STATUS, 0);
    }

    public String getIdentifyJsonInfo() {
        return sp.getString(KEY_IDVERIFY_INFO, "");
    }

    public boolean getIsIDVerification() {
        return sp.getBoolean(KEY_IS_ID_VERIFICATION, false);
    }

    /**
     * Unlike the other security flags, this one defaults to true when it has never been saved.
     */
    public boolean getIsOpenTradePassword() {
        return sp.getBoolean(KEY_IS_OPEN_TRADE_PASSWORD, true);
    }

    public boolean getIsSettingGoogleCode() {
        return sp.getBoolean(KEY_IS_SETTING_GOOGLE_CODE, false);
    }

    public boolean getIsSettingTradePassword() {
        return sp.getBoolean(KEY_IS_SETTING_TRADE_PASSWORD, false);
    }

    /**
     * Logs the normalized locale on every call, then returns the saved language code or, if none
     * was saved, the locale itself.
     */
    public String getLanguageStatus() {
        LogUtil.error("LANGUAGE:" + localLanguage);
        return noClearSp.getString(KEY_UPS_LANGUAGE_STATUS, localLanguage);
    }

    /**
     * The checks run in this order on the lowercased locale: "cn" gives the simplified Chinese
     * label, "tw" the traditional Chinese label, "en" keeps "English" and "ko" the Korean label.
     * For example, "zh-TW" lowercases to "zh-tw", misses "cn" and matches "tw".
     */
    public String getLanguageString() {
        String en = "English";
        if (localLanguage.toLowerCase().contains("cn")) {
            en = "简体中文";
        } else if (localLanguage.toLowerCase().contains("tw")) {
            en = "繁體中文";
        } else if (localLanguage.toLowerCase().contains("en")) {
        } else if (localLanguage.toLowerCase().contains("ko")) {
            en = "한국어";
        }
        return noClearSp.getString(KEY_UPS_LANGUAGE_STRING, en);
    }

    /**
     * The stored value is a plain decimal string, and an unset symbol parses to a price step of
     * 0.00000001. A stored value that is not numeric makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public BigDecimal getMarketPriceSize(String str) {
        return new BigDecimal(sp.getString(str + _KEY_MARKET_PRICE_SIZE, "0.00000001"));
    }

    /**
     * When nothing has been saved for the symbol, the quantity maximum defaults to 6000 and
     * getMarketQuantitySize defaults to 4.
     */
    public int getMarketQuantityMax(String str) {
        return sp.getInt(str + _KEY_MARKET_QUANTITY_MAX, 6000);
    }

    public int getMarketQuantitySize(String str) {
        return sp.getInt(str + _KEY_MARKET_QUANTITY_SIZE, 4);
    }

    public String getMarketStatus(String str) {
        return sp.getString(str + _KEY_MARKET_STATUS, "");
    }

    public String getMarkets() {
        return noClearSp.getString(KEY_ALL_MARKETS, "");
    }

    /**
     * Keeps only the symbols that list site type "B", "F" or "C" and whose quote asset is not
     * "USD". For example, a symbol with site types ["A","F"] and quote "USDT" is kept, while the
     * same symbol quoted in "USD" is dropped. When the stored JSON does not parse, the callback
     * receives null.
     */
    public void getMarketsList(final ResultCallback<List<SymbolInfoListResult>> resultCallback) {
        List<SymbolInfoListResult> fromJsonList = JsonUtil.fromJsonList(getMarkets(), new TypeToken<List<SymbolInfoListResult>>() {
        }.getType());
        if (fromJsonList != null) {
            List arrayList = new ArrayList();
            for (int i = 0; i < fromJsonList.size(); i++) {
                List siteType = fromJsonList.get(i).getSiteType();
                if (siteType != null) {
                    for (int i1 = 0; i1 < siteType.size(); i1++) {
                        // The casts assume every site-type entry is a String. A null entry would
                        // fail on equals.
                        if (((String) siteType.get(i1)).equals("B") || ((String) siteType.get(i1)).equals("F") || ((String) siteType.get(i1)).equals("C")) {
                            if (!fromJsonList.get(i).getQuoteAsset().equals("USD")) {
                                arrayList.add(fromJsonList.get(i));
                            }
                            // Leaves the site-type loop at the first matching type, whether or not
                            // the symbol was added. Each symbol is therefore checked once and
                            // appears at most once in the result.
                            break;
                        }
                    }
                }
            }
            resultCallback.success(arrayList);
            return;
        }
        resultCallback.success(null);
    }

    public String getMaxQuantity(String str) {
        return noClearSp.getString(str + _KEY_MARKET_MAX_QUANTITY, "");
    }

    public String getMinQuantity(String str) {
        return noClearSp.getString(str + _KEY_MARKET_MIN_QUANTITY, "");
    }

    public String getMonth() {
        return sp.getString("QUOTE_KLINE_DATA_MONTH", null);
    }

    public String getOTCAccountInfo() {
        return sp.getString(KEY_USER_ACCOUNT_INFO_OTC, "");
    }

    public String getOTCAccountInfoId() {
        return sp.getString(KEY_USER_ACCOUNT_INFO_OTC_ID, "");
    }

    public String getOTCAccountToken() {
        return sp.getString(KEY_ACCOUNT_TOKEN_OTC, null);
    }

    public long getOTCAccountTokenExpiredTime() {
        return sp.getLong(KEY_ACCOUNT_TOKEN_EXPIRED_TIME_OTC, 0);
    }

    public String getOTCCurrency() {
        return noClearSp.getString(KEY_ALL_OTC_CURRENCY, "");
    }

    public String getOTCCurrencyJson() {
        return noClearSp.getString(KEY_UPS_OTC_CURRENCY, null);
    }

    public void getOTCCurrencyList(ResultCallback<List<OTCCurrencyListResult>> resultCallback) {
        List<OTCCurrencyListResult> fromJsonList = JsonUtil.fromJsonList(getOTCCurrency(), new TypeToken<List<OTCCurrencyListResult>>() {
        }.getType());
        if (fromJsonList != null) {
            resultCallback.success(fromJsonList);
        } else {
            resultCallback.success(null);
        }
    }

    /**
     * Scans the whole OTC currency list without stopping early, so if a code appears twice the
     * later entry's minimum wins. If nothing matches or nothing parses, the result is zero.
     */
    public BigDecimal getOTCCurrencyOrderMinLimit(String str) {
        List fromJsonList = JsonUtil.fromJsonList(getOTCCurrency(), new TypeToken<List<OTCCurrencyListResult>>() {
        }.getType());
        BigDecimal bigDecimal = new BigDecimal(0);
        if (fromJsonList != null) {
            for (int i = 0; i < fromJsonList.size(); i++) {
                if (((OTCCurrencyListResult) fromJsonList.get(i)).getCurrency().equals(str)) {
                    bigDecimal = ((OTCCurrencyListResult) fromJsonList.get(i)).getOrderMinLimit();
                }
            }
        }
        return bigDecimal;
    }

    /**
     * Works only because getOTCCurrencyList calls its callback synchronously: the field is updated
     * before this method returns it. If no entry matches, the method returns whatever the field
     * already held, either 8 or the precision from an earlier successful lookup.
     */
    public BigDecimal getOTCCurrencyPrecision(final String str) {
        getOTCCurrencyList(new ResultCallback<List<OTCCurrencyListResult>>() {

            @Override
            public void error(Object i, Object obj) {
            }

            @Override
            public void success(List<OTCCurrencyListResult> list) {
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCurrency().equals(str)) {
                            LocalSp.this.precision = list.get(i).getPrecision();
                        }
                    }
                }
            }
        });
        return this.precision;
    }

    public String getOTCNickName() {
        return sp.getString(KEY_USER_ACCOUNT_NICK_NAME, "");
    }

    /**
     * The session is stored under the given prefix followed by the suffix, matching the second
     * argument passed to saveOrderTradeSession.
     */
    public String getOrderTradeSession(String str) {
        return sp.getString(str + KEY_ORDER_TRADE_SESSION, null);
    }

    public String getOrderTradeTicket() {
        return sp.getString(KEY_ORDER_TRADE_TICKET, null);
    }

    public String getOrderTradeToken() {
        return sp.getString(KEY_ORDER_TRADE_TOKEN, null);
    }

    public long getOrderTradeTokenExpiredTime() {
        return sp.getLong(KEY_ORDER_TRADE_EXPIRED_TIME, 0);
    }

    public boolean getSBalanceHide() {
        return sp.getBoolean(_KEY_S_BALANCES_HIDE, false);
    }

    public String getSSOToken() {
        return sp.getString(KEY_SSO_TOKEN, null);
    }

    public long getSSOTokenExpiredTime() {
        return sp.getLong(KEY_SSO_EXPIRED_TIME, 0);
    }

    public String getSSOTradeToken() {
        return sp.getString(KEY_SSO_TRADE_TOKEN, null);
    }

    public long getSSOTradeTokenExpiredTime() {
        return sp.getLong(KEY_SSO_TRADE_TOKEN_EXPIRED_TIME, 0);
    }

    public String getSearchHistory(String str) {
        return noClearSp.getString(str + _KEY_MARKET_SEARCH_HISTORY, null);
    }

    /**
     * Search history is kept per key prefix in the no-clear file. A parsed list goes through
     * CollectionUtil.distinctCopy before it is delivered, and a missing or unparsable history
     * gives null.
     */
    public void getSearchHistoryList(String str, ResultCallback<List<MarketsSearchResult>> resultCallback) {
        List<MarketsSearchResult> fromJsonList = JsonUtil.fromJsonList(getSearchHistory(str), new TypeToken<List<MarketsSearchResult>>() {
        }.getType());
        if (fromJsonList != null) {
            resultCallback.success(CollectionUtil.distinctCopy(fromJsonList));
        } else {
            resultCallback.success(null);
        }
    }

    public String getServerApkVersion() {
        return noClearSp.getString(KEY_SERVER_APK_VERSION, "0");
    }

    public long getSessionExpiredTime(String str) {
        return sp.getLong(str + _KEY_SESSION_EXPIRED_TIME, 0);
    }

    /**
     * Uses the same stored-string format and the same 0.00000001 default as getMarketPriceSize,
     * under a separate spot key.
     */
    public BigDecimal getSpotMarketPriceSize(String str) {
        return new BigDecimal(sp.getString(str + _KEY_SPOT_MARKET_PRICE_SIZE, "0.00000001"));
    }

    /**
     * Falls back to "--" so that a display using this value gets a placeholder when no name has
     * been saved for the prefix.
     */
    public String getTradeCurrencyName(String str) {
        return noClearSp.getString(str + KEY_TRADE_CURRENCY_NAME, "--");
    }

    public int getTradeQuantitySize(String str) {
        return sp.getInt(str + _KEY_TRADE_QUANTITY_SIZE, 4);
    }

    /**
     * Returns "BTCUSDT" until saveTradeSelectCoin has stored a different symbol.
     */
    public String getTradeSelectCoin() {
        return noClearSp.getString(KEY_TRADE_SELECT_COIN, "BTCUSDT");
    }

    public String getUserInfoAccount() {
        return sp.getString(KEY_USER_INFO_ACCOUNT, "");
    }

    public String getUserInfoEmail() {
        return sp.getString(KEY_USER_INFO_EMAIL, null);
    }

    public String getUserInfoIdPhone() {
        return sp.getString(KEY_USER_INFO_PHONE, null);
    }

    public long getUtilExpiredTime() {
        return sp.getLong(KEY_UTIL_EXPIRED_TIME, 0);
    }

    public String getUtilToken() {
        return sp.getString(KEY_UTIL_TOKEN, null);
    }

    public String getWeek() {
        return sp.getString("QUOTE_KLINE_DATA_WEEK", null);
    }

    public String getWithdrawAddress() {
        return sp.getString(_KEY_WITHDRAW_ADDRESS, null);
    }

    /**
     * This boolean flag is separate from the integer read by getFirstRun. The flag defaults to
     * true, the integer defaults to 0, and each has its own setter.
     */
    public boolean isFirstRun() {
        return noClearSp.getBoolean(KEY_APP_FIRST_RUN, true);
    }

    /**
     * The value comes first and the key prefix second, so the call saveAccountAvailable("1.5",
     * "BTC") writes "1.5" under "BTC_KEY_ACCOUNT_AVAILABLE".
     */
    public void saveAccountAvailable(String str, String str2) {
        editor.putString(str2 + _KEY_ACCOUNT_AVAILABLE, str);
        editor.commit();
    }

    public void saveAccountInfoId(String str) {
        editor.putString(KEY_ACCOUNT_INFO_ID, str);
        editor.commit();
    }

    public void saveAccountInfoStatus(String str) {
        editor.putString(KEY_ACCOUNT_INFO_STATUS, str);
        editor.commit();
    }

    public void saveAccountName(String str) {
        noClearEditor.putString(KEY_ACCOUNT_NAME, str);
        noClearEditor.commit();
    }

    public void saveAccountToken(String str) {
        editor.putString(KEY_ACCOUNT_TOKEN, str);
        editor.commit();
    }

    public void saveAccountTokenExpiredTime(long j) {
        editor.putLong(KEY_ACCOUNT_TOKEN_EXPIRED_TIME, j);
        editor.commit();
    }

    public void saveAssetsToken(String str) {
        editor.putString(KEY_ORDER_ASSETS_TOKEN, str);
        editor.commit();
    }

    public void saveAssetsTokenExpiredTime(long j) {
        editor.putLong(KEY_ORDER_ASSETS_EXPIRED_TIME, j);
        editor.commit();
    }

    public void saveBTC2USDD(String str) {
        noClearEditor.putString(KEY_APP_BTC_TO_USDD, str);
        noClearEditor.commit();
    }

    public void saveBalancesAllUSDD(String str) {
        editor.putString(KEY_BALANCES_ALL_USDD, str);
        editor.commit();
    }

    public void saveBalancesCoinsUSDD(String str) {
        editor.putString(KEY_BALANCES_COINS_USDD, str);
        editor.commit();
    }

    public void saveBalancesOTCUSDD(String str) {
        editor.putString(KEY_BALANCES_OTC_USDD, str);
        editor.commit();
    }

    public void saveBeginColor(int i) {
        noClearEditor.putInt(KEY_APP_BEGIN_COLOR, i);
        noClearEditor.commit();
    }

    public void saveCheckColorStatus(int i) {
        noClearEditor.putInt(KEY_UPS_DOWNS_COLOR_CHECKED_STATUS, i);
        noClearEditor.commit();
    }

    public void saveCurrency(String str) {
        noClearEditor.putString(KEY_ALL_CURRENCY, str);
        noClearEditor.commit();
    }

    public void saveCurrencyImage(String str, String str2) {
        noClearEditor.putString(str2 + _KEY_MARKET_CURRENCY_IMAGE, str);
        noClearEditor.commit();
    }

    public void saveCurrencyRate(String str) {
        noClearEditor.putString(KEY_UPS_CURRENCY_RATE, str);
        noClearEditor.commit();
    }

    public void saveCurrencyType(String str) {
        noClearEditor.putString(KEY_UPS_CURRENCY_RATE_TYPE, str);
        noClearEditor.commit();
    }

    public void saveDay(String str) {
        editor.putString("QUOTE_KLINE_DATA_DAY", str);
        editor.commit();
    }

    public void saveDefaultColor(int i) {
        noClearEditor.putInt(KEY_APP_DEFAULT_COLOR, i);
        noClearEditor.commit();
    }

    public void saveETH2USDD(String str) {
        noClearEditor.putString(KEY_APP_ETH_TO_USDD, str);
        noClearEditor.commit();
    }

    public void saveEndColor(int i) {
        noClearEditor.putInt(KEY_APP_END_COLOR, i);
        noClearEditor.commit();
    }

    public void saveEx55Pin(String str) {
        editor.putString(KEY_SSO_EX_55_PIN, str);
        editor.commit();
    }

    public void saveFavoritesMarkets(String str) {
        editor.putString(KEY_FAVORITES_MARKETS, str);
        editor.commit();
    }

    public void saveIdentifyJsonInfo(String str) {
        editor.putString(KEY_IDVERIFY_INFO, str);
        editor.commit();
    }

    public void saveIsIDVerification(boolean z) {
        editor.putBoolean(KEY_IS_ID_VERIFICATION, z);
        editor.commit();
    }

    public void saveIsOpenTradePassword(boolean z) {
        editor.putBoolean(KEY_IS_OPEN_TRADE_PASSWORD, z);
        editor.commit();
    }

    public void saveIsSettingGoogleCode(boolean z) {
        editor.putBoolean(KEY_IS_SETTING_GOOGLE_CODE, z);
        editor.commit();
    }

    public void saveIsSettingTradePassword(boolean z) {
        editor.putBoolean(KEY_IS_SETTING_TRADE_PASSWORD, z);
        editor.commit();
    }

    public void saveLanguageStatus(String str) {
        noClearEditor.putString(KEY_UPS_LANGUAGE_STATUS, str);
        noClearEditor.commit();
    }

    public void saveLanguageString(String str) {
        noClearEditor.putString(KEY_UPS_LANGUAGE_STRING, str);
        noClearEditor.commit();
    }

    /**
     * Strips trailing zeros, then writes plain notation so getMarketPriceSize can parse the value
     * back. For example, 0.0100 is stored as "0.01", and 1E-8 as "0.00000001" and not in
     * scientific form.
     */
    public void saveMarketPriceSize(BigDecimal bigDecimal, String str) {
        editor.putString(str + _KEY_MARKET_PRICE_SIZE, bigDecimal.stripTrailingZeros().toPlainString());
        editor.commit();
    }

    public void saveMarketQuantityMax(int i, String str) {
        editor.putInt(str + _KEY_MARKET_QUANTITY_MAX, i);
        editor.commit();
    }

    public void saveMarketQuantitySize(int i, String str) {
        editor.putInt(str + _KEY_MARKET_QUANTITY_SIZE, i);
        editor.commit();
    }

    public void saveMarketStatus(String str, String str2) {
        editor.putString(str2 + _KEY_MARKET_STATUS, str);
        editor.commit();
    }

    public void saveMarkets(String str) {
        noClearEditor.putString(KEY_ALL_MARKETS, str);
        noClearEditor.commit();
    }

    /**
     * Stored with toPlainString but without stripping zeros, so scale is kept, for example
     * "10.00". getMaxQuantity returns "" for an unset symbol, and that must be handled before any
     * numeric parse.
     */
    public void saveMaxQuantity(BigDecimal bigDecimal, String str) {
        noClearEditor.putString(str + _KEY_MARKET_MAX_QUANTITY, bigDecimal.toPlainString());
        noClearEditor.commit();
    }

    public void saveMinQuantity(BigDecimal bigDecimal, String str) {
        noClearEditor.putString(str + _KEY_MARKET_MIN_QUANTITY, bigDecimal.toPlainString());
        noClearEditor.commit();
    }

    public void saveMonth(String str) {
        editor.putString("QUOTE_KLINE_DATA_MONTH", str);
        editor.commit();
    }

    public void saveOTCAccountInfo(String str) {
        editor.putString(KEY_USER_ACCOUNT_INFO_OTC, str);
        editor.commit();
    }

    public void saveOTCAccountInfoId(String str) {
        editor.putString(KEY_USER_ACCOUNT_INFO_OTC_ID, str);
        editor.commit();
    }

    public void saveOTCAccountToken(String str) {
        editor.putString(KEY_ACCOUNT_TOKEN_OTC, str);
        editor.commit();
    }

    public void saveOTCAccountTokenExpiredTime(long j) {
        editor.putLong(KEY_ACCOUNT_TOKEN_EXPIRED_TIME_OTC, j);
        editor.commit();
    }

    public void saveOTCCurrency(String str) {
        noClearEditor.putString(KEY_ALL_OTC_CURRENCY, str);
        noClearEditor.commit();
    }

    public void saveOTCCurrencyJson(String str) {
        noClearEditor.putString(KEY_UPS_OTC_CURRENCY, str);
        noClearEditor.commit();
    }

    public void saveOTCNickName(String str) {
        editor.putString(KEY_USER_ACCOUNT_NICK_NAME, str);
        editor.commit();
    }

    /**
     * As with the other prefixed savers, the value is the first argument and the prefix is the
     * second.
     */
    public void saveOrderTradeSession(String str, String str2) {
        editor.putString(str2 + KEY_ORDER_TRADE_SESSION, str);
        editor.commit();
    }

    public void saveOrderTradeTicket(String str) {
        editor.putString(KEY_ORDER_TRADE_TICKET, str);
        editor.commit();
    }

    public void saveOrderTradeToken(String str) {
        editor.putString(KEY_ORDER_TRADE_TOKEN, str);
        editor.commit();
    }

    public void saveOrderTradeTokenExpiredTime(long j) {
        editor.putLong(KEY_ORDER_TRADE_EXPIRED_TIME, j);
        editor.commit();
    }

    public void saveSSOExpiredTime(long j) {
        editor.putLong(KEY_SSO_EXPIRED_TIME, j);
        editor.commit();
    }

    public void saveSSOToken(String str) {
        editor.putString(KEY_SSO_TOKEN, str);
        editor.commit();
    }

    public void saveSSOTradeToken(String str) {
        editor.putString(KEY_SSO_TRADE_TOKEN, str);
        editor.commit();
    }

    public void saveSSOTradeTokenExpiredTime(long j) {
        editor.putLong(KEY_SSO_TRADE_TOKEN_EXPIRED_TIME, j);
        editor.commit();
    }

    /**
     * Keeps a most-recent-first history of at most five entries per prefix. A symbol that is
     * already present is neither added again nor moved to the front. A missing or unparsable
     * history starts a new one-item list.
     */
    public void saveSearchHistory(String str, MarketsSearchResult marketsSearchResult) {
        List fromJsonList = JsonUtil.fromJsonList(getSearchHistory(str), new TypeToken<List<MarketsSearchResult>>() {
        }.getType());
        if (fromJsonList != null) {
            boolean z = true;
            for (int i = 0; i < fromJsonList.size(); i++) {
                // Matches on symbol alone and does not stop at the first hit. Only whether any
                // entry matches matters here.
                if (((MarketsSearchResult) fromJsonList.get(i)).getSymbol().equals(marketsSearchResult.getSymbol())) {
                    z = false;
                }
            }
            if (z) {
                fromJsonList.add(0, marketsSearchResult);
            }
            // Removes only the last, oldest entry. At most one item is added per call, so a list
            // that held five entries goes to six and is trimmed back to five.
            if (fromJsonList.size() > 5) {
                fromJsonList.remove(fromJsonList.size() - 1);
            }
        } else {
            fromJsonList = new ArrayList();
            fromJsonList.add(0, marketsSearchResult);
        }
        // Serialized with a fresh Gson and written to the no-clear file, so the history survives
        // clearDb.
        String json = new Gson().toJson(fromJsonList);
        noClearEditor.putString(str + _KEY_MARKET_SEARCH_HISTORY, json);
        noClearEditor.commit();
    }

    public void saveServerApkVersion(String str) {
        noClearEditor.putString(KEY_SERVER_APK_VERSION, str);
        noClearEditor.commit();
    }

    public void saveSessionExpiredTime(String str, long j) {
        editor.putLong(str + _KEY_SESSION_EXPIRED_TIME, j);
        editor.commit();
    }

    public void saveSpotMarketPriceSize(BigDecimal bigDecimal, String str) {
        editor.putString(str + _KEY_SPOT_MARKET_PRICE_SIZE, bigDecimal.stripTrailingZeros().toPlainString());
        editor.commit();
    }

    /**
     * Unlike the other prefixed savers, this one takes the prefix first and the value second.
     * saveTradeCurrencyName("BTC", "Bitcoin") stores "Bitcoin" under the prefixed key.
     */
    public void saveTradeCurrencyName(String str, String str2) {
        noClearEditor.putString(str + KEY_TRADE_CURRENCY_NAME, str2);
        noClearEditor.commit();
    }

    public void saveTradeQuantitySize(int i, String str) {
        editor.putInt(str + _KEY_TRADE_QUANTITY_SIZE, i);
        editor.commit();
    }

    public void saveTradeSelectCoin(String str) {
        noClearEditor.putString(KEY_TRADE_SELECT_COIN, str);
        noClearEditor.commit();
    }

    public void saveUserInfoAccount(String str) {
        editor.putString(KEY_USER_INFO_ACCOUNT, str);
        editor.commit();
    }

    public void saveUserInfoEmail(String str) {
        editor.putString(KEY_USER_INFO_EMAIL, str);
        editor.commit();
    }

    public void saveUserInfoPhone(String str) {
        editor.putString(KEY_USER_INFO_PHONE, str);
        editor.commit();
    }

    public void saveUtilToken(String str) {
        editor.putString(KEY_UTIL_TOKEN, str);
        editor.commit();
    }

    public void saveUtilTokenExpiredTime(long j) {
        editor.putLong(KEY_UTIL_EXPIRED_TIME, j);
        editor.commit();
    }

    public void saveWeek(String str) {
        editor.putString("QUOTE_KLINE_DATA_WEEK", str);
        editor.commit();
    }

    public void saveWithdrawAddress(String str) {
        editor.putString(_KEY_WITHDRAW_ADDRESS, str);
        editor.commit();
    }

    public void setBBalanceHide(boolean z) {
        editor.putBoolean(_KEY_B_BALANCES_HIDE, z);
        editor.commit();
    }

    public void setBalanceHide(boolean z) {
        editor.putBoolean(_KEY_BALANCES_HIDE, z);
        editor.commit();
    }

    public void setBalanceMoneyHide(boolean z) {
        editor.putBoolean(_KEY_BALANCES_MONEY_HIDE, z);
        editor.commit();
    }

    public void setFBalanceHide(boolean z) {
        editor.putBoolean(_KEY_F_BALANCES_HIDE, z);
        editor.commit();
    }

    /**
     * Writes the integer first-run status, which is a separate key from the boolean flag written
     * by setIsFirstRun.
     */
    public void setFirstRun(int i) {
        noClearEditor.putInt(KEY_APP_FIRST_RUN_STATUS, i);
        noClearEditor.commit();
    }

    public void setIsFirstRun(boolean z) {
        noClearEditor.putBoolean(KEY_APP_FIRST_RUN, z);
        noClearEditor.commit();
    }

    public void setSBalanceHide(boolean z) {
        editor.putBoolean(_KEY_S_BALANCES_HIDE, z);
        editor.commit();
    }

    /**
     * An empty or missing catalog short-circuits to a null result without parsing. Otherwise
     * JsonUtil's result, null included, is passed on unchanged. A null callback is allowed in both
     * branches.
     */
    public void getCurrency(ResultCallback<List<CurrencyListResult>> resultCallback) {
        String string = noClearSp.getString(KEY_ALL_CURRENCY, "");
        if (TextUtils.isEmpty(string)) {
            if (resultCallback != null) {
                resultCallback.success(null);
            }
            return;
        }
        List<CurrencyListResult> fromJsonList = JsonUtil.fromJsonList(string, new TypeToken<List<CurrencyListResult>>() {
        }.getType());
        if (resultCallback != null) {
            resultCallback.success(fromJsonList);
        }
    }

    /**
     * The OTC account record is stored as a single JSON object, not a list, and a record that
     * fails to parse is delivered as null.
     */
    public void getOTCAccountInfo(ResultCallback<AccountInfoOTCResult> resultCallback) {
        AccountInfoOTCResult accountInfoOTCResult = JsonUtil.fromJson2(getOTCAccountInfo(), AccountInfoOTCResult.class);
        if (accountInfoOTCResult != null) {
            resultCallback.success(accountInfoOTCResult);
        } else {
            resultCallback.success(null);
        }
    }

    /**
     * Looks up one currency by code in the cached catalog. Because the holder starts as a blank
     * CurrencyListResult and is only replaced by real entries, a non-null catalog always produces
     * a callback: the last matching entry, or the blank object when nothing matches.
     */
    public void getCurrency(String str, ResultCallback<CurrencyListResult> resultCallback) {
        getCurrency(new ResultCallback<List<CurrencyListResult>>() {
            // Created once for each call of the outer method, so a match from one lookup cannot
            // carry over into the next.
            CurrencyListResult currencyListResult = new CurrencyListResult();

            @Override
            public void error(Object i, Object obj) {
            }

            @Override
            public void success(List<CurrencyListResult> list) {
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCurrency().equals(str)) {
                            this.currencyListResult = list.get(i);
                        }
                    }
                    if (this.currencyListResult != null && resultCallback != null) {
                        resultCallback.success(this.currencyListResult);
                    }
                } else if (resultCallback != null) {
                    resultCallback.success(null);
                }
            }
        });
    }

    /**
     * Builds on the site-type and quote filter of the one-argument overload, then keeps only the
     * symbols whose base asset equals the given code. For example, "ETH" keeps ETHUSDT and drops
     * BTCUSDT.
     */
    public void getMarketsList(final String str, final ResultCallback<List<SymbolInfoListResult>> resultCallback) {
        getMarketsList(new ResultCallback<List<SymbolInfoListResult>>() {

            // Any error is mapped to a null success, so the caller only ever needs to handle
            // success.
            @Override
            public void error(Object i, Object obj) {
                if (resultCallback != null) {
                    resultCallback.success(null);
                }
            }

            @Override
            public void success(List<SymbolInfoListResult> list) {
                List arrayList = new ArrayList();
                // A null list from the filtering step is passed on as null. A catalog with no
                // matching base asset gives an empty list instead.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getBaseAsset().equals(str)) {
                            arrayList.add(list.get(i));
                        }
                    }
                    if (resultCallback != null) {
                        resultCallback.success(arrayList);
                    }
                } else if (resultCallback != null) {
                    resultCallback.success(null);
                }
            }
        });
    }
}
