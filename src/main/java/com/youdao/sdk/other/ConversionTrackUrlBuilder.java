/*
 * Builds the conversion tracking URL for an app download or open. Callers add ad and app
 * parameters through the setters, then generateUrlString appends device identifiers and the OS and
 * returns the final URL.
 */
package com.youdao.sdk.other;

class ConversionTrackUrlBuilder extends UrlBuilder {
    final ConversionTracker tracker;

    /**
     * The domain given here sets the base URL; generateUrlString ignores its own trackDomain
     * argument.
     */
    public ConversionTrackUrlBuilder(ConversionTracker tracker, String trackDomain) {
        super();
        this.tracker = tracker;
        initUrlString(trackDomain, "/api/push/sdk");
    }

    final void setPackageName(String packageName) {
        addParam("pkgName", packageName);
    }

    public void setOs() {
        addParam("os", "ANDROID");
    }

    public void setConvertType(int convertType) {
        addParam("convertType", String.valueOf(convertType));
    }

    public void setAppName(String appName) {
        addParam("appName", appName);
    }

    public void setAuid(String androidId) {
        addParam("auid", androidId);
    }

    public void setImei(String imei) {
        addParam("imei", imei);
    }

    public void setAppVersion(String version) {
        addParam("appVersion", version);
    }

    public void setSlotId(String slotId){
        addParam("slotId", slotId);
    }

    public void setVariantId(String variantId){
        addParam("variantId", variantId);
    }


    public void setIds(String ids){
        addParam("IDS", ids);
    }

    @Override
    public String generateUrlString(String trackDomain) {
        // Needs tracker.context, which ConversionTracker.reportOnce sets before calling this.
        DeviceInfo deviceInfo = DeviceInfo.getInstance(tracker.context);
        setImei(deviceInfo.getImei());
        setUdid(deviceInfo.getUdid());
        setAuid(deviceInfo.getAndroidId());
        setOs();
        return getFinalUrlString();
    }

    public void setBid(String bid) {
        addParam("BID", bid);
    }
}
