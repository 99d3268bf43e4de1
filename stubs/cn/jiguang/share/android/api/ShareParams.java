// Stand-in for JShare (cn.jiguang.share): what is shared.
package cn.jiguang.share.android.api;

/**
 * Holds what one share carries (title, text, type, link and image path), set and read back field
 * by field.
 */
public class ShareParams {
    private String title;
    private String text;
    private int shareType;
    private String url;
    private String imagePath;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getShareType() {
        return shareType;
    }

    public String getUrl() {
        return url;
    }

    public String getImagePath() {
        return imagePath;
    }
}
