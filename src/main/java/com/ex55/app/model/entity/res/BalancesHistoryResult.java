package com.ex55.app.model.entity.res;

/**
 * Result of an asset transfer; the caller reads nothing from it.
 */
public class BalancesHistoryResult {
}
