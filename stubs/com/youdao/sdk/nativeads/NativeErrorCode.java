// Stand-in for YouDao's ad SDK error codes.
package com.youdao.sdk.nativeads;

public enum NativeErrorCode {
    /** The placement id names no ad. */
    EMPTY_AD_RESPONSE(1),
    ERROR_VIDEO_DOWNLOAD_FAIL(2);

    private final int code;

    NativeErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
