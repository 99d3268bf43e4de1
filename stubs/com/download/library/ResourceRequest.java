// Stand-in for the Downloader library (com.download.library): one download: fetched over HTTP on a
// worker thread into the app's download folder, tried again up to the retry count, given up when no
// byte arrives within the block time.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ResourceRequest {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private int retry;
    private long blockMaxTime = 10 * 60 * 1000;

    ResourceRequest(Context context) {
        this.context = context;
    }

    public ResourceRequest url(String url) {
        this.url = url;
        return this;
    }

    /** Reports progress every second here either way. */
    public ResourceRequest setQuickProgress(boolean quickProgress) {
        return this;
    }

    /** No notification is shown here either way. */
    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        this.retry = retry;
        return this;
    }

    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        this.blockMaxTime = blockMaxTime;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        // In this stub each attempt starts the file again from its first byte, unlike the
        // Downloader library, which can resume a partly downloaded file.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Extra extra = new Extra();
                extra.url = url;
                Throwable error = null;
                File file = null;
                for (int attempt = 0; attempt <= retry; attempt++) {
                    try {
                        file = fetch(listener, extra);
                        error = null;
                        break;
                    } catch (IOException e) {
                        error = e;
                    }
                }
                final Throwable failure = error;
                final Uri result = file != null && error == null ? Uri.fromFile(file) : null;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(failure, result, url, extra);
                    }
                });
            }
        }).start();
    }

    private File fetch(final DownloadListenerAdapter listener, final Extra extra) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout((int) Math.min(blockMaxTime, Integer.MAX_VALUE));
        try {
            final String disposition = connection.getHeaderField("Content-Disposition");
            final String mime = connection.getContentType();
            final long length = connection.getContentLengthLong();
            String name = Uri.parse(url).getLastPathSegment();
            extra.fileName = name == null || name.isEmpty() ? "download" : name;
            extra.contentLength = length;
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(url, null, disposition, mime, length, extra);
                }
            });
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = context.getFilesDir();
            dir.mkdirs();
            File file = new File(dir, extra.fileName);
            long start = SystemClock.elapsedRealtime();
            long lastReport = 0;
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= 1000) {
                        lastReport = now;
                        final long downloaded = done;
                        final long used = now - start;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(url, downloaded, length, used);
                            }
                        });
                    }
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }
}
