package unnamed;

/**
 * Defaults describe a failed result: success false, resCode -1, and empty message and json.
 * responseCode starts at 0.
 */
public class WebRequestResult
{
  private int responseCode;
  private boolean success = false;
  private int resCode = -1;
  private String message = "";
  private String json = "";
  
  public boolean isSuccess()
  {
    return this.success;
  }
  
  public void setSuccess(boolean paramBoolean)
  {
    this.success = paramBoolean;
  }
  
  public int getResCode()
  {
    return this.resCode;
  }
  
  public void setResCode(int paramInt)
  {
    this.resCode = paramInt;
  }
  
  public String getMessage()
  {
    return this.message;
  }
  
  public void setMessage(String paramString)
  {
    this.message = paramString;
  }
  
  public String getJson()
  {
    return this.json;
  }
  
  public void setJson(String paramString)
  {
    this.json = paramString;
  }
  
  public int getResponseCode()
  {
    return this.responseCode;
  }
  
  public void setResponseCode(int paramInt)
  {
    this.responseCode = paramInt;
  }
  
  /**
   * Prints the label "WebRequestResultVo", not the class name.
   */
  @Override
  public String toString()
  {
    return "WebRequestResultVo{isSuccess=" + this.success + ", resCode=" + this.resCode + ", message='" + this.message + '\'' + ", json='" + this.json + '\'' + ", responseCode=" + this.responseCode + '}';
  }
}
