/*
 * Registered by RequestConnextor as an OkHttp network interceptor, so it runs on every network
 * request that client makes. It sends the request on unchanged and returns the same response with
 * its body wrapped in a ProgressResponseBody.
 */
package com.example.a14409.xuanyin.presenter.request;

import com.example.a14409.wellenix.utils.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络拦截器，用来定义网络动作，如果要监听网络下载事件加拦截器
 */
final class NetworkInterceptor implements Interceptor {
    final RequestConnextor connextor;

    NetworkInterceptor(final RequestConnextor connextor) {
        this.connextor = connextor;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The request is passed on untouched; only the response is changed.
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body()))
                .build();
    }
}
