package com.wellenix.sdk.entity.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad as the ad server answers it (Analysis fills the fields by their names). An empty sdk_code
 * is the SDK's own ad; "YouDao_SDK" and "XunFei_SDK" hand slot_id to that network.
 */
public class NativeObject {
    public String sdk_code;
    public String slot_id;
    public String title;
    public String desc;
    public String banner_imgsrc;
    public List<String> native_imgs = new ArrayList<>();
    public int width;
    public int height;
    /** 1 opens link, 2 downloads it. */
    public int click_action;
    public String link;
    public String deeplink;
    public String html;
    public List<String> exposure_tracking;
    public List<String> click_tracking;
    /** Template with {__xy_code}, {__xy_msg} and {__xy_time} (URLUtils.SdkRequest). */
    public String sdk_request_tracking;
    public List<String> video_loaded_trackers;
    public List<String> start_play_trackers;
    public List<String> end_play_trackers;
    public ExtendTracking extend_tracking = new ExtendTracking();

    public static class ExtendTracking {
        public List<String> deeplink_evoke = new ArrayList<>();
        public List<String> download_start = new ArrayList<>();
        public List<String> download_complete = new ArrayList<>();
        public List<String> installation_start = new ArrayList<>();
        public List<String> installation_complete = new ArrayList<>();
    }
}
