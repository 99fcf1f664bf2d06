/*
 * Receives an ad's operation data when that ad is shown or clicked.
 */
package unnamed;

import com.fenritra.base.model.adv.AdOperationVo;

public interface AdListener {
    void onAdShown(AdOperationVo adOperationVo);
    void onAdClicked(AdOperationVo adOperationVo);
}
