/*
 * Three levels whose ordinal() runs WEAK 0, MEDIUM 1, STRONG 2.
 */
package com.ex55.app.model.entity.res;

/**
 * Security level of an account, from how many protections (phone, email, Google key, trade
 * password) are set. A new account is WEAK.
 */
public enum SecurityLevel {
    WEAK, MEDIUM, STRONG
}
