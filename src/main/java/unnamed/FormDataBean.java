package unnamed;

/**
 * Plain data holder. Every string field except title starts as "", so its getter returns non-null
 * until a setter stores null. Title stays null until setTitle is called.
 */
public class FormDataBean {
    /**
     * Defaults to 0, and selected defaults to false. No range is checked on status.
     */
    private int status;
    private boolean selected;
    private String title;
    private String subtitle = "";
    private String iconUrl = "";
    private String actionText = "";
    private String remark = "";
    private String tips = "";

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
