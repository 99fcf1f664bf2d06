package unnamed;

import java.util.List;

/**
 * Record store addressed by strings. queryRecords returns BillItem entries and querySummary a
 * BillSummary. Update takes three strings; insert and delete take four.
 */
public abstract interface DataSyncPlugin
  extends PluginSyncInvokeHost
{
  public abstract List<BillItem> queryRecords(String paramString1, String paramString2);
  
  public abstract void updateRecord(String paramString1, String paramString2, String paramString3);
  
  public abstract void insertRecord(String paramString1, String paramString2, String paramString3, String paramString4);
  
  public abstract BillSummary querySummary(String paramString1, String paramString2);
  
  public abstract void deleteRecord(String paramString1, String paramString2, String paramString3, String paramString4);
}
