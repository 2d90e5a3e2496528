package com.ex55.app.model.entity.res;

/**
 * Result of a withdrawal request; the caller reads nothing from it.
 */
public class CreateWithdrawEntity {
}
