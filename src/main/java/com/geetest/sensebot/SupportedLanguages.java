package com.geetest.sensebot;

import java.util.HashSet;
import java.util.Set;

/**
 * Entries are lowercase because tags are lowercased before lookup. The set is public and mutable,
 * so additions affect every later check.
 */
public class SupportedLanguages {
    public static Set<String> supportedLanguages = new HashSet<>();

    static {
        supportedLanguages.add("zh"); // Chinese
        supportedLanguages.add("zh-cn"); // Chinese simplified
        supportedLanguages.add("zh-tw"); // Chinese traditional
        supportedLanguages.add("zh-hk"); // Chinese Hong Kong
        supportedLanguages.add("en"); // English
        supportedLanguages.add("ja"); // Japanese
        supportedLanguages.add("id"); // Indonesian
        supportedLanguages.add("ko"); // Korean
        supportedLanguages.add("ru"); // Russian
        supportedLanguages.add("ar"); // Arabic
        supportedLanguages.add("es"); // Spanish
        supportedLanguages.add("pt");  // Portuguese
        supportedLanguages.add("pt-pt");  // Portuguese (Portugal)
        supportedLanguages.add("fr"); // French
        supportedLanguages.add("de"); // German
    }
}
