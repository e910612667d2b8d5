package com.youdao.sdk.other;

/**
 * Receives the outcome of one video download: the local file path on success, or a message on
 * failure, each together with the source URL.
 */
public interface VideoDownloadCallback {
    void onSuccess(String path, String url);

    void onFailure(String message, String url);
}
