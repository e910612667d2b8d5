/*
 * Eager singleton that runs the news request. Each loadNews call builds a fresh OkHttp client with
 * a NetworkInterceptor, and a Retrofit instance with the RxJava call adapter, the Gson converter
 * and a base URL from the "news.base.url" system property or a built-in default. It then calls
 * NewsApi.fetchNews on the IO scheduler and delivers the result on the main thread through a
 * NewsSubscriber. The subscription is kept in a CompositeSubscription.
 */
package com.example.a14409.xuanyin.presenter.request;

import com.example.a14409.wellenix.entity.ui.News;
import com.example.a14409.xuanyin.presenter.callback.NewsApi;
import com.example.a14409.xuanyin.presenter.callback.ResultCallback;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 请求发起者
 */

public class RequestConnextor {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static RequestConnextor instance = new RequestConnextor();
    private NewsApi api;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public static RequestConnextor getInstance(){
        return instance;
    }

    /**
     * Every call rebuilds the client and Retrofit and replaces the api field, so repeated calls do
     * not share connection setup.
     */
    public final void loadNews(ResultCallback<News> callback) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new NetworkInterceptor(this)) //进度监听拦截器
                .build();
        Retrofit retrofit = new Retrofit.Builder().client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("news.base.url", "http://203.0.113.10:8001/external/jijiaban/"))
                .build();
        api = retrofit.create(NewsApi.class);
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) lets
        // the callback touch views directly.
        subscriptions.add(api.fetchNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsSubscriber(this, callback)));
    }
}
