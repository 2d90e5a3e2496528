/*
 * Holds the fixed tables that the server's other classes read: each row is one record, its columns
 * are listed in the field's comment, and its numbers are kept as decimal strings that readers
 * parse with BigDecimal or Integer.parseInt. Readers find columns by position, so adding or
 * reordering a column shifts every index they use. For example, SpotApi reads CURRENCIES column 2
 * as the precision, column 3 as the coin type, columns 5 to 7 as the withdrawal limits and fee,
 * and column 8 as the deposit/withdraw status.
 */
package server;

/**
 * Part of the exchange stand-in server: the data it starts from (kept as Java tables because stubs/
 * is a source folder). Currencies, trading pairs with their start prices and sizes, fiat rates,
 * the register countries and areas, banners and announcements. Everything else (accounts, orders,
 * trades, balances) is made while the server runs; the trade history of each pair is seeded from
 * these start prices by Market.
 */
final class Seed {

    private Seed() {
    }

    /**
     * currency, name, precision (decimals), coinType, memo alias (the name of the tag a memo coin
     * needs, empty for none), withdrawMin, withdrawMax, withdrawMinFee, deposit/withdraw status.
     */
    static final String[][] CURRENCIES = {
            {"USDD", "USDD Dollar", "2", "ERC20", "", "10", "100000", "1", "DEPOSIT_WITHDRAW"},
            {"USDT", "Tether", "2", "ERC20", "", "10", "100000", "1", "DEPOSIT_WITHDRAW"},
            {"BTC", "Bitcoin", "8", "BTC", "", "0.001", "100", "0.0005", "DEPOSIT_WITHDRAW"},
            {"ETH", "Ethereum", "8", "ETH", "", "0.01", "1000", "0.005", "DEPOSIT_WITHDRAW"},
            {"LTC", "Litecoin", "8", "LTC", "", "0.1", "10000", "0.001", "DEPOSIT_WITHDRAW"},
            {"XRP", "Ripple", "6", "XRP", "Tag", "20", "1000000", "0.25", "DEPOSIT_WITHDRAW"},
            {"EOS", "EOS", "4", "EOS", "Memo", "1", "100000", "0.1", "DEPOSIT_NOT_WITHDRAW"},
            {"FF", "FF Token", "8", "ERC20", "", "100", "10000000", "10", "DEPOSIT_WITHDRAW"},
    };

    /**
     * symbol, base, quote, start price, price tick, quantity step, min quantity, max quantity,
     * min notional (in the quote asset), typical order size of the market maker, shown on the
     * home page ("1" = yes).
     */
    static final String[][] SYMBOLS = {
            {"BTCUSDD", "BTC", "USDD", "42000.00", "0.01", "0.0001", "0.0001", "1000", "1", "0.05", "1"},
            {"ETHUSDD", "ETH", "USDD", "2200.00", "0.01", "0.001", "0.001", "10000", "1", "0.8", "1"},
            {"LTCUSDD", "LTC", "USDD", "70.00", "0.01", "0.01", "0.01", "100000", "1", "10", "1"},
            {"XRPUSDD", "XRP", "USDD", "0.6000", "0.0001", "1", "1", "10000000", "1", "2000", "1"},
            {"EOSUSDD", "EOS", "USDD", "0.8000", "0.0001", "0.1", "0.1", "1000000", "1", "1500", "1"},
            {"ETHBTC", "ETH", "BTC", "0.052000", "0.000001", "0.001", "0.001", "10000", "0.0001", "0.8", "1"},
            {"LTCBTC", "LTC", "BTC", "0.001700", "0.000001", "0.01", "0.01", "100000", "0.0001", "10", "0"},
            {"BTCUSDT", "BTC", "USDT", "42000.00", "0.01", "0.0001", "0.0001", "1000", "1", "0.05", "0"},
            {"FFUSDT", "FF", "USDT", "0.0500", "0.0001", "1", "1", "10000000", "1", "5000", "0"},
    };

    /**
     * Pairs outside the main zone B (SymbolInfoListResult.siteType): symbol, zone (F forex, C
     * premium brand). Every other pair is in B.
     */
    static final String[][] ZONES = {
            {"XRPUSDD", "F"},
            {"LTCBTC", "F"},
            {"EOSUSDD", "C"},
            {"ETHBTC", "C"},
    };

    /** Halted pairs: symbol, the status that follows the halt, hours from the server's start until then. */
    static final String[][] HALTS = {
            {"LTCBTC", "TRADING", "30"},
    };

    /** Fiat currency and units per US dollar (USDD counts as one dollar). */
    static final String[][] FIAT_PER_USD = {
            {"USD", "1"},
            {"CNY", "7.10"},
            {"KRW", "1320"},
            {"HKD", "7.80"},
            {"TWD", "31.50"},
            {"JPY", "148.0"},
            {"EUR", "0.92"},
    };

