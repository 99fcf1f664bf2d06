/*
 * Supplies subclasses that query bank-card transactions with SQL text fragments and with helpers
 * that read named columns from a Cursor. The fragments join cards to accounts, import history and
 * mailboxes, look up an exchange rate, and filter transactions by FSourceKey prefix. They assume
 * fixed table aliases (bankCard, account, trans, e), so any query that uses them must declare
 * those aliases. A static block builds client insert, update and delete tags once, when the class
 * loads. The constructor hands BaseDao the application's database config.
 */
package unnamed;

import android.database.Cursor;

import com.fenritra.base.application.BaseApplication;

import java.math.BigDecimal;

public abstract class BankCardTransactionQuery extends BaseDao {

	@Deprecated
	protected final int unsetValue = -3;
	protected static String bankCardAccountJoin = "\tt_bank_card as bankCard "+
            "   inner join  t_account as account" +
			" on (bankCard.accountId = account.accountPOID)";
	/**
	 * Built from bankCardAccountJoin when the class initialises, so a later change to that
	 * non-final field does not reach this string. The inner joins drop cards that have no matching
	 * import history or mailbox row.
	 */
	protected final static String bankCardQueryJoin = bankCardAccountJoin +
											" inner join t_import_source_import_history as importHistory " +
											" on(bankCard.importHistorySourceKey = importHistory.sourceKey) " +
											" inner join t_import_source_mailbox as mailBox " +
											" on(importHistory.importEndpointAccount = mailBox.email) ";
	/**
	 * Needs the alias e from exchangeJoin. When the left join finds no rate row the expression
	 * yields 1, so amounts pass through unchanged.
	 */
	protected final String exchangeRateExpr = " (case when e.rate is null then 1 else e.rate end)";
	protected final String exchangeJoin = " left join t_exchange as e "+
			"on e.buy = 'CNY' "+
			"and e.sell = account.currencyType ";
	/**
	 * Expects the transaction table to be aliased trans; cardAccount is the parent account of the
	 * transaction's account.
	 */
	protected final String accountJoin =
			"\tinner join  t_account as account "+
			"\ton account.accountPOID = trans.accountPOID " +
			"\tinner join  t_account as cardAccount  "+
			"\ton account.parent = cardAccount.accountPOID ";
	
	/**
	 * quoteLike("sms") gives 'sms%', so this matches any source key that begins with "sms".
	 */
	protected final String smsSourceFilter = 
			" (trans.FSourceKey like "+quoteLike("sms"+"")+" )";
	
	protected final String bankMailSourceFilter = 
			" (trans.FSourceKey like "+quoteLike("TMDB01")+
			"    or trans.FSourceKey like "+quoteLike("TMMB01")+
			"    or trans.FSourceKey like  "+quoteLike("mail"+"")+" )";	
	
	protected final String emailSourceFilter = 
			" (trans.FSourceKey like "+quoteLike("TEDB01")+
			"    or trans.FSourceKey like "+quoteLike("TEMB01")+" )";		
	
	/**
	 * Gives a prefix pattern for LIKE, e.g. "TEDB01" becomes 'TEDB01%'.
	 */
	protected String quoteLike(String str){
		return "'"+str +"%'";
	}	
	
	protected String getStringValue(String name,Cursor rs){
		String value = rs.getString(rs.getColumnIndex(name));
		return StringUtils.toSafeString(value);
	}
	
	protected int getIntValue(String name,Cursor rs){
		return rs.getInt(rs.getColumnIndex(name));
	}
	
	protected long getLongValue(String name,Cursor rs){
		return rs.getLong(rs.getColumnIndex(name));
	}

	protected double getDoubleValue(String name,Cursor rs){
		return rs.getDouble(rs.getColumnIndex(name));
	}

	/**
	 * The column is read as a double and passed on as its String.valueOf text, e.g. 12.5 becomes
	 * "12.5" before conversion.
	 */
	protected BigDecimal getDecimalValue(String name,Cursor rs){
		return AmountUtils.toBigDecimal(String.valueOf(rs.getDouble(rs.getColumnIndex(name))));
	}
	
	
	protected boolean hasColumn(String name,Cursor rs){
		// Cursor.getColumnIndex returns -1 for a column that is absent, so any non-negative index
		// means the column exists.
		int index = rs.getColumnIndex(name);
		return index >= 0 ? true : false;
	}

	protected long recordId = -1;


	private static String versionPrefix = "";
	public static String clientInsertTag = "";
	public static String clientUpdateTag = "";
	public static String clientDeleteTag = "";

	// 客户端来源标记：前缀 + 操作类型
	static {
		// Runs once per class load, and the three tags share this prefix.
		versionPrefix = "Android-sampleapp-" + ChannelUtil.getChannel() + "-version-" + AppVersion.getVersionName();
		clientInsertTag = versionPrefix + "-Insert";
		clientUpdateTag = versionPrefix + "-Update";
		clientDeleteTag = versionPrefix + "-Delete";
	}

	public BankCardTransactionQuery() {
        super(BaseApplication.buildDatabaseConfig());
	}
}
