/*
 * Reads the default locale again on every call and joins its language and country with a dash,
 * dropping the dash when the country is empty.
 */
package com.ex55.app.util.locale;

import java.util.Locale;

/**
 * The device locale as a language tag with a dash, e.g. "zh-CN", "en-US", "ko-KR" or "zh-TW";
 * only the language (e.g. "en") when the locale has no country. Never null.
 */
public class CountryInfo {

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        if (country == null || country.isEmpty()) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "-" + country;
    }
}
