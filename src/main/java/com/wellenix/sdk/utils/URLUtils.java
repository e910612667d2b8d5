/*
 * Fetches, caches and serves the SDK configuration, a set of server URLs plus a refresh interval,
 * parsed into a URLListContent. The raw JSON, the time of the last successful fetch and the
 * refresh interval are stored in the default SharedPreferences. getURLList serves the cached copy
 * and starts a background refresh once the interval has elapsed, or fetches synchronously when
 * nothing is cached. Only responses whose ResponseCode is "0" and that carry every expected field
 * are cached. SdkRequest fills a tracking URL template and reports it through LogUtils on a
 * background thread.
 */
package com.wellenix.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.wellenix.sdk.controller.RequestException;
import com.wellenix.sdk.entity.URLListContent;
import com.wellenix.sdk.entity.model.NativeObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

public class URLUtils {

    /**
     * Both sync methods let the JVM system property "wellenix.config.url" replace this base
     * address, then append the publisherID query parameter.
     */
    public static final String URL_LIST_REQUEST_URL = "http://sdk.adserver.example/v10/android/config";

    public static final String URLVIDEO="http://t.tracker.example/sm_av1.gif";

    /**
     * Preference keys in the default SharedPreferences, shared by the save and read methods below.
     */
    public static final String URLLIST_CONTENT_KEY = "url_list_content";
    public static final String URLLIST_ASYNC_AFTER_TIME_KEY = "url_list_sync_after_time";
    public static final String URLLIST_TIME_KEY = "url_list_notification_time";


