/*
 * Runs a VideoDownloader off the main thread and passes its result to a callback on the main
 * thread. A null file is reported as a failure, and a cancelled task or a missing callback reports
 * nothing.
 */
package com.youdao.sdk.other;

import android.os.AsyncTask;

import java.io.File;

class VideoDownloadTask extends AsyncTask<Void, Void, File> {

    private final String url;
    private final VideoDownloadCallback callback;

    public VideoDownloadTask(String url, VideoDownloadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(Void... params) {
        return new VideoDownloader(this.url).fetch();
    }

    @Override
    protected void onCancelled() {
        // do nothing.
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // A task cancelled while the download ran does not report to the callback, even if a file
        // was produced.
        if (isCancelled()) {
            onCancelled();
            return;
        }
        if (callback == null) {
            return;
        }
        if (file == null) {
            callback.onFailure("video download fail", this.url);
            return;
        }
        // The path is that of the final cache file, which fetch has already created by renaming
        // the temp file.
        callback.onSuccess(file.getAbsolutePath(), this.url);
    }

}
