package com.ex55.app.model.entity.res;

/**
 * A currency of the trade screen's currency list; the caller reads nothing from it.
 */
public class CurrenciesData {
}
