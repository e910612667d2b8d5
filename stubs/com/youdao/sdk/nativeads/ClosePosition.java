// Stand-in for YouDao's ad SDK close-button corners.
package com.youdao.sdk.nativeads;

public enum ClosePosition {
    TOP_RIGHT
}
