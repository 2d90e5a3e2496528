/*
 * A WebView set up for the captcha page: initialize enables JavaScript, DOM and database storage
 * and wide-viewport overview mode, hides scrollbars, and installs the two inner clients. On API 17
 * and later, bridge objects go to the platform's addJavascriptInterface. Below that they wait in
 * pendingInterfaces, and a generated javascript: script defines window objects whose methods send
 * a 'GtApp:' JSON message through prompt; the chrome client parses that message and dispatches it
 * by reflection. Title, progress, history, resource and page start or finish events all reload
 * that script. Touches and load errors go to the static TouchEventListener, and error paths clear
 * the work queued on the caller's Handler.
 */
package com.geetest.sensebot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.geetest.sensebot.GtLog;
import com.geetest.sensebot.listener.TouchEventListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * WebView工具类
 *
 */
public class SEWebViewUtils extends WebView {
    /**
     * Public methods of Object, which getMethods also returns for every bridge class;
     * appendInterfaceScript skips these seven names.
     */
    private static final String[] reservedMethods = {"getClass", "hashCode", "notify", "notifyAll",
            "equals", "toString", "wait"};
    /**
     * Bridge objects keyed by their JavaScript name and filled only below API 17.
     * buildInjectionScript reads the map to write the script, and invokeBridgeMethod reads it to
     * find the target. Putting the same name twice keeps the later object.
     */
    private final HashMap<String, Object> pendingInterfaces = new HashMap<String, Object>();
    /**
     * Static, so each constructor call replaces the listener for every instance, and the inner
     * clients report to whichever listener was set last.
     */
    private static TouchEventListener listener;
    private Context context;
    private boolean destroyed;
    /* 缓存js脚本，避免重复生成 */
    private String cachedScript = null;
    /**
     * Comma-separated hosts; onReceivedHttpError retries on the second entry.
     */
    private String staticServer;
    /**
     * Static page URL including its query; only HTTP errors whose URL matches it up to the '?'
     * trigger the retry.
     */
    private String staticUrl;
    private static final String logTag = "SEWebViewUtils";
    private int timeout = 15000;
    /**
     * Set by the caller through setMyHandler; load and SSL errors remove runnable and every queued
     * message whose what is 1 from it.
     */
    private Handler handler = null;
    private Runnable runnable;

    public SEWebViewUtils(Context context, TouchEventListener listener) {
        super(context);
        // Assigns the static field, not a per-instance one. initialize runs before the constructor
        // returns, so settings and clients are in place before any load.
        this.listener = listener;
        this.context = context;
        this.initialize();
    }

    /**
     * load缓存的js脚本
     */
    private void loadCachedScript() {
        // Loads nothing while cachedScript is null or empty, which is always so on API 17 and
        // later, because pendingInterfaces is never filled there.
        if (!TextUtils.isEmpty(cachedScript)) {
            loadUrl(cachedScript);
        }
    }

