package unnamed;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID. Adding or changing fields changes the computed
 * id, so earlier serialized forms stop reading back. The protected fields can be read by
 * subclasses.
 */
public class StatisticsRecord implements Serializable
{
  protected String title;
  protected String subtitle;
  protected String code;
  protected int count;
  protected double rate;
  protected int level;
  protected String remark;
  private int version;
  private double amount;
  private double balance;
  private String description;
  
  public void setAmount(double paramDouble)
  {
    this.amount = paramDouble;
  }
  
  public void setBalance(double paramDouble)
  {
    this.balance = paramDouble;
  }
  
  public void setDescription(String paramString)
  {
    this.description = paramString;
  }
  
  public void setVersion(int paramInt)
  {
    this.version = paramInt;
  }
  
  public void setTitle(String paramString)
  {
    this.title = paramString;
  }
  
  public void setSubtitle(String paramString)
  {
    this.subtitle = paramString;
  }
  
  public void setCode(String paramString)
  {
    this.code = paramString;
  }
  
  public void setCount(int paramInt)
  {
    this.count = paramInt;
  }
  
  public void setRate(double paramDouble)
  {
    this.rate = paramDouble;
  }
  
  public void setLevel(int paramInt)
  {
    this.level = paramInt;
  }
  
  public void setRemark(String paramString)
  {
    this.remark = paramString;
  }
}
