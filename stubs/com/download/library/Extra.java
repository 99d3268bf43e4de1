// Stand-in for the Downloader library (com.download.library): what is known about one download.
package com.download.library;

public class Extra {
    String url;
    String fileName;
    long contentLength;

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getContentLength() {
        return contentLength;
    }
}
