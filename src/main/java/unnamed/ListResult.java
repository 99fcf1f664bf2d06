/*
 * Carries a list reply's code, amount, totals and items; getAmount converts amount to a double and
 * fails if amount was never set.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public class ListResult {
	int code;
	BigDecimal amount;
	int total;
	int todayCount;
	List<Object> items;

	public ListResult() {
	}

	public List<Object> getItems() {
		return items;
	}

	public int getCode() {
		return code;
	}

	public double getAmount() {
		return amount.doubleValue();
	}

	public int getTotal() {
		return total;
	}

	public int getTodayCount() {
		return todayCount;
	}
}
