/*
 * Callback for a request with no body: the entity, an error with a String code, or an empty
 * notice.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.NoBodyEntity;

public interface NoBodyCallback extends LifeCycleCallback {
    void onNoBody(NoBodyEntity model);
    void onNoBodyError(String code, String msg);
    void onEmpty();
}
