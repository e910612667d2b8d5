/*
 * Builds the tracking URL for one conversion event from ConvertTracker.reportConversion. Callers
 * set the event fields, and generateUrlString then adds device identifiers, OS, API version and
 * convertType "0" before returning the URL.
 */
package com.youdao.sdk.other;

import android.util.Base64;

class ConvertTrackUrlBuilder extends UrlBuilder {

    final ConvertTracker tracker;

    public ConvertTrackUrlBuilder(ConvertTracker tracker, String trackDomain) {
        super();
        this.tracker = tracker;
        initUrlString(trackDomain, "/api/push/sdk");
    }

    final void setSeq(String seq) {
        addParam("seq", seq);
    }

    public void setOs() {
        addParam("os", "ANDROID");
    }


    public void setRht(String rht) {
        addParam("rht", rht);
    }

    public void setConvertType() {
        addParam("convertType", "0");
    }

    public void setHt(String ht) {
        addParam("ht", ht);
    }

    public void setLt(String lt) {
        addParam("lt", lt);
    }

    public void setPt(String pt) {
        addParam("pt", pt);
    }

    /**
     * Encrypts the payload with CipherUtils and Base64-encodes it without line breaks before
     * adding it as fd.
     */
    public void setEncryptedData(String data) {
        byte[] encryptedData = null;
        try {
            encryptedData = CipherUtils.encrypt("ysoddkao", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String encodedData = Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        addParam("fd", encodedData);
    }

    public void setPu(String pu) {
        addParam("pu", pu);
    }

    public void setLp(String lp) {
        addParam("lp", lp);
    }

    @Override
    public String generateUrlString(String trackDomain) {
        DeviceInfo deviceInfo = DeviceInfo.getInstance(tracker.context);
        setImei(deviceInfo.getImei());
        setUdid(deviceInfo.getUdid());
        setAi(deviceInfo.getAndroidId());
        setOs();
        setApiVersion(deviceInfo.getApiVersion());
        setConvertType();
        return getFinalUrlString();
    }

    public void setBid(String bid) {
        addParam("BID", bid);
    }

    public void setTy(String ty) {
        addParam("ty", ty);
    }

    public void setT(String t) {
        addParam("t", t);
    }

    public void setAi(String ai) {
        addParam("ai", ai);
    }

    public void setImei(String imei) {
        addParam("imei", imei);
    }

    public void setSlotId(String slotId) {
        addParam("slotId", slotId);
    }

    public void setVariantId(String variantId) {
        addParam("variantId", variantId);
    }
}
