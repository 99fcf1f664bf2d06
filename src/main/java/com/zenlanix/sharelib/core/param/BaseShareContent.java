package com.zenlanix.sharelib.core.param;

/**
 * What a share sends: title, text, the link, a picture and the suffix naming the source (added
 * to the text where a platform shows the text as a post).
 */
public abstract class BaseShareContent {

    private String title;
    private String content;
    private String url;
    private ShareImage image;
    private String sourceSuffix;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The link the share leads to. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ShareImage getImage() {
        return image;
    }

    public void setImage(ShareImage image) {
        this.image = image;
    }

    public String getSourceSuffix() {
        return sourceSuffix;
    }

    public void setSourceSuffix(String sourceSuffix) {
        this.sourceSuffix = sourceSuffix;
    }
}
