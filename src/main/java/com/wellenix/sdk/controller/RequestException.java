package com.wellenix.sdk.controller;

/**
 * A server answer the SDK could not read.
 */
public class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
