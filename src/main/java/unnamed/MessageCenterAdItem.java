package unnamed;

/**
 * One operation entry of the home page's message-centre strip (MainPageAdvView): title and icon,
 * the page it opens, the statistics id, and the third-party exposure and click monitor URLs.
 */
public class MessageCenterAdItem {
    private String title;
    private String imageUrl;
    private String jumpUrl;
    private String statId;
    private String exposeUrl;
    private String clickUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getStatId() {
        return statId;
    }

    public String getExposeUrl() {
        return exposeUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
