/*
 * Describes a loan advert card: product, quota, two name-value info lines, a button with its
 * target URL, a logo, and visibility flags. equals and hashCode compare every field declared here
 * and none from CardItem. toString prints only the product, quota, info, button, URL, update-time
 * and logo fields, under the label LoanAdCardDisplayAccountVo.
 */
package unnamed;

/**
 * The cache key is a literal string, so renaming or moving this class leaves it unchanged.
 */
@CacheAnnotations.CacheKey(key = "com.beltezo.core.vo.LoanAdCardDisplayAccountVo")
public class LoanAdCardDisplayAccount extends CardItem {
	private double productPriority;
	private String productCode;
	private String productName;
	private String quotaName;
	private double quotaValue;
	private String firstInfoName;
	private String firstInfoValue;
	private String secondInfoName;
	private String secondInfoValue;
	private String buttonName;
	private String jumpToUrl;
	/**
	 * Kept as text, so equality compares the exact string rather than a point in time.
	 */
	private String lastUpdateTime;
	private String logoUrl;
	/**
	 * Cards start visible and without detail. Both flags take part in equals and hashCode but are
	 * left out of toString.
	 */
	private boolean visible = true;
	private boolean hasDetail = false;
	
	private String remark;
	private String subtitle;
	
	
	public LoanAdCardDisplayAccount() {
	}

	public String getProductCode() {
		return productCode;
	}

	/**
	 * Leaves out visible, hasDetail, remark and subtitle, so two unequal objects can print the
	 * same text.
	 */
	@Override
	public String toString() {
		return "LoanAdCardDisplayAccountVo{" +
				"productPriority=" + productPriority +
				", productCode='" + productCode + '\'' +
				", productName='" + productName + '\'' +
				", quotaName='" + quotaName + '\'' +
				", quotaValue=" + quotaValue +
				", firstInfoName='" + firstInfoName + '\'' +
				", firstInfoValue='" + firstInfoValue + '\'' +
				", secondInfoName='" + secondInfoName + '\'' +
				", secondInfoValue='" + secondInfoValue + '\'' +
				", buttonName='" + buttonName + '\'' +
				", jumpToUrl='" + jumpToUrl + '\'' +
				", lastUpdateTime='" + lastUpdateTime + '\'' +
				", logoUrl='" + logoUrl + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LoanAdCardDisplayAccount that = (LoanAdCardDisplayAccount) o;

		// Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
		// agrees with hashing their raw bits below.
		if (Double.compare(that.productPriority, productPriority) != 0) return false;
		if (Double.compare(that.quotaValue, quotaValue) != 0) return false;
		if (visible != that.visible) return false;
		if (hasDetail != that.hasDetail) return false;
		// Each string check treats two nulls as equal, and a null and a non-null value as
		// different.
		if (productCode != null ? !productCode.equals(that.productCode) : that.productCode != null)
			return false;
		if (productName != null ? !productName.equals(that.productName) : that.productName != null)
			return false;
		if (quotaName != null ? !quotaName.equals(that.quotaName) : that.quotaName != null)
			return false;
		if (firstInfoName != null ? !firstInfoName.equals(that.firstInfoName) : that.firstInfoName != null)
			return false;
		if (firstInfoValue != null ? !firstInfoValue.equals(that.firstInfoValue) : that.firstInfoValue != null)
			return false;
		if (secondInfoName != null ? !secondInfoName.equals(that.secondInfoName) : that.secondInfoName != null)
			return false;
		if (secondInfoValue != null ? !secondInfoValue.equals(that.secondInfoValue) : that.secondInfoValue != null)
			return false;
		if (buttonName != null ? !buttonName.equals(that.buttonName) : that.buttonName != null)
			return false;
		if (jumpToUrl != null ? !jumpToUrl.equals(that.jumpToUrl) : that.jumpToUrl != null)
			return false;
		if (lastUpdateTime != null ? !lastUpdateTime.equals(that.lastUpdateTime) : that.lastUpdateTime != null)
			return false;
		if (logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null)
			return false;
		if (remark != null ? !remark.equals(that.remark) : that.remark != null)
			return false;
		return subtitle != null ? subtitle.equals(that.subtitle) : that.subtitle == null;
	}

	@Override
	public int hashCode() {
		int result;
		long temp;
		// Hashes the same fields that equals compares, in declaration order, multiplying by 31 at
		// each step. A double is folded by XORing the halves of its bits and a boolean adds 1 or
		// 0, so equal objects get equal hashes.
		temp = Double.doubleToLongBits(productPriority);
		result = (int) (temp ^ (temp >>> 32));
		result = 31 * result + (productCode != null ? productCode.hashCode() : 0);
		result = 31 * result + (productName != null ? productName.hashCode() : 0);
		result = 31 * result + (quotaName != null ? quotaName.hashCode() : 0);
		temp = Double.doubleToLongBits(quotaValue);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (firstInfoName != null ? firstInfoName.hashCode() : 0);
		result = 31 * result + (firstInfoValue != null ? firstInfoValue.hashCode() : 0);
		result = 31 * result + (secondInfoName != null ? secondInfoName.hashCode() : 0);
		result = 31 * result + (secondInfoValue != null ? secondInfoValue.hashCode() : 0);
		result = 31 * result + (buttonName != null ? buttonName.hashCode() : 0);
		result = 31 * result + (jumpToUrl != null ? jumpToUrl.hashCode() : 0);
		result = 31 * result + (lastUpdateTime != null ? lastUpdateTime.hashCode() : 0);
		result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
		result = 31 * result + (visible ? 1 : 0);
		result = 31 * result + (hasDetail ? 1 : 0);
		result = 31 * result + (remark != null ? remark.hashCode() : 0);
		result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
		return result;
	}
}
