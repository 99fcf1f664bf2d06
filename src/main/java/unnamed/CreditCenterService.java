package unnamed;

import com.fenritra.cardniuborrow.model.ListProductResult;
import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.ProductInfo;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;
import com.fenritra.cardniuborrow.service.FenritraLoanService;

import java.util.List;

/**
 * The credit centre's interfaces on the loan server: the products' switches and the product list
 * with the user's amounts. The calls block; tasks run them off the main thread.
 */
public class CreditCenterService {

    private static final CreditCenterService INSTANCE = new CreditCenterService();

    public static CreditCenterService getInstance2() {
        return INSTANCE;
    }

    public SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> getLoanCreditSwitchProduct() {
        return FenritraLoanService.getInstance().getLoanCreditSwitchProduct();
    }

    public ListProductResult<ProductInfo, Object> getCreditProductList(boolean forceRefresh) {
        return FenritraLoanService.getInstance().getCreditProductList(forceRefresh);
    }
}
