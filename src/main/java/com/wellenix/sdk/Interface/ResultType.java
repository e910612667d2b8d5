package com.wellenix.sdk.Interface;

/**
 * The raw answer of a request to the ad server: the body on success, the error text otherwise.
 */
public interface ResultType {
    void success(String result);

    void fail(String errormsg);
}
