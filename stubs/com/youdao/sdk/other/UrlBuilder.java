// Stand-in for YouDao's ad SDK URL builder: a base URL, a path and encoded query parameters. The
// setting youdao.track.url replaces "https://" + the domain.
package com.youdao.sdk.other;

import android.net.Uri;
import android.text.TextUtils;

public abstract class UrlBuilder {
    private final StringBuilder url = new StringBuilder();
    private boolean firstParam = true;

    protected void initUrlString(String domain, String path) {
        url.append(System.getProperty("youdao.track.url", "https://" + domain)).append(path);
    }

    /** Empty values are left out. */
    protected void addParam(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        url.append(firstParam ? '?' : '&').append(key).append('=').append(Uri.encode(value));
        firstParam = false;
    }

    public void setUdid(String udid) {
        addParam("udid", udid);
    }

    public void setApiVersion(String apiVersion) {
        addParam("v", apiVersion);
    }

    protected String getFinalUrlString() {
        return url.toString();
    }

    public abstract String generateUrlString(String domain);
}
