/*
 * An OkGo callback that reads each response body into a string and hands successful bodies to
 * subclasses through onSuccess. convertSuccess stores the body in mSeverError, and onError later
 * tries to parse that stored text as a BaseErrorResult. If parsing yields nothing, onError builds
 * a BaseErrorResult whose code depends on the exception type. Subclasses receive every failure
 * through SeverOnError, and each failure is also reported to Bugly with the request URL and the
 * response.
 */
package com.ex55.app.model.net;

import com.ex55.app.util.LogUtil;
import com.ex55.app.util.JsonUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Response;

import retrofit2.HttpException;

public abstract class BaseCallback extends AbsCallback<String> {

    /**
     * This is the only state shared between convertSuccess and onError. It holds whatever body the
     * last convertSuccess stored on this instance, or null if none has run.
     */
    private String mSeverError;

    @Override
    public abstract void onSuccess(String body, Call call, Response response);

    public abstract void SeverOnError(Call call, Response response, Exception exception, BaseErrorResult errorResult);

    @Override
    public String convertSuccess(Response response) throws Exception {
        // The body is read and kept before it is returned, so onError can still parse it if
        // handling fails after conversion.
        mSeverError = StringConvert.create().convertSuccess(response);
        // The body has already been consumed into a string, so closing the response only releases
        // its resources.
        response.close();
        return mSeverError;
    }

    @Override
    public void onError(Call call, Response response, Exception exception) {
        super.onError(call, response, exception);
        try {
            // A server-sent error body that parses is passed on unchanged, so it takes precedence
            // over the exception-based codes below.
            BaseErrorResult baseErrorResults = JsonUtil.fromJson2(mSeverError, BaseErrorResult.class);

            if (baseErrorResults != null) {
                SeverOnError(call, response, exception, baseErrorResults);
            } else {
                // Network-level exceptions are grouped under code 99999 with a fixed message.
                if (exception instanceof HttpException || exception instanceof UnknownHostException
                        || exception instanceof ConnectException || exception instanceof SocketTimeoutException) {
                    //网络异常
                    BaseErrorResult errorResults = new BaseErrorResult();
                    errorResults.setCode(99999);
                    errorResults.setData(null);
                    errorResults.setMessage("网络异常");
                    SeverOnError(call, response, exception, errorResults);
                } else if (exception instanceof FileNotFoundException) {
                    // A FileNotFoundException gets code 88888 and an empty message.
                    BaseErrorResult errorResults = new BaseErrorResult();
                    errorResults.setCode(88888);
                    errorResults.setData(null);
                    errorResults.setMessage("");
                    SeverOnError(call, response, exception, errorResults);
                } else {
                    // Any other exception, when no error body could be parsed, falls through to
                    // code 400.
                    BaseErrorResult errorResults = new BaseErrorResult();
                    errorResults.setCode(400);
                    errorResults.setData(null);
                    errorResults.setMessage("Sever Error！");
                    SeverOnError(call, response, exception, errorResults);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseErrorResult errorResults = new BaseErrorResult();
            errorResults.setCode(400);
            errorResults.setData(null);
            errorResults.setMessage("Sever Error！");

            SeverOnError(call, response, exception, errorResults);
        }

        // The report message is built up from the parts that are present: the URL is added only if
        // call is non-null, and the response text only if response is non-null.
        String message = "|==>";

        if (call != null) {
            message = "|==>" + call.request().url().toString() + "<==|";
        }

        if (response != null) {
            message = message + "|==>" + response.toString() + "<==|";
        }

        // The original exception is wrapped as the cause, so the Bugly report keeps its stack
        // trace alongside the URL and response text.
        CrashReport.postCatchedException(new ServerException(message, exception));
        LogUtil.error("bugly:message" + message);
    }

    /**
     * An inner (non-static) class, so each instance belongs to an enclosing BaseCallback; it
     * mirrors the code, data and message shape that onError parses from the body.
     */
    public class BaseErrorResult {
        private int code;
        private Object data;
        private String message;

        public int getCode() {
            return code;
        }

        public Object getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
