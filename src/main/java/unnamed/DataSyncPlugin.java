package unnamed;

import java.util.List;

/**
 * Record store addressed by strings. queryRecords returns BillItem entries and querySummary a
 * BillSummary. Update takes three strings; insert and delete take four.
 */
public abstract interface DataSyncPlugin
  extends PluginSyncInvokeHost
{
  public abstract List<BillItem> queryRecords(String userId, String productId);
  
  public abstract void updateRecord(String userId, String type, String data);
  
  public abstract void insertRecord(String userId, String type, String data, String fileName);
  
  public abstract BillSummary querySummary(String userId, String productId);
  
  public abstract void deleteRecord(String userId, String type, String data, String fileName);
}
