/*
 * Static helpers for debug logging, MD5 hashing and the SDK's outgoing HTTP calls. Action logs are
 * posted as form fields to the log address found in the configuration that URLUtils.getURLList
 * returns, so sending a log can first trigger a blocking configuration fetch when none is cached.
 * sendActionLogByThread runs that send on a new thread. The other request methods block the
 * caller, except sendRequestJson, which does its work on a worker thread and reports the outcome
 * through an SdkHandler built on the calling thread. Network failures are caught and printed
 * rather than thrown, so callers get empty strings or null instead of exceptions.
 */
package com.wellenix.sdk.utils;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.wellenix.sdk.Interface.ResultType;
import com.wellenix.sdk.entity.URLListContent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONObject;

public class LogUtils {
    public static final String ADTAG = "AD_LOG_TAG";
    public static final boolean DDBG = true;            //是否启用debug log
    public static final boolean VDBG = true;
    public static final boolean EDBG = true;
    public static final boolean IDBG = true;
    public static final boolean WDBG = true;


    /**
     * Each byte is masked with 0xFF to the range 0..255, so negative Java bytes do not produce
     * sign-extended hex. A single digit is left-padded to two and upper-cased, so the output has
     * exactly two characters per input byte.
     */
    private static String byteTOHexString(byte[] buf) {
        StringBuffer sb = new StringBuffer();
        try {
            for (int i = 0; i < buf.length; i++) {
                // Example: byte -1 becomes 255, giving "ff" and then "FF"; byte 10 gives "a",
                // padded to "0a" and then "0A".
                String h = Integer.toHexString(buf[i] & 0xFF);
                if (h.length() == 1) h = '0' + h;
                sb.append(h.toUpperCase());
            }
        } catch (Exception e) {
        }
        return sb.toString();
    }

