// Stand-in for YouDao's ad SDK native ad answer: an ad made from the placement id and targeting it
// was requested with; the network's own impression and click reporting is not rebuilt.
package com.youdao.sdk.nativeads;

import android.location.Location;
import android.view.View;

public class NativeResponse {
    private final String title;
    private final String text;

    public NativeResponse(String placementId, RequestParameters parameters) {
        title = placementId;
        Location location = parameters == null ? null : parameters.location;
        text = location == null ? "" : location.getLatitude() + "," + location.getLongitude();
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    /** "0": opens a landing page. */
    public String getAdType() {
        return "0";
    }

    public String getClickDestinationUrl() {
        return null;
    }

    public boolean isDownloadApk() {
        return false;
    }

    public boolean canOpenDeepLink() {
        return false;
    }

    public void recordImpression(View view) {
    }

    public void handleClick(View view) {
    }
}