    /**
     * 构建接口
     */
    private String buildInjectionScript() {
        // With no pending bridges, the cache is cleared and null is returned, so loadCachedScript
        // skips loading.
        if (pendingInterfaces.size() == 0) {
            cachedScript = null;
            return null;
        }

        Iterator<Map.Entry<String, Object>> iterator = pendingInterfaces.entrySet().iterator();

        StringBuilder script = new StringBuilder();
        script.append("javascript:(function JsAddJavascriptInterface_(){");

        try {
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                String obj = entry.getKey();
                appendInterfaceScript(obj, entry.getValue(), script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        script.append("})()");

        return script.toString();
    }

    /**
     * 是否sdk >= 11
     */
    private boolean hasHoneycombApi() {
        return Build.VERSION.SDK_INT >= 11;
    }

    /**
     * 是否sdk >= 17
     */
    private boolean hasJellyBeanMr1Api() {
        return Build.VERSION.SDK_INT >= 17;
    }

    /**
     * 添加js接口
     *
     * @param bridge 接口对象
     * @param name   接口名
     */
    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object bridge, String name) {
        // An empty or null name is ignored on every API level, and the object is not registered
        // anywhere.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // API 17 and later use the platform bridge directly; older levels only record the object
        // for the injected script.
        if (hasJellyBeanMr1Api()) {
            super.addJavascriptInterface(bridge, name);
        } else {
            /* 4.2以下版本,通过prompt拦截 */
            pendingInterfaces.put(name, bridge);
        }
    }

    @Override
    public void destroy() {
        // Sets destroyed before the platform destroy and drops context, after which
        // shouldOverrideUrlLoading no longer starts activities.
        destroyed = true;
        context = null;
        super.destroy();
    }

    public Handler getMyHandler() {
        return handler;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (destroyed) {
            return;
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers is process-wide: it resumes the layout, parsing and JavaScript timers of
        // all WebViews, not only this one.
        resumeTimers();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch down and up are reported to the listener, and the event is always passed to super,
        // so the page still receives it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (null != listener)
                    listener.onTouchDown();
                break;
            case MotionEvent.ACTION_UP:
                if (null != listener)
                    listener.onTouchUp();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void removeJavascriptInterface(String name) {
        // Below API 17 the cache is dropped, so refreshScript rebuilds the script from the reduced
        // map and loads it at once.
        if (hasJellyBeanMr1Api()) {
            super.removeJavascriptInterface(name);
        } else {
            pendingInterfaces.remove(name);
            cachedScript = null;
            refreshScript();
        }
    }

    public void setMyHandler(Handler handler) {
        this.handler = handler;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void setStaticServer(String staticServer) {
        this.staticServer = staticServer;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * 初始化 WebView
     */
    private void initialize() {
        destroyed = false;

        WebSettings s = getSettings();

        /* 支持JS */
        s.setJavaScriptEnabled(true);

        //开启DOM storage API 功能
        s.setDomStorageEnabled(true);
        //开启database storage API功能
        s.setDatabaseEnabled(true);

        onResume();

        /* 设置优先使用overview mode，支持wide viewport */
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);

        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);//水平不显示
        setVerticalScrollBarEnabled(false); //垂直不显示

        super.setWebChromeClient(new SenseChromeClient());
        // The client keeps this instance so that its HTTP-error retry can call loadUrl on the
        // view.
        super.setWebViewClient(new SenseWebViewClient(this));
        removeSearchBoxBridge();
    }

    /**
     * 在 sdk 11 至 16 上移除 searchBoxJavaBridge_ 接口
     */
    private boolean removeSearchBoxBridge() {
        // Only on API 11 to 16: removeJavascriptInterface does not exist before API 11, and from
        // API 17 on this name is left alone.
        if (hasHoneycombApi() && !hasJellyBeanMr1Api()) {
            super.removeJavascriptInterface("searchBoxJavaBridge_");
            return true;
        }

        return false;
    }

    /**
     * 刷新接口
     */
    private void refreshScript() {

        // A cached script is reloaded unchanged; pendingInterfaces is read again only when
        // cachedScript is null or empty.
        if (!TextUtils.isEmpty(cachedScript)) {
            loadCachedScript();
            return;
        }

        cachedScript = buildInjectionScript();
        loadCachedScript();

    }

    /**
     * Shared by all page callbacks; re-injects only when the event comes from an SEWebViewUtils.
     */
    private void onWebViewEvent(WebView view) {
        if (view instanceof SEWebViewUtils) {
            refreshScript();
        }
    }

    /**
     * 拼接js接口,通过prompt方式拦截
     */
    private void appendInterfaceScript(String name, Object object, StringBuilder script) {
        if (TextUtils.isEmpty(name) || object == null || script == null) {
            return;
        }

        Class<?> objectClass = object.getClass();

        // The page keeps any existing window property with this name and only logs it; the bridge
        // object is assigned only when typeof gives 'undefined'.
        script.append("if(typeof(window.");
        script.append(name);
        script.append(")!='undefined'){");
        script.append("    console.log('window." + name + "_js_interface_name is exist!!');");
        script.append("}else {");
        script.append("    window.");
        script.append(name);
        script.append("={");

        Method[] methods = objectClass.getMethods();

        for (Method method : methods) {

            /* 过滤类映射已保留字段 */
            String methodName = method.getName();

            // Object's methods are skipped by name; every other public method, inherited ones
            // included, becomes a function.
            if (isReservedMethod(methodName)) {
                continue;
            }

            script.append("        ");
            script.append(methodName);
            script.append(":function(");
            Class[] parameters = method.getParameterTypes();
            int parameterCount = parameters.length;

            // Writes the parameter list: three parameters give 'arg0,arg1,arg2', and none gives an
            // empty list.
            if (parameterCount > 0) {
                int lastIndex = parameterCount - 1;
                for (int i = 0; i < lastIndex; ++i) {
                    script.append("arg");
                    script.append(i);
                    script.append(",");
                }

                script.append("arg");
                script.append(lastIndex);
            }
            script.append(") {");

            // Non-void methods return what prompt returns, which is the string passed to
            // result.confirm; void methods call prompt and ignore its result.
            if (!(method.getReturnType() == Void.TYPE)) {
                script.append("            return ");
                script.append("prompt('");
                script.append("GtApp:");
                script.append("'+");
            } else {
                script.append("            prompt('");
                script.append("GtApp:");
                script.append("'+");
            }

            // Example: name 'bridge' with a void method send(String) yields send:function(arg0) {
            // prompt('GtApp:'+JSON.stringify({obj:'bridge',func:'send',args:[arg0]})); }, and
            // handleJsPrompt later strips the prefix and parses the rest.
            script.append("JSON.stringify({");
            script.append("obj");
            script.append(":'");
            script.append(name);
            script.append("',");
            script.append("func");
            script.append(":'");
            script.append(methodName);
            script.append("',");
            script.append("args");
            script.append(":[");

            if (parameterCount > 0) {
                int lastIndex = parameterCount - 1;
                for (int i = 0; i < lastIndex; ++i) {
                    script.append("arg");
                    script.append(i);
                    script.append(",");
                }
                script.append("arg");
                script.append(lastIndex);
            }

            script.append("]})");
            script.append(");");

            // Each entry ends with a comma, the last one included; ES5 object literals accept the
            // trailing comma.
            script.append("        }, ");
        }

        script.append("    };");
        script.append("}");
    }

    /**
     * 处理js调用
     */
    private boolean handleJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Prompts without this prefix return false here, so onJsPrompt passes them to the platform
        // as ordinary prompts.
        String prefix = "GtApp:";

        if (!message.startsWith(prefix)) {
            /* 调用系统prompt */
            return false;
        }

        message = message.substring(prefix.length());

        try {
            // Malformed JSON, or JSON missing obj, func or args, throws; the catch prints the
            // error and the prompt is cancelled.
            JSONObject jsonObject = new JSONObject(message);
            String obj = jsonObject.getString("obj");
            String func = jsonObject.getString("func");
            JSONArray args = jsonObject.getJSONArray("args");
            Object[] argarry = null;
            if (null != args) {
                int length = args.length();
                // An empty args array leaves argarry null, which invokeBridgeMethod treats as a
                // call without arguments.
                if (length > 0) {
                    argarry = new Object[length];
                    for (int i = 0; i < length; ++i) {
                        argarry[i] = args.get(i);
                    }
                }
            }
            // True only after the method ran and its result was confirmed; any failure cancels the
            // prompt, so the page's prompt call gets null.
            if (invokeBridgeMethod(result, obj, func, argarry)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* 抛异常，取消本次prompt */
        result.cancel();
        return false;
    }

    /**
     * js调用java接口
     *
     * @param result
     * @param obj    接口名
     * @param func   方法名
     * @param args   方法参数
     */
    private boolean invokeBridgeMethod(JsPromptResult result, String obj, String func, Object[] args) {
        /* js接口对象 */
        Object object = pendingInterfaces.get(obj);

        if (object == null) {
            result.cancel();
            return false;
        }

        String jsReturn = "";
        boolean invoked = false;

        Class[] _parameters = null;

        /* 计算参数类型 */
        int len = args != null ? args.length : 0;

        // Parameter types come from the JSON values through toParameterType. A call with (5, true)
        // looks up func(int, boolean), while a double, long or object argument looks up a String
        // parameter.
        if (len > 0) {
            _parameters = new Class[len];
            for (int i = 0; i < len; ++i) {
                _parameters[i] = toParameterType(args[i]);
            }
        }

        try {
            Class clazz = object.getClass();
            // getMethod needs an exact public signature; with no arguments _parameters stays null,
            // which getMethod and invoke treat as an empty list. A missing method, or an exception
            // thrown inside it, is caught and leaves invoked false.
            Method method = clazz.getMethod(func, _parameters);
            Object returnObject = method.invoke(object, args);

            /* prompt参数为String类型，不能添加额外字符，否则影响对结果的解析 */
            boolean returnVoid = returnObject == null || returnObject.getClass() == Void.TYPE;
            // A null return confirms an empty string; any other value is sent through toString, so
            // Integer 7 reaches JavaScript as '7'.
            jsReturn = returnVoid ? "" : returnObject.toString();
            result.confirm(jsReturn);
            invoked = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!invoked) {
            result.cancel();
        }
        return invoked;
    }

    /**
     * 参数类型
     */
    private Class<?> toParameterType(Object object) {
        // JSON null arrives as JSONObject.NULL rather than null, so it also maps to String.
        Class<?> clazz = object.getClass();
        if (clazz == Integer.class) {
            return int.class;
        } else if (clazz == Boolean.class) {
            return boolean.class;
        } else {
            return String.class;
        }
    }

    private boolean isReservedMethod(String methodName) {
        for (String method : reservedMethods) {
            if (method.equals(methodName)) {
                return true;
            }
        }
        return false;
    }

    private final class SenseChromeClient extends WebChromeClient {

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            onWebViewEvent(view);
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            onWebViewEvent(view);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public final boolean onJsPrompt(
                WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Only this view type uses the bridge; when handleJsPrompt returns false, the platform
            // handles the prompt.
            if (view instanceof SEWebViewUtils) {
                /* 优先使用接口映射 */
                if (handleJsPrompt(view, url, message, defaultValue, result)) {
                    return true;
                }
            }

            /* 系统prompt */
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    private class SenseWebViewClient extends WebViewClient {
        private SEWebViewUtils _this;

        public SenseWebViewClient(SEWebViewUtils _this
        ) {
            this._this = _this;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            onWebViewEvent(view);
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            onWebViewEvent(view);
            GtLog.d(logTag, "onLoadResource-->url: " + url);
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            GtLog.d(logTag, "onPageFinished-->url: " + url);
            onWebViewEvent(view);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            GtLog.d(logTag, "onPageStarted-->url: " + url);
            onWebViewEvent(view);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Both branches report code 10205 to the listener; from API 23 the message also
            // carries the platform error code and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                GtLog.d(logTag, "onReceivedSslError-->ErrorCode: " + error.getErrorCode() + ", Description: " + error.getDescription());
                if (null != listener) {
                    listener.onError("10205", "onReceivedSslError-->ErrorCode: " + error.getErrorCode() + ", Description: " + error.getDescription());
                }
            } else {
                GtLog.d(logTag, "WebView ReceivedError");
                if (null != listener) {
                    listener.onError("10205", "WebView ReceivedError");
                }
            }
            // Stops the caller's queued runnable and what-1 messages so that they do not run after
            // the error report.
            if (null != handler) {
                handler.removeCallbacks(runnable);
                handler.removeMessages(1);
            }
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    String url = request.getUrl().toString();
                    // Example: with staticServer 's1,s2', a failed request whose URL up to '?'
                    // equals staticUrl's and whose query is '?k=v' reloads the app3-index page on
                    // host s2 with '?k=v' appended. A URL or staticUrl without '?' makes substring
                    // throw, and the catch skips the retry.
                    String realUrl = url.substring(0, url.indexOf("?"));
                    GtLog.d(logTag, "onReceivedHttpError-->getStatusCode: " + errorResponse.getStatusCode());
                    GtLog.d(logTag, "onReceivedHttpError-->url: " + url);
                    if (!TextUtils.isEmpty(staticUrl) && TextUtils.equals(realUrl, staticUrl.substring(0, staticUrl.indexOf("?")))) {
                        if (!TextUtils.isEmpty(staticServer)) {
                            String[] staticServers = staticServer.split(",");
                            if (staticServers.length >= 2) {
                                _this.loadUrl(String.format("https://%s/static/appweb/app3-index.html", staticServers[1]) + url.substring(url.indexOf("?")));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            GtLog.d(logTag, "onReceivedSslError-->url: " + error.getUrl());
            if (null != listener) {
                listener.onError("10205", "WebView ReceivedSslError: " + error.getUrl());
            }
            // The SslErrorHandler parameter shadows the handler field, so the outer Handler is
            // reached through _this. As with load errors, this reports 10205 and clears the queued
            // work.
            if (null != this._this.handler) {
                this._this.handler.removeCallbacks(this._this.runnable);
                this._this.handler.removeMessages(1);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Always returns true, so the WebView never follows a link itself: each URL goes to an
            // ACTION_VIEW intent, and null input or a destroyed view (context null) drops it. A
            // failing startActivity, such as when no app handles the URL, is caught.
            if (view == null || url == null || context == null) {
                return true;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }
}