    /**
     * Register countries: itc code, English, Chinese, ISO area code, type ("recommend" = in the
     * picker's hot list; the first one is registration's default country).
     */
    static final String[][] COUNTRIES = {
            {"86", "China", "中国", "CN", "recommend"},
            {"852", "Hong Kong", "中国香港", "HK", "recommend"},
            {"886", "Taiwan", "中国台湾", "TW", "recommend"},
            {"82", "Korea", "韩国", "KR", "recommend"},
            {"81", "Japan", "日本", "JP", ""},
            {"65", "Singapore", "新加坡", "SG", ""},
            {"1", "United States", "美国", "US", ""},
            {"44", "United Kingdom", "英国", "GB", ""},
    };

    // ---- OTC ----

    /**
     * OTC coins: currency, name, precision, orderMinLimit (the least quantity a sell order takes),
     * tradeMinLimit and tradeMaxLimit (the quantity of an advert).
     */
    static final String[][] OTC_CURRENCIES = {
            {"USDT", "Tether", "6", "10", "100", "1000000"},
            {"BTC", "Bitcoin", "8", "0.001", "0.01", "100"},
            {"ETH", "Ethereum", "8", "0.01", "0.1", "1000"},
    };

    /**
     * OTC fiat money: money, name, precision, tradeMinLimit (the least order limit of an advert),
     * tradeMaxLimit (the largest), systemMaxLimit (the largest advert total).
     */
    static final String[][] OTC_MONEY = {
            {"CNY", "人民币", "2", "100", "50000", "1000000"},
            {"USD", "US Dollar", "2", "20", "10000", "200000"},
            {"KRW", "한국 원", "0", "20000", "10000000", "200000000"},
    };

    /** The OTC desk, a merchant that is not an app user: its nickname and payment methods (type, name, account, bank, branch). */
    static final String OTC_DESK_NICKNAME = "EX55 Desk";
    static final String[][] OTC_DESK_PAY = {
            {"BANK", "EX55 OTC Ltd", "6222020200112233445", "ICBC", "Shanghai Pudong"},
            {"PAYPAL", "EX55 OTC Ltd", "otc-desk@pay.example", "", ""},
    };

    /** The desk's adverts: stallSide (the desk's side), currency, money, price, quantity, minLimit, maxLimit, remark. */
    static final String[][] OTC_STALLS = {
            {"SELL", "USDT", "CNY", "7.20", "50000", "100", "50000", "Pay within 15 minutes"},
            {"BUY", "USDT", "CNY", "7.05", "50000", "100", "50000", "Fast release"},
            {"SELL", "BTC", "CNY", "302000.00", "3", "1000", "200000", "Bank transfer only"},
            {"BUY", "BTC", "CNY", "298000.00", "3", "1000", "200000", "Bank transfer only"},
    };

    /** Home page banners: image name, target type, target page. */
    static final String[][] BANNERS = {
            {"banner-trade", "URL", "https://www.exchange.example/trade"},
            {"banner-mining", "URL", "https://www.exchange.example/mining"},
            {"banner-otc", "URL", "https://www.exchange.example/otc"},
    };

    /** Announcements: language ("" = all), title, target page. */
    static final String[][] ANNOUNCEMENTS = {
            {"zh", "关于上线 EOS/USDD 交易对的公告", "https://helpdesk.example/hc/zh-cn/articles/1001"},
            {"zh", "系统升级维护公告", "https://helpdesk.example/hc/zh-cn/articles/1002"},
            {"en", "EOS/USDD trading is now open", "https://helpdesk.example/hc/en-us/articles/1001"},
            {"en", "Scheduled system maintenance", "https://helpdesk.example/hc/en-us/articles/1002"},
            {"ko", "EOS/USDD 거래 개시 안내", "https://helpdesk.example/hc/ko/articles/1001"},
    };

    /**
     * Supervision and sponsor projects (SupervisionListResult rows): id, name, full name, price,
     * heat, code index, amount, circulation, volume.
     */
    static final String[][] SUPERVISION = {
            {"1", "SGA", "Sico Governance Alliance (supervisor)", "1.25", "86.4", "72.15", "1250000", "5000000", "84000"},
            {"2", "TWO", "Trust Watch Office (supervisor)", "0.84", "64.2", "58.70", "640000", "8000000", "51000"},
            {"3", "NVF", "Nova Venture Fund (sponsor)", "2.10", "91.7", "80.05", "2100000", "3000000", "120000"},
            {"4", "BLK", "Blockyard Labs (sponsor)", "0.37", "45.9", "40.33", "185000", "12000000", "26000"},
    };

    /** The newest app version the server offers, unless a test sets another. */
    static final String NEWEST_VERSION = "1.0.8";
    static final String UPDATE_DESC = "1. 行情页面优化\n2. 修复已知问题";
    static final String UPDATE_DESC_EN = "1. Faster market pages\n2. Bug fixes";
}
