// Stand-in for iFlytek's ad SDK native ad: made from the ad unit id it was loaded for; the network's
// own exposure and click reporting is not rebuilt.
package com.iflytek.voiceads;

import android.view.View;

import java.util.List;

public class NativeADDataRef {
    private final String adUnitId;

    NativeADDataRef(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getTitle() {
        return adUnitId;
    }

    public String getSubTitle() {
        return "";
    }

    public String getImage() {
        return null;
    }

    public List<String> getImgUrls() {
        return null;
    }

    /** "AD_REDIRECT": opens a landing page. */
    public String getAdtype() {
        return "AD_REDIRECT";
    }

    public boolean onExposured(View view) {
        return true;
    }

    public boolean onClicked(View view) {
        return true;
    }
}
