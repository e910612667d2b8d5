/*
 * Receives the News object that the Retrofit call in RequestConnextor emits and forwards it to the
 * caller's ResultCallback. RequestConnextor observes on the Android main thread, so the callback
 * runs there.
 */
package com.example.a14409.xuanyin.presenter.request;

import com.example.a14409.wellenix.entity.ui.News;
import com.example.a14409.xuanyin.presenter.callback.ResultCallback;

import rx.Observer;

/**
 * 网络监听器，当服务器返回数据，则会触发本监听器
 */
final class NewsSubscriber implements Observer<News> {
    final RequestConnextor connextor;
    final ResultCallback<News> callback;

    /**
     * 收到消息调用结果回调
     * @param connextor 请求发起者
     * @param callback 消息结果回调
     */
    NewsSubscriber(final RequestConnextor connextor, ResultCallback<News> callback) {
        this.connextor = connextor;
        this.callback = callback;
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onNext(News news) {
        // Each decoded News emission is handed to the callback as it is.
        callback.onResult(news);
    }
}
