/*
 * Builds the Retrofit ApiService once, lazily, and offers composeToSubscribe to run its
 * Observables. getApiService uses double-checked locking on a volatile field, so concurrent first
 * callers build one instance and later calls return it without locking. composeToSubscribe runs a
 * call off the main thread and ties it to a PublishSubject of lifecycle events, so results stop
 * arriving after DESTROY.
 */
package com.ex55.app.model.net;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit singleton behind ApiService. REST_BASE is the exchange's REST base; ApiService's
 * paths ("spot/...", "sso/user/...") are relative to it. Converters: NobodyConverterFactory first
 * (it must see NoBodyEntity before a JSON converter does), then Gson; calls are adapted to RxJava 2
 * Observables. The client carries ServerRedirect.
 */
public class RetrofitUtil {

    public static final String REST_BASE = "https://api.exchange.example/api/";

    private static volatile ApiService apiService;

    private RetrofitUtil() {
    }

    public static ApiService getApiService() {
        // The unlocked check is the fast path once the service exists; volatile makes the fully
        // built service visible to other threads.
        if (apiService == null) {
            synchronized (RetrofitUtil.class) {
                // Second check inside the lock: a thread that waited while another built the
                // service must not build a second one.
                if (apiService == null) {
                    // The same 30-second connect, read and write limits apply to every ApiService
                    // call, and ServerRedirect rewrites each request's host before it is sent.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(new ServerRedirect())
                            .build();
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(REST_BASE)
                            .client(client)
                            .addConverterFactory(NobodyConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    apiService = retrofit.create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * Runs the call on the io scheduler and delivers to the observer on the main thread, until the
     * lifecycle subject emits DESTROY.
     */
    public static <T> void composeToSubscribe(Observable<T> observable, HttpObserver<T> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // subscribeOn sets where the request runs; observeOn moves onNext and onError to the main
        // thread so the observer can touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(lifecycleSubject.filter(new Predicate<LifeCycleEvent>() {
                    @Override
                    public boolean test(LifeCycleEvent event) {
                        // Only DESTROY ends the stream; other lifecycle events are dropped by the
                        // filter and do not end the subscription.
                        return event == LifeCycleEvent.DESTROY;
                    }
                }))
                .subscribe(observer);
    }
}