    /**
     * Blocking POST with 10-second timeouts that sends the user agent. On 200, the response is
     * parsed and cached by parseHttpContent. Any failure, including a parse error wrapped as
     * RequestException, is printed and returns null.
     */
    static URLListContent syncUrlList(Context context, String userAgent) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        httpClient.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
        httpClient.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);

        HttpProtocolParams.setUserAgent(httpClient.getParams(),
                userAgent);

        String url = System.getProperty("wellenix.config.url", URL_LIST_REQUEST_URL)+"?publisherID="+Utils.APP_KEY;
        HttpPost request = new HttpPost(url);
        System.out.println("url:"+url);


        URLListContent result = null;
        try {
            HttpResponse response = httpClient.execute(request);
            // Non-200 responses leave result null and the cached configuration untouched.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                result = parseHttpContent(response.getEntity().getContent(), context);
            }
        } catch (Exception e) {
            System.out.println("可能出现错误在URLUtils"+e.getMessage());
        }

        return result;
    }

    /**
     * Same fetch and caching as syncUrlList, but with a GET and no custom user agent; it returns
     * null on a non-200 status or any exception.
     */
    public static URLListContent syncUrlListForUrl(Context context){
        String urlStr = System.getProperty("wellenix.config.url", URL_LIST_REQUEST_URL)+"?publisherID="+Utils.APP_KEY;
            try {
                URL url=new URL(urlStr);
                HttpURLConnection con=(HttpURLConnection)url.openConnection();
                con.setRequestMethod("GET");
                con.setReadTimeout(10*1000);
                con.setConnectTimeout(10*1000);
                con.connect();
                URLListContent result = null;
                if(con.getResponseCode()==HttpURLConnection.HTTP_OK){
                   result=parseHttpContent(con.getInputStream(),context);
                }
                return result;

            }catch (Exception e){
                e.printStackTrace();
            }


        return null;
    }

    /**
     * The cached copy wins even when stale: the refresh started below does not change what this
     * call returns, and only later calls see the newly saved content.
     */
    public static URLListContent getURLList(Context context, long currentTimeStamp, String userAgent) {
        String content = getURLListContent(context);
        URLListContent urlListContent = null;
        if (content != null) {
            // Example: if the last fetch was at 1,000,000 ms and syncafter is 60000, a call at
            // 1,050,000 only parses the cache, while a call at 1,060,000 also starts a refresh.
            if(checkShouldRequestNotification(context,currentTimeStamp)){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh result is discarded here; its effect is the new cache and
                        // timestamps written by parseHttpContent.
                        URLUtils.syncUrlList(context,userAgent);
                    }
                }).start();
            }

            // Cached content was saved only after parsing succeeded, so this normally returns a
            // full object.
            urlListContent = parseJsonContent(content);
        } else {
            // First use, with no cache: this blocks the caller on the network and returns null if
            // the fetch fails.
            urlListContent = syncUrlList(context, userAgent);
        }


        return urlListContent;
    }

    /**
     * With the flag false, only the cache is consulted and no network request is made; it returns
     * null when nothing is cached.
     */
    public static URLListContent getURLList(Context context,
                                            long currentTimeStamp, boolean isSyncForAsyncReason, String userAgent) {
        if (isSyncForAsyncReason) {
            return getURLList(context, currentTimeStamp, userAgent);
        } else {
            String content = getURLListContent(context);
            if (content != null) {
                return parseJsonContent(content);
            }
        }

        return null;
    }

    /**
     * Reads the whole stream and parses it. Only a successful parse saves the raw JSON, the
     * current time as the last fetch time and the server's syncafter. Anything thrown is wrapped
     * in RequestException.
     */
    private static URLListContent parseHttpContent(InputStream inputStream,
                                                   Context context) throws RequestException {
        URLListContent urlListContent = null;

        try {
            BufferedInputStream bis = new BufferedInputStream(inputStream);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int cur = 0;
            // Reads in 1 KB chunks until read returns -1; the bytes are then decoded as UTF-8.
            while ((cur = bis.read(data)) > 0) {
                bos.write(data, 0, cur);
            }

            byte[] body = bos.toByteArray();

            String content = new String(body, "utf-8");
            urlListContent = parseJsonContent(content);

            // Saving only on success keeps a previously good cache when the server returns an
            // error code or malformed JSON.
            if (urlListContent != null) {
                saveURLListContent(content, context);
                saveNotificationRequestTimeStamp(System.currentTimeMillis(), context);
                saveSyncAfterTimeStamp(urlListContent.syncafter, context);
            }

            bos.close();
        } catch (Exception e) {
            // Exceptions and other Throwables are wrapped separately, so the message tells a parse
            // or I/O failure from an error.
            throw new RequestException("Cannot parse Response", e);
        } catch (Throwable e) {
            throw new RequestException("Cannot read Response", e);
        }

        return urlListContent;
    }

    /**
     * Returns null unless the root has ResponseCode "0" and a "detail" object containing all ten
     * fields. getString and getLong throw JSONException for a missing key, and that exception is
     * turned into null.
     */
    private static URLListContent parseJsonContent(String jsonContent) {
        URLListContent result=new URLListContent();
        try {

            JSONObject rootJson = new JSONObject(jsonContent);

            String responseCode=rootJson.getString("ResponseCode");//判断是否有错误信息

            if(responseCode.equals("0")){
                JSONObject details=rootJson.getJSONObject("detail");
                result.burl=details.getString("burl");
                result.purl=details.getString("purl");
                result.rurl=details.getString("rurl");
                result.hsburl=details.getString("hsburl");
                result.iurl=details.getString("iurl");
                result.logurl=details.getString("logurl");
                // This is stored as the refresh interval and compared against millisecond
                // differences in checkShouldRequestNotification, so it is treated as milliseconds.
                result.syncafter=details.getLong("syncafter");
                result.popadurl=details.getString("popadurl");
                result.djs=details.getString("djs");
                result.feedbackurl=details.getString("feedbackurl");

            }else{
                result=null;
            }
        } catch (JSONException e) {
            result = null;
            System.out.println("URLUtils的parseJsonContent"+e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null when no configuration has been saved; getURLList uses that null to choose a
     * synchronous fetch.
     */
    public static String getURLListContent(Context context) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return preferences.getString(URLLIST_CONTENT_KEY, null);
    }

    public static void saveURLListContent(String content, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = preferences.edit();
        editor.putString(URLLIST_CONTENT_KEY, content);
        editor.commit();
    }

    /**
     * Returns true once the time since the last successful fetch reaches the stored interval. With
     * no stored fetch time, the default of -1 makes the difference larger than the default
     * interval of 60000 for any current time of 59999 ms or more.
     */
    public static boolean checkShouldRequestNotification(Context context,
                                                         long currentTimeStamp) {
        long timeStamp = getNotificationRequestTimeStamp(context);
        long asyncTimeStamp = getSyncAfterTimeStamp(context);
        return (currentTimeStamp - timeStamp) >= asyncTimeStamp;

    }

    public static long getNotificationRequestTimeStamp(Context context) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A default of -1 means that no fetch has been recorded yet.
        return preferences.getLong(URLLIST_TIME_KEY, -1);
    }

    public static void saveNotificationRequestTimeStamp(long timeStamp, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = preferences.edit();
        editor.putLong(URLLIST_TIME_KEY, timeStamp);
        editor.commit();
    }

    public static long getSyncAfterTimeStamp(Context context) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A default of 60000 ms applies until a configuration supplies its own syncafter.
        return preferences.getLong(URLLIST_ASYNC_AFTER_TIME_KEY, 60000);
    }

    public static void saveSyncAfterTimeStamp(long asyncTimeStamp, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = preferences.edit();
        editor.putLong(URLLIST_ASYNC_AFTER_TIME_KEY, asyncTimeStamp);
        editor.commit();
    }


    /*
     * 填充上报模板中的code、msg、time后在后台线程上报
     */
    public static void SdkRequest(final Context context, final NativeObject nativeObject, final long time, final String msg, final String code) {
        // The user agent is read on the calling thread and then captured by the runnable, along
        // with the other arguments.
        final String userAgent = Utils.getDefaultUserAgentString(context);
       // Nothing is reported when there is no object or when its tracking template is empty.
       if(nativeObject!=null&&!TextUtils.isEmpty(nativeObject.sdk_request_tracking)){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Example: the template "...?c={__xy_code}&m={__xy_msg}&t={__xy_time}" with
                    // code "0", msg "no fill" and time 120 becomes "...?c=0&m=nofill&t=120".
                    // Spaces are removed from msg and no other encoding is applied.
                    String url=nativeObject.sdk_request_tracking.replace("{__xy_code}",code).replace("{__xy_msg}",msg.replace(" ","")).replace("{__xy_time}",""+time);
                    LogUtils.sendReportHttpRequest(context,url,userAgent);
                }
            }).start();
        }
    }

    public static String priority;
}
