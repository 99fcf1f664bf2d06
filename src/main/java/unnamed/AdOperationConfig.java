package unnamed;

import java.io.Serializable;

import org.json.JSONArray;

/**
 * Exposes only switchInfo, read-only.
 */
public class AdOperationConfig
  extends CacheableObject
{
  private AdOperationConfig.SwitchInfo switchInfo;
  
  public AdOperationConfig.SwitchInfo getSwitchInfo()
  {
    return this.switchInfo;
  }
  
  /**
   * Serializable holder for one operation entry. Only the items lists, aid, directUrl and picUrl
   * have setters here.
   */
  public static class AdOperationInfo
    implements Serializable
  {
    private String aid;
    private String businessLocation;
    private String templateType;
    private String directType;
    private String directUrl;
    private String picUrl;
    private JSONArray itemsA;
    private JSONArray itemsB;
    private String mainTitle;
    private String secondTitle;
    
    public void setItemsA(JSONArray paramJSONArray)
    {
      this.itemsA = paramJSONArray;
    }
    
    public void setItemsB(JSONArray paramJSONArray)
    {
      this.itemsB = paramJSONArray;
    }
    
    public void setAid(String paramString)
    {
      this.aid = paramString;
    }
    
    public void setDirectUrl(String paramString)
    {
      this.directUrl = paramString;
    }
    
    public void setPicUrl(String paramString)
    {
      this.picUrl = paramString;
    }
    
    /**
     * itemsA and itemsB are left out of this text.
     */
    @Override
    public String toString()
    {
      return "AdOperationInfo{aid='" + this.aid + '\'' + ", businessLocation='" + this.businessLocation + '\'' + ", templateType='" + this.templateType + '\'' + ", directType='" + this.directType + '\'' + ", directUrl='" + this.directUrl + '\'' + ", picUrl='" + this.picUrl + '\'' + ", mainTitle='" + this.mainTitle + '\'' + ", secondTitle='" + this.secondTitle + '\'' + '}';
    }
  }
  
  /**
   * The fixed serialVersionUID keeps the serialized form readable as long as the fields stay
   * compatible. ids is held as one string.
   */
  public static class SwitchInfo
    implements Serializable
  {
    private static final long serialVersionUID = 3263066105856756745L;
    private long beginTime;
    private long endTime;
    private String ids;
    
    public long getBeginTime()
    {
      return this.beginTime;
    }
    
    public long getEndTime()
    {
      return this.endTime;
    }
    
    public String getIds()
    {
      return this.ids;
    }
    
    @Override
    public String toString()
    {
      return "Switch{beginTime=" + this.beginTime + ", endTime=" + this.endTime + ", ids='" + this.ids + '\'' + '}';
    }
  }
}
