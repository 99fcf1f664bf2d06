package unnamed;

/**
 * One line of the two-line vertical ticker (AutoVerticalScrollerView): a short tag, the title
 * shown beside it, and the page a tap on the title opens. Filled from the server's JSON.
 */
public class AutoVerticalInfo {
    private String tag;
    private String title;
    private String url;

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
