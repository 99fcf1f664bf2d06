/*
 * Static regex helpers: low-level find functions take a regex string, compiled per call, or a
 * precompiled Pattern, and higher-level extractors for a day of month, a payee name and a card's
 * last four digits build on them. Payee extraction matches the text, cleanPayee strips fixed words
 * and punctuation, and extractCoreName trims to a boundary and keeps at most the last four
 * characters. Card extraction matches the card text, then takes the last run of 2 to 12 digits.
 * Empty input gives "", null or 0 depending on the method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用文本提取工具 (无状态工具类)
 * 基于正则表达式的文本提取、转换和分析
 */
public class TextExtractor {

    // ==================== 预编译的高频模式 ====================

    private static final Pattern DIGIT_GROUP_PATTERN = Pattern.compile("(\\d{2,12})");

    // ==================== 基础方法 ====================

    /**
     * 检查文本是否匹配正则表达式
     *
     * @param text  要检查的文本
     * @param regex 正则表达式
     * @return 是否匹配
     */
    public static boolean matches(String text, String regex) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(regex)) {
            return false;
        }
        // Uses find, so a match anywhere counts; an invalid regex throws PatternSyntaxException.
        return Pattern.compile(regex).matcher(text).find();
    }

    /**
     * 查找第一个匹配项
     *
     * @param text  待查找的文本
     * @param regex 正则表达式
     * @return 第一个匹配的文本，未找到返回空字符串
     */
    public static String findFirstMatch(String text, String regex) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(regex)) {
            return "";
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // Returns the whole match, not a capture group.
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * 查找第一个匹配项（使用预编译Pattern）
     *
     * @param text    待查找的文本
     * @param pattern 预编译的正则表达式Pattern
     * @return 第一个匹配的文本，未找到返回空字符串
     */
    public static String findFirstByPattern(String text, Pattern pattern) {
        if (StringUtils.isEmpty(text) || pattern == null) {
            return "";
        }
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * 查找所有匹配项
     *
     * @param text    待查找的文本
     * @param pattern 预编译的正则表达式Pattern
     * @return 所有匹配的文本列表
     */
    public static List<String> findAllMatches(String text, Pattern pattern) {
        List<String> matches = new ArrayList<>();
        // Empty input or a null pattern gives an empty list rather than null.
        if (StringUtils.isEmpty(text) || pattern == null) {
            return matches;
        }

        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    // ==================== 高层业务方法 ====================

    /**
     * 提取日期的"日"部分
     *
     * @param text         待提取的文本
     * @param datePattern  完整的日期匹配正则
     * @return 日的整数值，默认是0
     */
    public static int parseDayOfMonth(String text, String datePattern) {
        if (StringUtils.isEmpty(text)) {
            return 0;
        }

        // Narrows in three steps: the date match, then one or two digits followed by 日 inside it,
        // then the digits, so a match containing "15日" gives 15; any miss gives 0.
        String datePart = findFirstMatch(text, datePattern);
        if (StringUtils.isEmpty(datePart)) {
            return 0;
        }

        // 提取"日"部分
        String dayPart = findFirstMatch(datePart, "(\\d{1,2})日");
        if (StringUtils.isEmpty(dayPart)) {
            return 0;
        }

        // 提取数字部分
        String numberPart = findFirstMatch(dayPart, "(\\d{1,2})");
        // A one- or two-digit string always parses.
        return StringUtils.isEmpty(numberPart) ? 0 : Integer.parseInt(numberPart);
    }

    /**
     * 提取交易对方名称
     *
     * @param text         交易文本
     * @param payeePattern 交易对方匹配正则
     * @return 交易对方名称
     */
    public static String extractPayee(String text, String payeePattern) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(payeePattern)) {
            return null;
        }

        // 第一步：从原始文本中提取payee
        String payeePart = findFirstMatch(text, payeePattern);
        if (StringUtils.isEmpty(payeePart)) {
            return null;
        }

        // 第二步：清理payee（移除干扰词汇和符号）
        String cleaned = cleanPayee(payeePart);

        // 第三步：提取核心名称
        return extractCoreName(cleaned);
    }

    /**
     * 提取尾号（支持动态模式）
     *
     * @param text       待处理文本
     * @param cardPattern 卡号匹配正则
     * @return 卡号尾号（4位数字）
     */
    public static String extractLastFourDigits(String text, String cardPattern) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(cardPattern)) {
            return null;
        }

        // 第一步：提取完整卡号或卡号信息
        String cardPart = findFirstMatch(text, cardPattern);
        if (StringUtils.isEmpty(cardPart)) {
            return null;
        }

        // 第二步：在卡号信息中查找尾号数字
        return lastFourDigits(cardPart);
    }

    /**
     * 提取尾号（支持预编译Pattern）
     *
     * @param text        待处理文本
     * @param cardPattern 预编译的卡号匹配Pattern
     * @return 卡号尾号（4位数字）
     */
    public static String extractLastFourDigitsByPattern(String text, Pattern cardPattern) {
        if (StringUtils.isEmpty(text) || cardPattern == null) {
            return null;
        }

        String cardPart = findFirstByPattern(text, cardPattern);
        if (StringUtils.isEmpty(cardPart)) {
            return null;
        }

        return lastFourDigits(cardPart);
    }

    // ==================== 文本转换工具 ====================

    /**
     * 安全地替换文本中的匹配项（仅在存在匹配时替换）
     *
     * @param text        原文本
     * @param targetRegex 要替换的正则
     * @param replacement 替换内容
     * @return 替换后的文本，如果无匹配则返回原文本
     */
    public static String replaceAllMatches(String text, String targetRegex, String replacement) {
        Matcher matcher = Pattern.compile(targetRegex).matcher(text);
        // replaceAll resets the matcher, so the match already found by find is replaced too; with
        // no match the original string comes back.
        return matcher.find() ? matcher.replaceAll(replacement) : text;
    }

    // ==================== 私有方法 ====================

    /**
     * 清理payee字符串（移除干扰词汇和符号）
     *
     * @param payee 待清理的payee字符串
     * @return 清理后的字符串，用于进一步的核心名称提取
     */
    private static String cleanPayee(String payee) {
        // Literal removals run before the regex, so words such as 账户 and the punctuation are gone
        // before the phrase list applies.
        String cleaned = payee
                .replace("账户", "")
                .replace("尊敬的", "")
                .replace("中行", "")
                .replace("先生", "")
                .replace("卡号", "")
                .replace("，", "")
                .replace(",", "")
                .replace("{", "")
                .replace("}", "")
                .replace("｝", "")
                .replace(":", "")
                .replace("：", "")
                .replace("。", "")
                .replace("】", "")
                .replace("]", "")
                .replace("[", "");

        // One alternation removes label phrases, times such as "3日9时5分" and forms like "通过网银"; the
        // one-character alternatives 贷 and 款 remove every occurrence of those characters.
        cleaned = replaceAllMatches(cleaned,
                "收款户名|付款人|已于|支付宝转账|入账|收方|转账收入|转帐支取|跨行转出|会员入金|e1xq|ATM转帐|本行转账还款|电子汇出|"
                        + "(\\d{1,2}.)?\\d{1,2}.\\d{1,2}(时|点)\\d{1,2}分(\\d{1,2}秒)?|"
                        + "已受理|对方户名|已向|对方为|客户|(通过|用|已通过).{0,2}(网银|银行|手机银行)|交易商户|免费通知|尾数为|您正在向|尾号|"
                        + "收款人为|收款人|付方|账号|预约|汇款|贷|款|招商银行|转出",
                "");
        return cleaned;
    }

    /**
     * 从清理后的字符串中提取核心名称
     * 通过识别关键标记（公司、动词等）来确定有效名称的边界
     *
     * @param cleaned 已清理的字符串
     * @return 提取的核心名称
     */
    private static String extractCoreName(String cleaned) {
        String result = cleaned;

        // 策略1：包含"公司"的情况 - 截取到"公司"为止
        if (result.contains("公司")) {
            int index = result.indexOf("公司");
            result = result.substring(0, index + 2);
        }

        // 策略2：截取到"请"之前
        String requestVerb = "请";
        // Cuts before the first 请, after the 公司 cut.
        if (result.contains(requestVerb)) {
            int verbIndex = result.indexOf(requestVerb);
            result = result.substring(0, verbIndex);
        }

        // 策略3：移除"向/在/于"等定位词
        // 例如："向张三提现" -> "张三提现"
        result = replaceAllMatches(result, "^向|向$|^在|支付宝$|支付$|于$", "");

        // 特殊处理：移除不配对的左括号（无论在开始还是结尾）
        if (result.endsWith("（")) {
            result = result.replace("（", "");
        }

        // Likewise every ASCII "(" is removed when one sits at either end.
        if (result.endsWith("(") || result.startsWith("(")) {
            result = result.replace("(", "");
        }

        result = result.trim();

        // 策略4：长度不少于4时只保留最后4个字
        if (!StringUtils.isEmpty(result)) {
            // An empty result stays empty rather than going through payeeToL.
            result = payeeToL(result);
        }

        return result;
    }

    /**
     * 保留最后4个字符
     */
    private static String payeeToL(String text) {
        int length = text.length();
        if (length >= 4) {
            return text.substring(length - 4, length);
        }
        return text;
    }

    /**
     * 从文本中提取尾号的核心逻辑
     * 处理多个数字共存的情况，优先选择后续数字
     *
     * @param text 包含卡号的文本
     * @return 卡号尾号（4位数字）
     */
    private static String lastFourDigits(String text) {
        String cardNumber = "";
        // With several digit groups the last wins, e.g. "卡号1111222233334444" gives "111122223333"
        // and "4444", so the tail is "4444"; a group under four digits comes back whole, and no
        // group gives null.
        List<String> allDigits = findAllMatches(text, DIGIT_GROUP_PATTERN);
        if (allDigits.size() > 1) {
            cardNumber = allDigits.get(allDigits.size() - 1);
        } else if (allDigits.size() > 0) {
            cardNumber = allDigits.get(0);
        }

        if (StringUtils.isEmpty(cardNumber)) {
            return null;
        }

        // 截取卡号的最后4位作为尾号
        int length = cardNumber.length();
        if (length >= 4) {
            cardNumber = cardNumber.substring(length - 4, length);
        }

        return cardNumber;
    }
}
