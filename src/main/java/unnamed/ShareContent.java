/*
 * Holds the fields of one share request and converts them into the sharing library's image or
 * web-page parameter objects. Both converters copy title, content and link URL the same way. Each
 * takes the image from the URL when it is non-empty and from the file otherwise. isImageEmpty and
 * isMiniProgramComplete let a caller check beforehand whether an image source or all three
 * mini-program fields are set.
 */
package unnamed;

import com.zenlanix.sharelib.core.param.ShareContentImage;
import com.zenlanix.sharelib.core.param.ShareContentWebPage;
import com.zenlanix.sharelib.core.param.ShareImage;

import java.io.File;

/** 分享内容 */
public class ShareContent {
    /** 标题 */
    private String title;
    /** 内容 */
    private String content;
    /** 跳转链接 */
    private String linkUrl;
    /** 分享图片URL */
    private String imageUrl;
    /** 分享图片文件 */
    private File imageFile;
    private ShareChannel imageConfig;
    /** 分享记录的shareId */
    private String shareId;
    /** 分享记录的附加信息 */
    private String extra;
    private String shareChannelType;

    // 分享小程序给朋友/群聊所需参数
    private String miniProgramUserName;
    private String miniProgramAppId;
    private String miniProgramPath;
    
    /**
     * Returns a new ShareContentImage on each call; shareId, extra, the channel type and the
     * mini-program fields are not carried over.
     */
    public ShareContentImage toImageContent() {
        ShareContentImage imgContent = new ShareContentImage();
        imgContent.setTitle(title);
        imgContent.setContent(content);
        imgContent.setUrl(linkUrl);
        // 如果有图片地址，用图片地址，否则用图片文件
        if (StringUtils.isNotEmpty(imageUrl)) {
            imgContent.setImage(new ShareImage(imageUrl));
        } else {
            // Also taken when imageUrl is empty and imageFile was never set, so the image then
            // wraps a null file; isImageEmpty returns true in exactly that case.
            imgContent.setImage(new ShareImage(imageFile));
        }
        return imgContent;
    }
    
    /**
     * Same field mapping and image choice as toImageContent; only the returned parameter type
     * differs, so a change to one usually belongs in both.
     */
    public ShareContentWebPage toWebPageContent() {
        ShareContentWebPage webPageContent = new ShareContentWebPage();
        webPageContent.setTitle(title);
        webPageContent.setContent(content);
        webPageContent.setUrl(linkUrl);
        // 如果有图片地址，用图片地址，否则用图片文件
        if (StringUtils.isNotEmpty(imageUrl)) {
            webPageContent.setImage(new ShareImage(imageUrl));
        } else {
            webPageContent.setImage(new ShareImage(imageFile));
        }
        return webPageContent;
    }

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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * There is no getter for the file, so only the two converters and isImageEmpty read it.
     */
    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public ShareChannel getImageConfig() {
        return imageConfig;
    }

    public void setImageConfig(ShareChannel imageConfig) {
        this.imageConfig = imageConfig;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
    
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
    
    public String getShareChannelType() {
        return this.shareChannelType;
    }

    public void setShareChannelType(String shareChannelType) {
        this.shareChannelType = shareChannelType;
    }
    
    public String getMiniProgramUserName() {
        return this.miniProgramUserName;
    }

    public void setMiniProgramUserName(String miniProgramUserName) {
        this.miniProgramUserName = miniProgramUserName;
    }

    public String getMiniProgramAppId() {
        return this.miniProgramAppId;
    }

    public void setMiniProgramAppId(String miniProgramAppId) {
        this.miniProgramAppId = miniProgramAppId;
    }

    public String getMiniProgramPath() {
        return this.miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    /**
     * Example: imageUrl "" with a file set gives false, and the converters then use the file;
     * imageUrl "" with no file gives true.
     */
    public boolean isImageEmpty() {
        return StringUtils.isEmpty(imageUrl) && imageFile == null;
    }

    /**
     * All three fields must be non-empty; a user name and app id with an empty path still give
     * false.
     */
    public boolean isMiniProgramComplete() {
        return StringUtils.isNotEmpty(miniProgramUserName) &&
               StringUtils.isNotEmpty(miniProgramAppId) &&
               StringUtils.isNotEmpty(miniProgramPath);
    }
}
