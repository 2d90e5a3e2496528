/*
 * Passes the result of an OkHttp call to the RealEventSource that owns it. A successful response
 * goes on to stream processing; a network error or an unsuccessful status goes to fail.
 */
package com.ex55.app.d.d.sse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class EventSourceCallback implements Callback {
    final RealEventSource owner;

    EventSourceCallback(RealEventSource owner) {
        this.owner = owner;
    }

    @Override public void onFailure(Call call, IOException e) {
        owner.fail(e, null);
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            RealEventSource.processResponse(owner, response);
            return;
        }

        // An HTTP error status passes the response along with the error, while a network failure
        // passes null.
        owner.fail(new IOException(response.message()), response);
    }
}
