/*
 * Subclasses implement only onNext; completion is ignored and errors are printed to standard
 * error.
 */
package com.example.a14409.wellenix.presenter;

import rx.Subscriber;

/**
 * 只需处理 onNext 的订阅者，完成和出错时不做处理
 */
public abstract class BaseObserver extends Subscriber<Object> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
