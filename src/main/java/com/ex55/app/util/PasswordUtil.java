/*
 * Checks a password's length range and that it contains both an ASCII letter and a digit.
 */
package com.ex55.app.util;

/**
 * 登录密码规则
 * <p>
 * A login password has 8 to 20 characters and holds at least one letter and one digit. Null is
 * not valid.
 */
public class PasswordUtil {

    public static boolean isValid(String password) {
        if (password == null || password.length() < 8 || password.length() > 20) {
            return false;
        }
        // For example, "abcd1234" passes and "abcdefgh" fails.
        return password.matches(".*[a-zA-Z].*") && password.matches(".*[0-9].*");
    }
}
