/*
 * Holds the four public, mutable fields of a country picker row; the constructor fills them in the
 * order of its parameters.
 */
package com.ex55.app.util.country;

/**
 * One row of the country picker: the country's name in the current language, its ISO 3166 code
 * (e.g. "CN"), its international dialing code (e.g. 86) and a flag drawable, 0 when there is none.
 */
public class CountryInfo {

    public String name;
    public String code;
    public int phoneCode;
    public int flagResId;

    public CountryInfo(String name, String code, int phoneCode, int flagResId) {
        this.name = name;
        this.code = code;
        this.phoneCode = phoneCode;
        this.flagResId = flagResId;
    }
}
