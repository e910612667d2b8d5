// Stand-in for YouDao's ad SDK network types, as DeviceInfo reports them.
package com.youdao.sdk.other;

public enum NetworkType {
    NONE, MOBILE, WIFI
}
