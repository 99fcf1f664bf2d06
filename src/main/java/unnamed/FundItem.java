package unnamed;

import java.math.BigDecimal;

/**
 * enabled, selected and visible default to false, while checkable defaults to true. Only checkable
 * has a setter; the other fields are read-only in this class.
 */
public class FundItem {
	private String title;
	private String subtitle;
	private BigDecimal price;
	private long timestamp;
	private int sortIndex;

	private boolean enabled;
	private boolean selected;
	private boolean visible;
	private boolean locked = false;
	private boolean expanded = false; //是否展开显示
	private boolean checkable = true; //是否可以选择
	private boolean pinned = false; //  是否顶置
	private boolean highlighted = false; // 是否高亮显示

	public FundItem() {
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isVisible() {
		return visible;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}
}
