/*
 * Downloads one video URL into a temp file, resuming a partial file when the server honours a byte
 * range, then renames it to the cache path that VideoCache checks. fetch sets the order:
 * prepareFiles sets both paths, download streams the body, and moveTempToFinal runs only when
 * download returns a file. Every attempt that ends, whether it succeeds or fails, sets the URL's
 * shared state to 1 so VideoCache can retry.
 */
package com.youdao.sdk.other;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

class VideoDownloader {
    private String tempPath = null;
    private String finalPath = null;

    private String url;
    private InputStream inputStream = null;

    private long totalBytes;

    public VideoDownloader(String url) {
        this.url = url;
    }

    /**
     * Must run before download, because download and moveTempToFinal read tempPath and finalPath.
     */
    private void prepareFiles() {
        String downloadDirPath = VideoCache.downloadOptions.getApkDownloadPath();
        File downloadDir = new File(downloadDirPath);
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        String fileName = FileNameUtils.toFileName(url);
        this.tempPath = VideoCache.downloadOptions.getApkTempPath(fileName);
        this.finalPath = VideoCache.getVideoPath(url);
    }

    // Moves the finished temp file to its final path
    private void moveTempToFinal() {
        File file = new File(this.tempPath);
        if (file.exists()) {
            file.renameTo(new File(this.finalPath));
        }
    }

    private File download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        File file = new File(this.tempPath);

        // Resumes 256 KiB before the end of the existing temp file, so its tail is fetched again.
        // Example: a 1,000,000-byte temp file gives offset 737,856; a file under 262,144 bytes
        // restarts at 0.
        int offset = 0;
        if (file.exists()) {
            offset = (int) file.length();
            offset -= 1024 * 256;
            offset = Math.max(0, offset);
        }

        // The Range header must be set before getContentLength, which connects and reads the
        // response headers.
        connection.setRequestProperty("Range", "bytes=" + offset + "-");
        this.totalBytes = connection.getContentLength();

        if (!supportsResume(connection)) {
            // With a whole-body answer, writing starts over at byte 0 of the temp file.
            offset = 0;
        } else {
            // For a ranged answer the content length covers only the remainder, so adding the
            // offset gives the full size. Example: offset 737,856 plus a 262,144-byte range gives
            // 1,000,000.
            this.totalBytes += offset;
        }

        int responseCode = connection.getResponseCode();
        if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_PARTIAL) {
            return null;
        }
        File newFile = new File(this.finalPath);
        // If the final file already exists, it is returned without reading the body.
        if (newFile.exists()) {
            return newFile;
        }

        RandomAccessFile output = null;
        try {
            output = new RandomAccessFile(this.tempPath, "rw");
            output.seek(offset);
            this.inputStream = new BufferedInputStream(connection.getInputStream());
            final byte data[] = new byte[4096];
            int count;
            long lastTime = System.currentTimeMillis();
            count = inputStream.read(data);
            while (count > 0) {
                output.write(data, 0, count);
                if (System.currentTimeMillis() - lastTime > 500) {
                    lastTime = System.currentTimeMillis();
                }
                count = inputStream.read(data);
            }
            // A body cut short stays in the temp file, to be resumed, and is not taken as done.
            if (output.length() < this.totalBytes) {
                return null;
            }
        } finally {
            if (output != null) {
                output.close();
            }
            connection.disconnect();
        }
        // The returned File names the final path, which does not exist yet; fetch renames the temp
        // file into it.
        return newFile;
    }

    public File fetch() {
        try {
            prepareFiles();
            File file = download();
            // State 1 is set whether or not the download completed, so VideoCache can start a new
            // attempt unless the file is now cached.
            VideoCache.downloadStatus.put(this.url, 1);
            if (file != null) {
                moveTempToFinal();
                return file;
            }
        } catch (Exception exception) {
            Logger.error("video download", exception);
            VideoCache.downloadStatus.put(this.url, 1);
        }
        return null;
    }


    /**
     * Whether or not this partial content can be resumed.
     */
    public boolean supportsResume(HttpURLConnection urlConnection)
            throws IOException {
        String ranges = urlConnection.getHeaderField("Accept-Ranges");
        String contentRange = urlConnection.getHeaderField("Content-Range");

        // A 200 answer carries the whole body, whatever ranges the server advertises.
        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return false;
        } else if (!TextUtils.isEmpty(ranges) && ranges.equalsIgnoreCase("bytes")) {
            return true;
        } else if (!TextUtils.isEmpty(contentRange) && contentRange.equalsIgnoreCase("bytes")) {
            return true;
        } else return urlConnection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
    }


}
