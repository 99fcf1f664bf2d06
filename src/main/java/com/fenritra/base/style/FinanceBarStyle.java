/*
 * Describes a configurable title bar, parsed by Gson from keys such as starting_color and l_item1,
 * that can nest more instances for its background, title, separator and four side items. The color
 * getters add a leading '#' to non-empty values and store the result. initExtendParentAttr is the
 * setup step: it converts the offsets from dip to pixels, creates any missing background, title
 * and side item, and copies the parent's colors and offsets into any child that left them empty or
 * not positive. The offset checks and isUseGrayStatusBar then read those pixel offsets to choose
 * between starting and end values while content scrolls.
 */
package com.fenritra.base.style;

import android.support.annotation.Keep;

import com.fenritra.base.application.BaseApplication;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModuleResourceIds;
import unnamed.CollectionUtils;
import unnamed.PopupMenu;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;

@Keep
public class FinanceBarStyle {

    /**
     * 关闭
     **/
    public static final String ACTION_CLOSE = "close_action";
    /**
     * 刷新
     */
    public static final String ACTION_REFRESH = "refresh_action";
    /**
     * 分享
     */
    public static final String ACTION_SHARE = "share_action";
    /**
     * 无操作
     */
    public static final String ACTION_NOTHING = "none_action";

    /**
     * 默认状态栏
     */
    public static final String STATUS_DEFAULT = "default";

    /**
     * 亮色状态栏
     */
    public static final String STATUS_LIGHT = "light";

    /**
     * Fields start as empty strings rather than null, so a JSON object without a key leaves them
     * empty, because Gson runs the no-argument constructor's initializers.
     */
    private String text = "";

    private String color = "";

    @SerializedName("starting_color")
    private String startingColor = "";

    @SerializedName("end_color")
    private String endColor = "";

    /**
     * Nested styles reuse this class; initExtendParentAttr fills background, title and the four
     * side items but leaves separator as parsed, possibly null.
     */
    private FinanceBarStyle background;

    private String image = "";

    private String url = "";

    private String status = "";

    @SerializedName("starting_status")
    private String startingStatus = "";
    @SerializedName("end_status")
    private String endStatus = "";

    /**
     * Offsets are dip values as parsed and become pixels once compactOffset runs; when a child
     * inherits, zero or below counts as unset.
     */
    @SerializedName("starting_offset")
    private int startingOffset;

    @SerializedName("end_offset")
    private int endOffset;

    private FinanceBarStyle separator;
    private FinanceBarStyle title;

    @SerializedName("l_item1")
    private FinanceBarStyle leftItem1;
    @SerializedName("l_item2")
    private FinanceBarStyle leftItem2;

    @SerializedName("r_item1")
    private FinanceBarStyle rightItem1;
    @SerializedName("r_item2")
    private FinanceBarStyle rightItem2;

    private String action = "";

    /**
     * menuActions has no default, so it stays null when the key is absent.
     */
    @SerializedName("menu_actions")
    private List<String> menuActions;

    /**
     * 是否开启全屏效果
     */
    private boolean isFullScreen;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        // Normalizes and writes back: a stored "ff6600" becomes "#ff6600" on the first read, and
        // later reads return that same prefixed value; an empty color stays empty.
        if (StringUtils.isNotEmpty(color) && !color.startsWith("#")) {
            color = "#" + color;
        }
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStartingColor() {
        if (StringUtils.isNotEmpty(startingColor) && !startingColor.startsWith("#")) {
            startingColor = "#" + startingColor;
        }
        return startingColor;
    }

    public void setStartingColor(String startingColor) {
        this.startingColor = startingColor;
    }

