/*
 * A subclass with no overrides; its constructor only hands the email to VerifierObserver as the
 * username.
 */
package com.ex55.app.account;

/**
 * Result of the user check by email, sent after the captchas (CaptchaPresenter.verifyEmail). It is
 * handled as VerifierObserver handles the phone check, with the email in the Bugly report.
 */
class VerifierSafeObserver extends VerifierObserver {

    VerifierSafeObserver(CaptchaPresenter presenter, String email) {
        super(presenter, email);
    }
}
