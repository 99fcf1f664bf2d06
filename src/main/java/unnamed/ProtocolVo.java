package unnamed;

/**
 * 协议: the name shown for one loan protocol and the URL of its page.
 */
public class ProtocolVo {

    private final String name;
    private final String url;

    public ProtocolVo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
