/*
 * Parses strings into numbers without throwing: any parse failure, null input included, is logged
 * and yields zero.
 */
package unnamed;

import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.math.BigDecimal;

/**
 * 数据转换工具
 */
public class ConvertUtil {

    /**
     * 将String类型转换成BigDecimal
     *
     * @param value 输入的字符串
     * @return 转换结果, 失败时为0
     */
    public static BigDecimal parseDecimal(String value) {
        BigDecimal result = BigDecimal.ZERO;
        try {
            // Going through Double gives the double's shortest decimal form, so "1.10" becomes 1.1
            // and digits beyond double precision are lost; "abc" gives 0.
            result = BigDecimal.valueOf(Double.valueOf(value));
        } catch (Exception e) {
            CbDebugUtil.exception(e);
        }
        return result;
    }

    /**
     * 将String类型转换成Integer
     *
     * @param value 输入的字符串
     * @return 转换结果, 失败时为0
     */
    public static int parseInteger(String value) {
        int result = 0;
        try {
            // A fractional string such as "12.5", or a value past int range such as "2147483648",
            // throws and yields 0.
            result = Integer.valueOf(value);
        } catch (Exception e) {
            CbDebugUtil.exception(e);
        }
        return result;
    }
}
