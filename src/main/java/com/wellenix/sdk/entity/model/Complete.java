package com.wellenix.sdk.entity.model;

import java.io.Serializable;
import java.util.List;

/**
 * One APK download handed to DownService: where the file goes and the trackers of each step.
 */
public class Complete implements Serializable {
    public List<String> downloadstart;
    public List<String> downloadcomplete;
    public List<String> installstart;
    public List<String> installcomplete;
    public String file;
}
