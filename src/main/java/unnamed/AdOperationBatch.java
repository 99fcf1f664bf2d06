package unnamed;

import com.fenritra.base.model.adv.AdOperationVo;

import java.util.List;

public class AdOperationBatch
  extends AdBatch
{
  private List<AdOperationVo> adOperations;
  
  /**
   * Returns the stored list itself, which is null until assigned.
   */
  public List<AdOperationVo> getAdOperations()
  {
    return this.adOperations;
  }
}
