// Stand-in for JShare (cn.jiguang.share): the app keys of each share target.
package cn.jiguang.share.android.api;

public class PlatformConfig {
    private String qqId;
    private String wechatId;

    /**
     * This stub keeps only the ids, dropping keys and secrets.
     */
    public PlatformConfig setQQ(String appId, String appKey) {
        qqId = appId;
        return this;
    }

    public PlatformConfig setWechat(String appId, String appSecret) {
        wechatId = appId;
        return this;
    }

    boolean isConfigured(String platform) {
        if ("QQ".equals(platform)) return qqId != null && !qqId.isEmpty();
        if ("Wechat".equals(platform)) return wechatId != null && !wechatId.isEmpty();
        return false;
    }
}
