package unnamed;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Counters start at 0 and errorMessage as an empty string. The progress info and both sets are
 * created at construction, so they are never null initially.
 */
public class ImportResult
  implements Serializable
{
  private static final long serialVersionUID = -4327118018850617887L;
  private int mailImportNumber = 0;
  private int billImportNumber = 0;
  private int deleteLedgerCount = 0;
  private int sendLedgerCount = 0;
  private int importMailCount = 0;
  private boolean canSendToLedger = false;
  private String errorMessage = "";
  private boolean success;
  private String loginName;
  private String accountName;
  private String jdNumString;
  private long jdAccountId;
  private int syncCount;
  private MailBillProgressInfo mailBillProgress = new MailBillProgressInfo();
  private Set<Long> importAccountIds = new HashSet();
  private TypedHashSet<Object> bankCardSet = new TypedHashSet();
  
  public boolean isSuccess()
  {
    return this.success;
  }
  
  public String getLoginName()
  {
    return this.loginName;
  }
  
  public String getAccountName()
  {
    return this.accountName;
  }
  
  public int getSyncCount()
  {
    return this.syncCount;
  }
  
  /**
   * Labels differ from field names; for example, deleteLedgerCount prints as
   * successDeleteLedgerTransactionNumber. accountName and syncCount are not printed.
   */
  @Override
  public String toString()
  {
    return "ImportResult{mailImportNumber=" + this.mailImportNumber + ", billImportNumber=" + this.billImportNumber + ", successDeleteLedgerTransactionNumber=" + this.deleteLedgerCount + ", successSendToLedgerTransactionNumber=" + this.sendLedgerCount + ", successImportMailNum=" + this.importMailCount + ", isCanSendTransactionToLedger=" + this.canSendToLedger + ", mErrorMessage='" + this.errorMessage + '\'' + ", isSuccess=" + this.success + ", loginName='" + this.loginName + '\'' + ", mBankCardSet=" + this.bankCardSet + ", mJDNumString='" + this.jdNumString + '\'' + ", mJDBtAccountId=" + this.jdAccountId + ", mailBillProgressInfo=" + this.mailBillProgress + ", importAccountIdSet=" + this.importAccountIds + '}';
  }
  
  /**
   * A HashSet subtype with its own fixed serialVersionUID.
   */
  public static class TypedHashSet<T>
    extends HashSet
  {
    private static final long serialVersionUID = -940666762529951617L;
  }
}
