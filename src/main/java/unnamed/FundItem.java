package unnamed;

import java.math.BigDecimal;

/**
 * enabled, selected and visible default to false, while checkable defaults to true. Only checkable
 * has a setter; the other fields are read-only in this class.
 * <p>
 * As ShareLimitBankCardAdapter lists it, an item is a bank card: its id, bank icon, name, holder
 * and limit, and whether it is disabled, checked, the chosen master card, or already sharing its
 * limit with the master card or with other cards; checkable is whether it may be selected.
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

	private long id;
	private int bankIconResId;
	private String cardName;
	private String houseHolderName;
	private BigDecimal limit;
	private boolean disabled;
	private boolean checked;
	private boolean selectedMaster;
	private boolean sharingWithMaster;
	private boolean sharingWithOthers;

	public FundItem() {
	}

	public long getId() {
		return id;
	}

	public int getBankIconResId() {
		return bankIconResId;
	}

	public String getCardName() {
		return cardName;
	}

	public String getHouseHolderName() {
		return houseHolderName;
	}

	public BigDecimal getLimit() {
		return limit;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isChecked() {
		return checked;
	}

	public boolean isSelectedMaster() {
		return selectedMaster;
	}

	public boolean isSharingWithMaster() {
		return sharingWithMaster;
	}

	public boolean isSharingWithOthers() {
		return sharingWithOthers;
	}

	public void setSelectable(boolean selectable) {
		this.checkable = selectable;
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
