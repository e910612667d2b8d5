// Stand-in for YouDao's ad SDK tracker: sends a GET to the URL in the background, answer unread.
package com.youdao.sdk.other;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

public class TrackSender {

    public static void send(String url, Context context) {
        try {
            AsyncExecutor.execute(new HttpRequest(null), new URL(url));
        } catch (MalformedURLException e) {
            Logger.warn("bad track url", e);
        }
    }
}
