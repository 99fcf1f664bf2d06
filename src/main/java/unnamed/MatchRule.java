/*
 * Holds one matching rule: a keyword, an int type, an optional label and value, optional include
 * and exclude regex texts, and flags. Constructors chain, each delegating to a shorter one before
 * setting one more field. matches tests input against at most one of the two patterns.
 */
package unnamed;

import java.util.regex.Pattern;

public class MatchRule {
    public String keyword;

    /**
     * type and cardType default to -1; the patterns stay null unless a constructor sets them.
     */
    public int type = -1;
    public String value;
    public String label;
    public String includePattern = null;
    public String excludePattern = null;
    public boolean extractPayee = false;
    public int cardType = -1;
    public boolean ignoreVerifyCodeHandler = false;
    public boolean ignoreKeyWordsFilterHandle = false;

    public MatchRule(String keyword, int type) {
        this.keyword = keyword;
        this.type = type;
    }

    public MatchRule(String keyword, int type, String value) {
        this(keyword, type);
        this.value = value;
    }

    // 注意：第三个参数为 label，第四个参数为 value
    public MatchRule(String keyword, int type, String label, String value) {
        this(keyword, type, value);
        this.label = label;
    }

    public MatchRule(String keyword, int type, String label, String value, String includePattern) {
        this(keyword, type, label, value);
        this.includePattern = includePattern;
    }

    public MatchRule(String keyword, int type, String label, String value, String includePattern, String excludePattern) {
        this(keyword, type, label, value, includePattern);
        this.excludePattern = excludePattern;
    }

    public MatchRule(String keyword, int type, String label, String value, boolean extractPayee) {
        this(keyword, type, label, value);
        this.extractPayee = extractPayee;
    }

    /**
     * Delegates through the extractPayee constructor and then sets includePattern, so rules built
     * here have no excludePattern.
     */
    public MatchRule(String keyword, int type, String label, String value, boolean extractPayee, String includPattern) {
        this(keyword, type, label, value, extractPayee);
        this.includePattern = includPattern;
    }

    // excludePattern 存在时优先使用它进行匹配，否则使用 includePattern；输入须包含所用模式，两者皆为空时直接返回 true
    public boolean matches(String input) {
        // Patterns are recompiled on every call, and an invalid regex throws here. For example,
        // include "\\d{4}" on input "尾号1234" gives true, but adding exclude "退" means only that is
        // tested, which gives false.
        Pattern pattern = null;
        if (this.includePattern != null) {
            pattern = Pattern.compile(this.includePattern);
        }

        if (this.excludePattern != null) {
            pattern = Pattern.compile(this.excludePattern);
        }

        return pattern == null || pattern.matcher(input).find();
    }
}
