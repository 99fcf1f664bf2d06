/*
 * Keeps one static, insertion-ordered table from bank name keys to four-digit code strings. The
 * static block seeds it and setBankInfos replaces it wholesale. getBankNames lists the keys in
 * table order, getBankCode looks up a name directly, and getBankNameByCode scans the values for a
 * code. Every reader sees whatever setBankInfos last installed, so calls made before it use the
 * seeded entries.
 */
package unnamed;

import android.text.TextUtils;

import com.beltezo.sms.ui.loan.model.BankInfo;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行相关工具类
 *
 */
public final class BankUtil {
    /**
     * LinkedHashMap keeps put order, which is the order getBankNames returns; a repeated name
     * keeps its first position but takes the later code.
     */
    private static LinkedHashMap<String, String> bankCodes = new LinkedHashMap<>();
    static {
        bankCodes.put("\u5efa\u8bbe\u94f6\u884c", "0105");
        bankCodes.put("\u5de5\u5546\u94f6\u884c", "0102");
        bankCodes.put("\u519c\u4e1a\u94f6\u884c", "0103");
        bankCodes.put("\u62db\u5546\u94f6\u884c", "0308");
        bankCodes.put("\u4e2d\u56fd\u94f6\u884c", "0104");
        bankCodes.put("\u6c11\u751f\u94f6\u884c", "0305");
        bankCodes.put("\u4ea4\u901a\u94f6\u884c", "0301");
        bankCodes.put("\u5e73\u5b89\u94f6\u884c", "0307");
        bankCodes.put("\u4e2d\u4fe1\u94f6\u884c", "0302");
        bankCodes.put("\u4e2d\u56fd\u90ae\u653f\u50a8\u84c4\u94f6\u884c", "0403");
        bankCodes.put("\u6d66\u53d1\u94f6\u884c", "0310");
        bankCodes.put("\u5149\u5927\u94f6\u884c", "0303");
        bankCodes.put("\u534e\u590f\u94f6\u884c", "0304");
        bankCodes.put("\u5174\u4e1a\u94f6\u884c", "0309");
        bankCodes.put("\u5e7f\u53d1\u94f6\u884c", "0306");
    }

    /**
     * 获取银行卷标
     * @return  银行卷标
     */
    public static List<String> getBankNames(){
        List<String> bankList = new ArrayList<>();
        for(Map.Entry<String, String> entry : bankCodes.entrySet()){
            bankList.add(entry.getKey());
        }
        return bankList;
    }

    /**
     * 通过银行卷标获取银行码
     * @param bankName 银行卷标
     * @return 银行码
     */
    public static String getBankCode(String bankName){
        // Returns null for a name that is not a key, including a seeded name dropped by
        // setBankInfos.
        return bankCodes.get(bankName);
    }

    /**
     * 通过银行码获取银行名
     * @param code 银行码
     * @return 银行名
     */
    public static String getBankNameByCode(String code){
        String key = "";
        // A null or empty code skips the scan and returns "".
        if (!TextUtils.isEmpty(code)) {
            for (Map.Entry<String, String> entry : bankCodes.entrySet()) {
                key = entry.getKey();
                if(code.equalsIgnoreCase(entry.getValue())){
                    break;
                }
                // Reset on a miss so that a loop that ends without a match yields "" rather than
                // the last name visited. For "0308" the scan stops at the fourth seeded entry and
                // returns its name; for "9999" it returns "".
                key = "";
            }
        }
        return key;
    }

    public static void setBankInfos(List<BankInfo> bankInfos) {
        // A null or empty list leaves the current table untouched; otherwise the seeded entries
        // are cleared and each BankInfo name becomes a key, with later duplicates overwriting
        // earlier codes.
        if (CollectionUtils.isNotEmpty(bankInfos)) {
            CbDebugUtil.debug("receive set bankInfoList: "+bankInfos.toString());
            bankCodes.clear();
            for(BankInfo bankInfo: bankInfos) {
                bankCodes.put(bankInfo.getBankName(), bankInfo.getBankCode());
            }
        }
    }
}
