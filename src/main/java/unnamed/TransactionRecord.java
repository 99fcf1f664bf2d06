package unnamed;

/**
 * remark and extra start as empty strings and updateTime as 0. The other fields stay null or 0
 * until set.
 */
public class TransactionRecord
{
  private String name;
  private String account;
  private String currency;
  private long createTime;
  private String category;
  private String note;
  private String remark = "";
  private long updateTime = 0L;
  private String extra = "";
  
  public void setUpdateTime(long paramLong)
  {
    this.updateTime = paramLong;
  }
  
  public void setRemark(String paramString)
  {
    this.remark = paramString;
  }
  
  public void setCategory(String paramString)
  {
    this.category = paramString;
  }
  
  public void setNote(String paramString)
  {
    this.note = paramString;
  }
  
  public void setName(String paramString)
  {
    this.name = paramString;
  }
  
  public void setAccount(String paramString)
  {
    this.account = paramString;
  }
  
  public void setCurrency(String paramString)
  {
    this.currency = paramString;
  }
  
  public void setCreateTime(long paramLong)
  {
    this.createTime = paramLong;
  }
  
  public void setExtra(String paramString)
  {
    this.extra = paramString;
  }
}
