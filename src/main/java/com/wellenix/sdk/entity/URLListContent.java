package com.wellenix.sdk.entity;

/**
 * The SDK's server addresses, as the config request answers them (URLUtils.parseJsonContent):
 * rurl takes the ad requests, logurl the action logs.
 */
public class URLListContent {
    public String burl;
    public String purl;
    public String rurl;
    public String hsburl;
    public String iurl;
    public String logurl;
    public long syncafter;
    public String popadurl;
    public String djs;
    public String feedbackurl;
}
