// Stand-in for YouDao's ad SDK native ad answer: an ad made from the placement id and targeting it
// was requested with; the network's own impression and click reporting is not rebuilt.
package com.youdao.sdk.nativeads;

import android.location.Location;
import android.view.View;

import com.youdao.sdk.common.YouDaoAd;
import com.youdao.sdk.other.DownloadOptions;

public class NativeResponse {
    private final String placementId;
    private final String title;
    private final String text;

    public NativeResponse(String placementId, RequestParameters parameters) {
        this.placementId = placementId;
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

    public String getAdUnitId() {
        return placementId;
    }

    /** One ad per placement, so the placement id names its creative too. */
    public String getCreativeId() {
        return placementId;
    }

    /** null: no bidding here. */
    public String getYouDaoBid() {
        return null;
    }

    /** null: the ad carries no extras. */
    public Object getExtra(String key) {
        return null;
    }

    public DownloadOptions getIDownloadOptions() {
        return YouDaoAd.getNativeDownloadOptions();
    }

    public void recordImpression(View view) {
    }

    public void handleClick(View view) {
    }
}
