package com.wellenix.sdk.view;

/**
 * The SDK's browser for a video ad's landing page, given in the extra "url".
 */
public class MyBrowser extends AdLinkActivity {
    public MyBrowser() {
        urlExtra = "url";
    }
}
