package com.ex55.app.global;

import com.ex55.app.event.QuoteResultMapHolder;

/**
 * Values shared between screens for the life of the process.
 */
public class AppGlobals {

    /**
     * The latest quotes, kept by MainFragment while it is visible and read by the balance screens.
     * Null until the first quote update arrives.
     */
    public static QuoteResultMapHolder quoteMapHolder;

    /**
     * Whether the balance totals are masked. Never written, so it stays false.
     */
    public static boolean isBalanceHidden;
}
