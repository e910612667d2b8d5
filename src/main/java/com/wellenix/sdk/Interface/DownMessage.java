package com.wellenix.sdk.Interface;

/**
 * Told by the download receivers: 0 when the download is complete, 1 when the package is added.
 */
public interface DownMessage {
    void getMessage(int type);
}
