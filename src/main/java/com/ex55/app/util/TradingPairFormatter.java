/*
 * Splits a trading-pair string into base and quote parts by its last character, which selects one
 * of five fixed quote currencies. Each method maps any other last character to a -- placeholder.
 */
package com.ex55.app.util;

/**
 * 交易对处理
 */
public class TradingPairFormatter {
    /**
     * 格式化交易对
     * @param pair 交易对
     */
    public static String formatPair(String pair) {
        // An empty pair throws StringIndexOutOfBoundsException. "ETHUSDT" ends in T, giving
        // "ETH/USDT".
        String last=pair.substring(pair.length()-1,pair.length());
        switch (last){
            case "C":
                return pair.replace("BTC","")+"/BTC";
            case "D":
                return pair.replace("USDD","")+"/USDD";
            case "F":
                return pair.replace("FF","")+"/FF";
             case "H":
                return pair.replace("ETH","")+"/ETH";
             case "T":
                 return pair.replace("USDT","")+"/USDT";
            default:
                return "--/--";
        }
    }

    /**
     * 根据交易对获取基本币种
     * @param pair 交易对
     */
    public static String getBaseSymbol(String pair) {
        // Same last-character rule as formatPair, without the quote suffix: "EOSETH" gives "EOS",
        // and "ABCX" gives "--".
        String last=pair.substring(pair.length()-1,pair.length());
        switch (last){
            case "C":
                return pair.replace("BTC","");
            case "D":
                return pair.replace("USDD","");
            case "F":
                return pair.replace("FF","");
            case "H":
                return pair.replace("ETH","");
            case "T":
                return pair.replace("USDT","");
            default:
                return "--";
        }
    }

    /**
     * 计价币种
     * @param pair 交易对
     */
    public static String getQuoteCurrency(String pair) {
        // Returns the quote name whatever comes before the last character; "EOSBTC" gives "BTC".
        String last=pair.substring(pair.length()-1,pair.length());
        switch (last){
            case "C":
                return "BTC";
            case "D":
                return "USDD";
            case "F":
                return "FF";
            case "H":
                return "ETH";
            case "T":
                return "USDT";
            default:
                return "--";
        }
    }

}