    /**
     * Hashes the key's bytes in the platform default charset and returns 32 uppercase hex
     * characters, since an MD5 digest is 16 bytes. A null key throws inside the try, so the method
     * prints the trace and returns null.
     */
    public static String getMD5String(String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(key.getBytes());
            return byteTOHexString(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Adds only the arguments that are non-null and non-empty, so passing all empty values yields
     * "{}". Null is returned only if building the JSON throws.
     */
    public static String buildLogDetail(String lid, String adp, String clickType, String url) {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(lid)) {
                json.put("lid", lid);
            }
            if (!TextUtils.isEmpty(adp)) {
                json.put("ADP", adp);
            }

            if (!TextUtils.isEmpty(clickType)) {
                json.put("clickType", clickType);
            }

            if (!TextUtils.isEmpty(url)) {
                json.put("url", url);
            }

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Writes only while EDBG is true.
     */
    public static void e(String tag, String msg) {
        if (EDBG) {
            Log.e(tag, msg);
        }
    }

    /**
     * Also gated by EDBG.
     */
    public static void w(String tag, String msg) {
        if (EDBG) {
            Log.w(tag, msg);
        }
    }

    /**
     * Also gated by EDBG.
     */
    public static void i(String tag, String msg) {
        if (EDBG) {
            Log.i(tag, msg);
        }
    }

    /**
     * Fire-and-forget: the caller never learns whether the log was sent, because every exception
     * in the worker is swallowed. The payload is two form fields, "action" plus one caller-named
     * detail pair.
     */
    public static void sendActionLogByThread(final Context context, final String action, final String detailKey, final String detailValue) {
        // Read once on the calling thread and captured by the runnable, so the worker does not
        // need the user agent lookup itself.
        final String userAgent = Utils.getDefaultUserAgentString(context);
        new Thread(new Runnable() {

            public void run() {
                try {
                    List<NameValuePair> params = new ArrayList<NameValuePair>();
                    params.add(new BasicNameValuePair("action", action));
                    params.add(new BasicNameValuePair(detailKey, detailValue));
                    // The application context is passed on, so the configuration lookup and
                    // preference reads inside do not hold the caller's context.
                    sendLogWithoutDeviceInfo(context.getApplicationContext(), params, userAgent);
                } catch (Exception e) {
                }
            }
        }).start();
    }
    /**
     * Resolves one redirect hop without following it. It returns the Location header only when the
     * response is 301 or 302; any other status or any exception yields "". Redirects are turned
     * off on the connection so the 3xx status and its header stay visible here.
     */
    public static String sendDownHttpRequest(Context context, String url, String userAgent) {
        String ret = "";
        try {
            // Only spaces are percent-encoded; other characters in the URL are passed as given.
            URL urlLocation = new URL(url.replaceAll(" ", "%20"));

            //创建HttpURLConnection对象
            HttpURLConnection conn = (HttpURLConnection) urlLocation.openConnection();
            //超时响应时间为5秒
            conn.setConnectTimeout(5 * 1000);
            //设置当前不跳转
            conn.setInstanceFollowRedirects(false);
            //设置通过GET方式请求
            conn.setRequestMethod("GET");

            //设置请求的报头
            conn.setRequestProperty(
                    "Accept",
                    "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
            //设置接受语言信息
            conn.setRequestProperty("Accept-Language", "zh-CN");

            //设置编码格式
            conn.setRequestProperty("Charset", "UTF-8");
            //设置采用流的方式传输
            conn.setRequestProperty("Accept-Connection", "identity");

            //设置当前请求的User-Agent
            conn.setRequestProperty("User-Agent", userAgent);

            //设置链接的属性
            conn.setRequestProperty("Connection", "Keep-Alive");

            //发起HttpUrlConnectin链接请求
            conn.connect();
            //获取响应代码
            conn.getResponseCode();

            // HttpURLConnection caches the status after the first read, so these repeated
            // getResponseCode calls do not resend the request.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP || conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {//302 跳转
                //获取Location头字段的值
                ret = conn.getHeaderField("Location");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: a 302 with Location set to another address returns that address; a 200 returns
        // "".
        return ret;
    }

    /**
     * Performs a blocking GET with 5-second connect and read timeouts and returns the body only on
     * 200; any other status or an exception returns "".
     */
    public static String sendHttpRequestForOid(Context context, String url) {
        String content = "";
        try {
            URL urlLocation = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urlLocation.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            conn.connect();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                StringBuffer sb = new StringBuffer();
                BufferedReader read = new BufferedReader(new InputStreamReader(in));
                String line = "";
                // readLine drops line terminators, so a multi-line body comes back joined into one
                // line.
                while ((line = read.readLine()) != null) {
                    sb.append(line);
                }
                read.close();
                content = sb.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


    /**
     * Blocks the calling thread. It may first wait for a configuration fetch and then for the POST
     * itself, with 10-second socket and connect timeouts. The response is not inspected.
     */
    public static void sendLogWithoutDeviceInfo(Context context,
                                                List<NameValuePair> commonParams, String userAgent) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            httpClient.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
            httpClient.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);

            HttpProtocolParams.setUserAgent(httpClient.getParams(),
                    userAgent);
            // When no configuration is cached, this call fetches it synchronously. When the cache
            // is stale, it returns the cached copy and refreshes it on a separate thread.
            URLListContent urlListContent = URLUtils.getURLList(context, System.currentTimeMillis(), userAgent);


            // With no usable configuration or an empty log URL, nothing is sent and no error is
            // raised.
            if (urlListContent != null) {
                if (!TextUtils.isEmpty(urlListContent.logurl)) {
                    HttpPost request = new HttpPost(urlListContent.logurl);
                    UrlEncodedFormEntity entity = new UrlEncodedFormEntity(commonParams);
                    request.setEntity(entity);
                    // The parameters go form-encoded in the POST body; callers such as
                    // sendActionLogByThread supply them.
                    httpClient.execute(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking GET used for tracking URLs, with 10-second timeouts. Only the status code is used,
     * and it is logged; the body is not read.
     */
    public static void sendReportHttpRequest(Context context, String url, String userAgent) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            httpClient.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, 10 * 1000);
            httpClient.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 10 * 1000);
            HttpProtocolParams.setUserAgent(httpClient.getParams(),
                    userAgent);
            HttpGet request = new HttpGet(url);
            HttpResponse response = httpClient.execute(request);
            int statusCode = response.getStatusLine().getStatusCode();
            Log.e("TAG", "sendReportHttpRequest: " + statusCode);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the JSON on a new thread, and its outcome arrives later through handler callbacks on
     * resultType. On success, what=1 carries the UTF-8 body. On a non-200 status, what=0 carries
     * the status code as text. On an exception, what=0 carries the exception message.
     */
    public static String sendRequestJson(final Context context, final String url, final String json, final String userAgent,final ResultType resultType) {
        // Created on the calling thread, so the callbacks run on that thread's Looper. The calling
        // thread must therefore have a Looper, such as the main thread, or this constructor throws
        // before the try.
        final SdkHandler handler=new SdkHandler();
        // A one-element array lets the anonymous runnable write a value, because captured locals
        // must be final.
        final String sdkResult[]=new String[]{""};

        try {
            new Thread(new Runnable() {
                public void run() {
                    try {
                        URL urlLocal = new URL(url);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) urlLocal.openConnection();
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.setUseCaches(false);
                        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");//服务器保持连接
                        httpURLConnection.setRequestProperty("Charset", "UTF-8");
                        httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");//内容类型
                        httpURLConnection.setRequestProperty("accept", "application/json");//内容类型
                        // With null or empty JSON, no body is written and the request still goes
                        // out as a POST when the response code is read below.
                        if (json != null && !TextUtils.isEmpty(json)) {
                            byte[] bytes = json.getBytes();
                            // The length is the byte count in the default charset, matching the
                            // bytes written next, not the character count.
                            httpURLConnection.setRequestProperty("Content-Length", String.valueOf(bytes.length));//数据的长度
                            OutputStream os = httpURLConnection.getOutputStream();
                            os.write(json.getBytes());
                            os.flush();
                            os.close();
                            // Reading the response code here completes the request after the body
                            // is written; the later calls reuse the cached code.
                            Log.d("hlhupload", "doJsonPost: conn" + httpURLConnection.getResponseCode());
                        }
                        // Only 200 counts as success; other 2xx codes are reported through the
                        // failure path with the code as text.
                        if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream in = httpURLConnection.getInputStream();
                            BufferedInputStream bis = new BufferedInputStream(in);

                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            byte[] data = new byte[1024];
                            int cur = 0;
                            // Copies the stream in 1 KB chunks until read returns -1, then decodes
                            // the whole body as UTF-8.
                            while ((cur = bis.read(data)) > 0) {
                                bos.write(data, 0, cur);
                            }

                            byte[] body = bos.toByteArray();

                            sdkResult[0] = new String(body, "utf-8");


                            bos.close();
                            // Wraps the body and the caller's callback in a Result so
                            // handleMessage can dispatch it on the handler's thread.
                            Message msg=handler.obtainMessage();
                            msg.what=1;
                            SdkHandler.Result result=handler.new Result();
                            result.resultType=resultType;
                            result.json=sdkResult[0];
                            msg.obj=result;
                            handler.sendMessage(msg);
                        } else {
                            // Example: a 500 response calls resultType.fail("500").
                            Message msg=handler.obtainMessage();
                            msg.what=0;
                            SdkHandler.Result result=handler.new Result();
                            result.resultType=resultType;
                            result.json=""+httpURLConnection.getResponseCode();
                            msg.obj=result;
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        // Exceptions such as timeouts or an invalid URL are reported through fail
                        // with the exception message, which may be null.
                        Message msg=handler.obtainMessage();
                        msg.what=0;
                        SdkHandler.Result result=handler.new Result();
                        result.resultType=resultType;
                        result.json=e.getMessage();
                        msg.obj=result;
                        handler.sendMessage(msg);

                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            // This branch catches failures that happen while creating or starting the thread, not
            // errors inside the worker, since those are handled above.
            Message msg=handler.obtainMessage();
            msg.what=0;
            SdkHandler.Result result=handler.new Result();
            result.resultType=resultType;
            result.json=e.getMessage();
            msg.obj=result;
            handler.sendMessage(msg);
            System.out.println("网络错误" + e.getMessage());
            e.printStackTrace();
        }
        // Read right after the thread is started, without waiting for it. Callers should rely on
        // the callback for the response body.
        return sdkResult[0];
    }

}
