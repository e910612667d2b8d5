package com.wellenix.sdk.entity.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad as the app draws it, whichever network served it.
 */
public class Native {
    public int click_action;
    public String src;
    public List<String> infoIcon = new ArrayList<>();
    public String title;
    public String desc;
    public int height;
    public int width;
}
