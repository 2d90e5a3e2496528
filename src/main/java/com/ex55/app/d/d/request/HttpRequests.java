package com.ex55.app.d.d.request;

import b.b.a.b.t;
import b.d.a.h.i;

import com.ex55.app.util.CollectionCheckBase;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.o;

public class HttpRequests {

    private static HttpUrl.Builder lastBuilder;
    private static String httpsScheme = "https";
    private static String httpScheme = "http";

    // 初始化OKHttpClient
    private static final MediaType JSON = MediaType.a("application/json; charset=utf-8");
    private static final OkHttpClient client;


    static {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 下面是基础依赖配置，看看就行
        builder.a(new o());
        builder.a(false);

        client = builder.build();
    }

    /**
     *
     * @param baseUrl 基础地址,包含https时使用https,否则使用http
     * @param serviceName 服务名,server/ServiceName
     * @param headers 逐项添加到URL的参数
     * @return 构建出的URL,出错时为null
     */
    public static HttpUrl buildUrl(
                    final String baseUrl, String serviceName, t<String,String> headers){

        // Any exception, including a null baseUrl or serviceName, is logged and the method returns
        // null.
        try {
            if (baseUrl.contains(httpsScheme)) {
                // 替换server后的url结构
                String mBaseUrl = baseUrl.replaceAll(httpsScheme, "").replaceAll(":", "").replaceAll("/", "");
                i.a(mBaseUrl, ":");
                // Only one leading slash is removed, so "/server/Name" becomes "server/Name".
                if (serviceName.startsWith("/")) {
                    serviceName = serviceName.substring(1, serviceName.length());
                }
                HttpUrl.Builder tempbuilder = new HttpUrl.Builder();
                tempbuilder.f(httpsScheme);
                tempbuilder.c(mBaseUrl);
                tempbuilder.a(serviceName);
                lastBuilder = tempbuilder;
            } else {
                // 替换server后的url结构
                String mBaseUrl = baseUrl.replaceAll(httpScheme, "").replaceFirst(":", "").replaceAll("/", "");
                i.a(mBaseUrl, ":");
                if (serviceName.startsWith("/")) {
                    serviceName = serviceName.substring(1, serviceName.length());
                }
                HttpUrl.Builder tempbuilder = new HttpUrl.Builder();
                tempbuilder.f(httpScheme);
                tempbuilder.c(mBaseUrl);
                tempbuilder.a(serviceName);
                lastBuilder = tempbuilder;
            }
            // Null or empty headers add nothing. Keys with an empty value list are skipped, and
            // each value is added separately.
            if (headers != null && !headers.isEmpty()) {
                for (String httpKey : headers.keySet()) {
                    String key = httpKey;
                    if (!CollectionCheckBase.isEmpty(headers.get(key))) {
                        for (String value : headers.get(key)) {
                            HttpUrl.Builder tempbuilder = lastBuilder;
                            tempbuilder.b(key, value);
                            lastBuilder = tempbuilder;
                        }
                    }
                }
            }
            // Both branches above assign lastBuilder, so it is non-null here.
            HttpUrl url = lastBuilder.build();
            return url;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
