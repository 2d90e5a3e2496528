/*
 * Holds one indicator option: its name, whether it comes from the adjustTypes group or the
 * indexTypes group, and a display name that buttons can show.
 */
package com.ex55.app.view.hqview;

public class IndexModel {
    public static final String[] adjustTypes = new String[]{"MA", "BOLL"};
    public static final String[] indexTypes = new String[]{"VOL", "MACD", "KDJ", "RSI", "ADX", "ATR"};
    public final boolean adjust;
    public final String name;
    public String displayName;

    public IndexModel(String name, boolean adjust) {
        this.name = name;
        this.adjust = adjust;
        this.displayName = normalizeName(name);
    }

    /**
     * Switches on hashCode and then confirms with equals, so a different string with the same hash
     * is not taken; MA and BOLL map to themselves and any other name is returned unchanged, so
     * displayName always equals name.
     */
    private String normalizeName(String str) {
        int i = -1;
        switch (str.hashCode()) {
            case 2452:
                if (str.equals("MA")) {
                    i = 0;
                }
                break;
            case 2044557:
                if (str.equals("BOLL")) {
                    i = 1;
                }
                break;
        }
        switch (i) {
            case 0:
                return "MA";
            case 1:
                return "BOLL";
            default:
                return str;
        }
    }
}
