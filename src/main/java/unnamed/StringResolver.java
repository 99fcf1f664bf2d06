package unnamed;

/**
 * 字符串解析器。
 */
public interface StringResolver {

    /**
     * 解析字符串。
     *
     * @param resKey 键。
     * @return 返回数据。
     */
    String resolve(String resKey, String defValue);

}
