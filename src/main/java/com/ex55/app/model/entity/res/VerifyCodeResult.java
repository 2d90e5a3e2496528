package com.ex55.app.model.entity.res;

/**
 * Result of sso/user/code_verify: the same token-or-code answer as BaseTokenResult.
 */
public class VerifyCodeResult extends BaseTokenResult {
}
