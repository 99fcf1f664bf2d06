package unnamed;

/**
 * The forum server's addresses as the share code asks for them (ForumUrls holds them).
 */
public class ServerUrlConfig {

    private static final ServerUrlConfig INSTANCE = new ServerUrlConfig();

    private ServerUrlConfig() {
    }

    public static ServerUrlConfig getInstance() {
        return INSTANCE;
    }

    /** Where a share is reported so the forum account earns its points. */
    public String getForumUpdateUrl() {
        return ForumUrls.updateCreditUrl;
    }
}
