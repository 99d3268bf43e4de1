/*
 * Holds the version check under data: latest names the newest version, and versions lists pairs of
 * version and url. Nothing here links latest to an entry, so a caller must find its url by
 * matching version strings and gets nothing if none match.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of the version check: the latest version name and the download url of each version.
 */
public class VersionBean extends BaseBean {
    private VersionData data;

    public VersionData getData() {
        return data;
    }

    public void setData(VersionData data) {
        this.data = data;
    }

    public static class VersionData {
        private String latest;
        /**
         * Null when unset and not sorted here; it keeps whatever order the setter was given.
         */
        private List<VersionItem> versions;

        public String getLatest() {
            return latest;
        }

        public void setLatest(String latest) {
            this.latest = latest;
        }

        public List<VersionItem> getVersions() {
            return versions;
        }

        public void setVersions(List<VersionItem> versions) {
            this.versions = versions;
        }
    }

    /**
     * Version names are strings, so compared as text "1.10" sorts before "1.9".
     */
    public static class VersionItem {
        private String version;
        private String url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
