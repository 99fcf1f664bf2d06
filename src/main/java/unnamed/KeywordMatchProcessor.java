/*
 * Base for the SMS processors: it gives them a substring test where phrases in one row are
 * combined with AND and rows are combined with OR.
 */
package unnamed;

public abstract class KeywordMatchProcessor {
    /**
     * 词组命中检测
     * 双重遍历的命中检测规则：短信内容body是否命中关键字组中的一组关键字，只要body命中关键字组中的任意一组关键字，则认为短信内容命中该关键字组
     */
    protected boolean matchAnyGroup(String body, String[][] keywords) {
        boolean isMatch = false;
        for (int i = 0, size = keywords.length; i < size; ++i) {
            int matchCount = 0;
            String[] arr = keywords[i];
            for (int j = 0; j < arr.length; ++j) {
                if (!body.contains(arr[j])) {
                    break;
                }
                ++matchCount;
            }
            // matchCount equals the row length only when no phrase was missing, so an empty row
            // would match any body.
            if (matchCount == arr.length) {
                isMatch = true;
                break;
            }
        }
        return isMatch;
    }
}
