/*
 * Builds request URLs by appending a service path and query parameters to a base address, and
 * holds one static OkHttp client that is configured once when the class loads. The client uses a
 * connection pool, does not retry failed connections, and runs a ServerRedirect interceptor.
 */
package com.ex55.app.d.d.request;

import com.google.common.collect.Multimap;

import com.ex55.app.model.net.ServerRedirect;
import com.ex55.app.util.CollectionCheckBase;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ConnectionPool;

public class HttpRequests {

    private static String httpsScheme = "https";
    private static String httpScheme = "http";

    // 初始化OKHttpClient
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Assigned once in the static block below and shared by every use of this class.
     */
    private static final OkHttpClient client;


    static {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 下面是基础依赖配置，看看就行
        builder.connectionPool(new ConnectionPool());
        // A connection failure is not retried by the client, so it surfaces directly to whoever
        // made the call.
        builder.retryOnConnectionFailure(false);
        builder.addInterceptor(new ServerRedirect());

        client = builder.build();
    }

    /**
     *
     * @param baseUrl 基础地址,保留其协议、主机、端口和路径
     * @param serviceName 服务名,server/ServiceName
     * @param headers 逐项添加到URL的参数
     * @return 构建出的URL,出错时为null
     */
    public static HttpUrl buildUrl(
                    final String baseUrl, String serviceName, Multimap<String,String> headers){

        try {
            // The base keeps its scheme, host, port and path; the service path is appended to it.
            // Only one leading slash is removed, so "/server/Name" becomes "server/Name".
            if (serviceName.startsWith("/")) {
                serviceName = serviceName.substring(1, serviceName.length());
            }
            // A malformed base URL or a null serviceName throws inside this try block, and the
            // catch below turns that into a null return.
            HttpUrl.Builder urlBuilder = HttpUrl.parse(baseUrl).newBuilder();
            urlBuilder.addPathSegments(serviceName);
            if (headers != null && !headers.isEmpty()) {
                for (String httpKey : headers.keySet()) {
                    String key = httpKey;
                    // Each value of a key becomes its own pair, so {a:[1,2]} produces "?a=1&a=2";
                    // a key whose value collection is empty adds nothing.
                    if (!CollectionCheckBase.isEmpty(headers.get(key))) {
                        for (String value : headers.get(key)) {
                            urlBuilder.addQueryParameter(key, value);
                        }
                    }
                }
            }
            HttpUrl url = urlBuilder.build();
            return url;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
