/*
 * Maps any Throwable from a Retrofit or RxJava call to a ResponseThrowable with an int code and a
 * message; handleException is the single entry and tests the exception's class in the order HTTP,
 * parse, network, other. For an HTTP error it first takes the status, then tries to read the error
 * body as ErrorBody and prefers that body's code and message when a code is present.
 */
package com.ex55.app.model.net;

import com.ex55.app.util.JsonUtil;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Turns a failure of a Retrofit call into a code and a message for HttpObserver. The code is the
 * one NetworkStatus.getMessage(context, code) looks up:
 * <ul>
 * <li>the server answered with an error status: the "code" of its JSON error body
 * {code, message, data}, or the HTTP status when the body has none;</li>
 * <li>the answer could not be parsed: PARSE_ERROR;</li>
 * <li>no connection, unknown host, timeout: NetworkStatus.CODE_99999 (network error);</li>
 * <li>anything else: UNKNOWN (1000).</li>
 * </ul>
 */
public class ExceptionHandler {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = NetworkStatus.CODE_99999;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, httpException.code());
            ex.message = httpException.message();
            try {
                ResponseBody errorBody = httpException.response().errorBody();
                // errorBody.string() consumes the body, so it is read once here; any exception
                // from reading or parsing lands in the catch and the HTTP status stays. Example:
                // status 400 with a body whose code is 10013 ends with code 10013 and the body's
                // message.
                ErrorBody body = errorBody == null ? null : JsonUtil.fromJson2(errorBody.string(), ErrorBody.class);
                // A body with no code, for instance only a message, keeps the status and the
                // HttpException's message.
                if (body != null && body.code != null) {
                    ex.code = body.code;
                    ex.message = body.message;
                }
            } catch (Exception ignored) {
                // the HTTP status stays the code
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "parse error";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof SocketException || e instanceof InterruptedIOException || e instanceof SSLException) {
            // InterruptedIOException also covers socket timeouts, since SocketTimeoutException
            // extends it; SSLException covers failed TLS handshakes.
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = NetworkStatus.MESSAGE_99999;
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            // The raw throwable's message, which may be null.
            ex.message = e.getMessage();
        }
        return ex;
    }

    /**
     * The server's error body.
     */
    static class ErrorBody {
        Integer code;
        String message;
    }

    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
            // The message starts as the cause's text; handleException overwrites it in every
            // branch.
            this.message = throwable.getMessage();
        }
    }
}
