/*
 * Callback for a user-verifier request: the verifier result, or an error with a request code.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.UserVerifierResult;

public interface UserVerifierCallback extends LifeCycleCallback {
    void onUserVerifierError(int requestCode, String msg);
    void onUserVerifier(UserVerifierResult result);
}
