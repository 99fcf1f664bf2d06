package unnamed;

/**
 * Read-only holder; batchCount is 0 and batch null until assigned.
 */
public class BatchInfo
{
  private int batchCount;
  private AdBatch batch;
  
  public int getBatchCount()
  {
    return this.batchCount;
  }
  
  public AdBatch getBatch()
  {
    return this.batch;
  }
}
