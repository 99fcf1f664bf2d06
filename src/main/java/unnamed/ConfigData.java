/*
 * Holds a configuration payload made of two lists: detail entries, each with an id, title, link
 * and sort order, and key/value labels. The setters store the list references they are given, so
 * both lists stay null until set and callers share them with this object.
 */
package unnamed;

import java.util.List;

public class ConfigData {
    private List<Detail> items;
    private List<Label> labels;

    public List<Detail> getItems() {
        return items;
    }

    public void setItems(List<Detail> items) {
        this.items = items;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    /**
     * One entry of the items list; its fields stay at 0 or null until the setters fill them.
     */
    public static class Detail{
        private int id;
        private String title;
        private String url;
        private int sortOrder;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }
    }

    /**
     * A key and value pair; nothing here checks keys for duplicates.
     */
    public static class Label{
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
