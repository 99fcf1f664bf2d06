package com.fenritra.cardniuborrow.helper;

import com.fenritra.cardniuborrow.model.SingleProductResult;
import com.fenritra.cardniuborrow.model.info.whitelist.CommonProductSwitchInfo;
import com.fenritra.cardniuborrow.model.products.SwitchProducts;

import java.util.List;

/**
 * Keeps the last product switch answer of the credit centre for the whole process, and reads the
 * switch of one product out of it.
 */
public class BaseCreditCenterHelper {

    private static volatile SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> switchProductResult;

    public static SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> getSwitchProductResult() {
        return switchProductResult;
    }

    public static void setSwitchProductResult(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> result) {
        switchProductResult = result;
    }

    /** The per-product switches of a result, or null without one. */
    public static SwitchProducts getSwitchProducts(SingleProductResult<SwitchProducts, List<CommonProductSwitchInfo>> result) {
        return result != null ? result.getProduct() : null;
    }

    /** The switch of the product with that code, or null when it is off or unknown. */
    public static CommonProductSwitchInfo getProductInfo(SwitchProducts switchProducts, String productCode) {
        return switchProducts != null ? switchProducts.getProductInfo(productCode) : null;
    }
}
