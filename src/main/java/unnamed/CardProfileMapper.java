/*
 * Copies a card entity's fields one by one into a display value object for the screen; a null card
 * gives null rather than an empty object.
 */
package unnamed;

public class CardProfileMapper {
	public static CardDisplayAccountVo convert(BankCard2 card) {
		CardDisplayAccountVo data = null;
		if (card != null) {
			data = new CardDisplayAccountVo();
			data.setCardId(card.getCardId());
			data.setBankName(card.getBankName());
			// Account code, and account name further down, come from the nested account info, so a
			// non-null card with null account info throws a NullPointerException here.
			data.setAccountCode(card.getAccountInfo().getCode());
			data.setStatus(card.getStatus());
			data.setCardNumber(card.getCardNumber());
			data.setLogoUrl(card.getLogoUrl());
			data.setLimitAmount(card.getLimitAmount());
			data.setBalance(card.getBalance());
			data.setRepayDate(card.getRepayDate());
			data.setPhone(card.getPhone());
			data.setCardType(card.getCardType());
			data.setAccountName(card.getAccountInfo().getName());
			data.setRemark(card.getRemark());
			data.setExtra(card.getExtra());
			data.setBillDate(card.getBillDate());
			data.setRate(card.getRate());
			data.setDueDate(card.getDueDate());
			data.setCreditLine(card.getCreditLine());
		}

		return data;
	}
}
