package com.wellenix.sdk.Interface;

import com.wellenix.sdk.entity.model.NativeObject;

import java.util.List;

/**
 * The parsed answer of the ad server: the ads it holds, or why there are none.
 */
public interface InitCallBack {
    void success(List<NativeObject> data);

    void fail(String errormsg);
}
