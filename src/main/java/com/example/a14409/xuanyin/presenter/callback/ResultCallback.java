/*
 * Declares a generic callback that receives one result value of type T.
 */
package com.example.a14409.xuanyin.presenter.callback;

/**
 * 结果数据通知接口
 */

public interface ResultCallback<T> {
    void onResult(T result);
}
