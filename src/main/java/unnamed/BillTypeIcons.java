/*
 * Maps a fixed set of seven bill type names to drawable resource ids and offers two lookups. One
 * goes by name through the map; the other goes by position through an array kept in the same order
 * as the name list. Both fall back to the self-define icon, which is the last of the seven.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillTypeIcons {

    /**
     * Filled once in the static block below, with the same seven keys as typeNames.
     */
    public static final Map<String, Integer> iconByName = new HashMap<String, Integer>(100);
    public static final List<String> typeNames = new ArrayList<String>();

    public static final int houseLoanIcon = UiResources.DrawableRes.house_loan_icon;
    public static final int houseRentIcon = UiResources.DrawableRes.house_rent_icon;
    public static final int carLoanIcon = UiResources.DrawableRes.car_loan_icon;
    public static final int propertyFeeIcon = UiResources.DrawableRes.wuye_icon;
    public static final int electricIcon = UiResources.DrawableRes.electric_icon;
    public static final int gasIcon = UiResources.DrawableRes.gas_icon;
    public static final int selfDefineIcon = UiResources.DrawableRes.self_define_icon;

    static {
        iconByName.put("\u623f\u8d37", houseLoanIcon);
        iconByName.put("\u623f\u79df", houseRentIcon);
        iconByName.put("\u8f66\u8d37", carLoanIcon);
        iconByName.put("\u7269\u4e1a\u8d39", propertyFeeIcon);
        iconByName.put("\u7535\u8d39", electricIcon);
        iconByName.put("\u71c3\u6c14\u8d39", gasIcon);
        iconByName.put("\u81ea\u5b9a\u4e49", selfDefineIcon);

        // Same seven names in the same order as iconArray, so typeNames.get(i) pairs with
        // getIconForIndex(i).
        typeNames.add("\u623f\u8d37");
        typeNames.add("\u623f\u79df");
        typeNames.add("\u8f66\u8d37");
        typeNames.add("\u7269\u4e1a\u8d39");
        typeNames.add("\u7535\u8d39");
        typeNames.add("\u71c3\u6c14\u8d39");
        typeNames.add("\u81ea\u5b9a\u4e49");
    }

    public static int getIconForName(String name){
        int defaultIcon = UiResources.DrawableRes.self_define_icon;
        // A null or unknown name is never a key, so the self-define icon is returned.
        if(iconByName.containsKey(name)){
            defaultIcon = iconByName.get(name);
        }
        return defaultIcon;
    }

    private static final String[] typeNameArray = new String[]{
            "\u623f\u8d37",
            "\u623f\u79df",
            "\u8f66\u8d37",
            "\u7269\u4e1a\u8d39",
            "\u7535\u8d39",
            "\u71c3\u6c14\u8d39",
            "\u81ea\u5b9a\u4e49"
    };
    private static final int[] iconArray = new int[]{
            houseLoanIcon, houseRentIcon, carLoanIcon, propertyFeeIcon, electricIcon, gasIcon, selfDefineIcon
    };

    /**
     * 根据下标获取图标，下标越界时返回自定义图标
     * @param index
     * @return
     */
    public static int getIconForIndex(int index){
        // Any index outside 0..6 becomes 6, the self-define icon; for example -1 and 7 both return
        // selfDefineIcon.
        if (index < 0 || index > iconArray.length - 1) {
            index = 6;
        }
        return iconArray[index];
    }
}