    public String getEndColor() {
        if (StringUtils.isNotEmpty(endColor) && !endColor.startsWith("#")) {
            endColor = "#" + endColor;
        }
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public FinanceBarStyle getBackground() {
        return background;
    }

    public void setBackground(FinanceBarStyle background) {
        this.background = background;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartingStatus() {
        return startingStatus;
    }

    public void setStartingStatus(String startingStatus) {
        this.startingStatus = startingStatus;
    }

    public String getEndStatus() {
        return endStatus;
    }

    public void setEndStatus(String endStatus) {
        this.endStatus = endStatus;
    }

    public int getStartingOffset() {
        return startingOffset;
    }

    public void setStartingOffset(int startingOffset) {
        this.startingOffset = startingOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public FinanceBarStyle getSeparator() {
        return separator;
    }

    public void setSeparator(FinanceBarStyle separator) {
        this.separator = separator;
    }

    public FinanceBarStyle getTitle() {
        return title;
    }

    public void setTitle(FinanceBarStyle title) {
        this.title = title;
    }

    public FinanceBarStyle getLeftItem1() {
        return leftItem1;
    }

    public void setLeftItem1(FinanceBarStyle leftItem1) {
        this.leftItem1 = leftItem1;
    }

    public FinanceBarStyle getLeftItem2() {
        return leftItem2;
    }

    public void setLeftItem2(FinanceBarStyle leftItem2) {
        this.leftItem2 = leftItem2;
    }

    public FinanceBarStyle getRightItem1() {
        return rightItem1;
    }

    public void setRightItem1(FinanceBarStyle rightItem1) {
        this.rightItem1 = rightItem1;
    }

    public FinanceBarStyle getRightItem2() {
        return rightItem2;
    }

    public void setRightItem2(FinanceBarStyle rightItem2) {
        this.rightItem2 = rightItem2;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getMenuActions() {
        return menuActions;
    }

    public void setMenuActions(List<String> menuActions) {
        this.menuActions = menuActions;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    /**
     * Copies this style's values into a child only where the child has none: an empty color, or an
     * offset of zero or less. Both sides are read through the getters, so their colors are
     * '#'-normalized before the check and the copy; a null child is ignored.
     */
    private void setExtendAttr(FinanceBarStyle style) {
        if (style != null) {
            if (StringUtils.isEmpty(style.getColor())) {
                style.setColor(getColor());
            }
            if (StringUtils.isEmpty(style.getStartingColor())) {
                style.setStartingColor(getStartingColor());
            }
            if (StringUtils.isEmpty(style.getEndColor())) {
                style.setEndColor(getEndColor());
            }
            if (style.getStartingOffset() <= 0) {
                style.setStartingOffset(getStartingOffset());
            }
            if (style.getEndOffset() <= 0) {
                style.setEndOffset(getEndOffset());
            }
        }
    }

    /**
     * Each call passes both offsets through dip2px again, so apply it once per parsed
     * style.
     */
    public void compactOffset() {
        setStartingOffset(StatusBarUtils.dip2px(BaseApplication.getAppContext(), getStartingOffset()));
        setEndOffset(StatusBarUtils.dip2px(BaseApplication.getAppContext(), getEndOffset()));
    }

    /**
     * 初始化标题扩展属性（颜色）
     */
    public void initExtendParentAttr() {

        // Offsets are converted before any child inherits them, so a child that takes the parent's
        // offsets gets pixel values.
        compactOffset();

        // background
        if (background == null) {
            // Each missing child is created as an empty style, so afterwards the background, title
            // and side items are never null and carry the inherited colors.
            background = new FinanceBarStyle();
        }
        setExtendAttr(background);

        // title
        if (title == null) {
            title = new FinanceBarStyle();
        }
        setExtendAttr(title);

        // left item 1
        if (leftItem1 == null) {
            leftItem1 = new FinanceBarStyle();
        }
        setExtendAttr(leftItem1);

        // left item 2
        if (leftItem2 == null) {
            leftItem2 = new FinanceBarStyle();
        }
        setExtendAttr(leftItem2);

        // right item 1
        if (rightItem1 == null) {
            rightItem1 = new FinanceBarStyle();
        }
        setExtendAttr(rightItem1);

        // right item 2
        if (rightItem2 == null) {
            rightItem2 = new FinanceBarStyle();
        }
        setExtendAttr(rightItem2);
    }

    /**
     * 渐变两种色值
     * 判断标志：
     * 1. 渐变起始色值和结束色值都不为空
     * 2. 渐变起始偏移大于等于0，并且小于结束偏移
     */
    public boolean supportOffsetColor() {
        // Example: colors "#000000" and "#ffffff" with offsets 0 and 200 give true; offsets 200
        // and 200, or a starting offset of -1, give false.
        return StringUtils.isNotEmpty(getStartingColor()) && StringUtils.isNotEmpty(getEndColor()) && (getStartingOffset() >= 0 && getStartingOffset() < getEndOffset());
    }

    /**
     * 渐变两种状态（状态栏的内容文字颜色）
     * 判断标志：
     * 1. 渐变起始状态和结束状态都不为空
     * 2. 渐变起始偏移大于等于0，并且小于结束偏移
     */
    public boolean supportOffsetStatus() {
        // Uses the same offset window as supportOffsetColor, so a style can fade its status and
        // its color together, or only one of them, depending on which pair is set.
        return StringUtils.isNotEmpty(getStartingStatus()) && StringUtils.isNotEmpty(getEndStatus()) && (getStartingOffset() >= 0 && getStartingOffset() < getEndOffset());
    }

    /**
     * 设置的是否是灰色状态，用在滑动过程中的状态栏颜色动态变化
     */
    public boolean isUseGrayStatusBar(int offset) {
        // At or below the starting offset the starting status decides, at or past the end offset
        // the end status decides, and in between the nearer side decides. With offsets 0 and 200,
        // offset 50 gives a ratio of 0.25 and uses startingStatus, and offset 150 gives 0.75 and
        // uses endStatus. The division runs only when startingOffset < offset < endOffset, so its
        // divisor is positive. True means the chosen status is "default".
        return offset <= getStartingOffset() ? STATUS_DEFAULT.equals(startingStatus) : (offset >= getEndOffset() ?
                STATUS_DEFAULT.equals(endStatus) : ((float) (offset - startingOffset) / (endOffset - startingOffset) < 0.5 ? STATUS_DEFAULT.equals(startingStatus) : STATUS_DEFAULT.equals(endStatus)));
    }


    /**
     * 将菜单动作转为支持的菜单项
     */
    public static List<PopupMenu.MenuItem> getFenritraSupportMenuAction(List<String> actions) {
        // Returns a new list even when actions is empty.
        List<PopupMenu.MenuItem> menuItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(actions)) {
            for (String action : actions) {
                PopupMenu.MenuItem menuItem = new PopupMenu.MenuItem();
                // Matching ignores case, and only the share and refresh actions become items;
                // close, none and unknown strings are skipped. Each item keeps its action constant
                // as the subtitle, so a menu click can be mapped back to its action; repeated
                // actions give repeated items, in input order.
                if (ACTION_SHARE.equalsIgnoreCase(action)) {
                    menuItem.setIcon(BaseModuleResourceIds.DrawableRes.icon_action_bar_share);
                    menuItem.setTitle("分享");
                    menuItem.setSubtitle(ACTION_SHARE);
                    menuItems.add(menuItem);
                    continue;
                }
                if (ACTION_REFRESH.equalsIgnoreCase(action)) {
                    menuItem.setIcon(BaseModuleResourceIds.DrawableRes.ic_refresh);
                    menuItem.setTitle("刷新");
                    menuItem.setSubtitle(ACTION_REFRESH);
                    menuItems.add(menuItem);
                }
            }
        }
        return menuItems;
    }
}
