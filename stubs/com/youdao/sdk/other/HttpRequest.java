// Stand-in for YouDao's ad SDK HTTP GET task; the callback (if any) gets the answer on the main
// thread.
package com.youdao.sdk.other;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest extends AsyncTask<URL, Void, HttpResponse> {
    private final ResponseCallback callback;
    private String url;

    public HttpRequest(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    protected HttpResponse doInBackground(URL... urls) {
        url = urls[0].toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) urls[0].openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return new HttpResponse(code, body.toByteArray());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Logger.warn("request failed: " + url, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        if (callback != null) {
            callback.onResponse(url, response);
        }
    }
}
