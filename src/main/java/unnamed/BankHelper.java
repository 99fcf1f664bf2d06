package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.beltezo.sms.R;

import java.util.Locale;

/**
 * Names and codes of the banks and net-loan platforms that bills are imported from. A bank has a
 * letter code (as the import screens send it, e.g. "CMB"), a four-digit number code (as the loan
 * module sends it, e.g. "0308"), a full name ("招商银行") and a short name ("招行"); a net-loan
 * platform has a code and a name.
 */
public class BankHelper {

    /** Colour indexes for getBankTabColor. */
    private static final int BLUE = 0;
    private static final int GREEN = 1;
    private static final int ORANGE = 2;
    private static final int PURPLE = 3;
    private static final int RED = 4;
    private static final int SKY_BLUE = 5;

    private static final int[] TAB_COLORS = {R.color.bank_tab_blue, R.color.bank_tab_green,
            R.color.bank_tab_orange, R.color.bank_tab_purple, R.color.bank_tab_red,
            R.color.bank_tab_sky_blue};

    private static final class Bank {
        final String code;
        final String number;
        final String name;
        final String shortName;
        final int color;

        Bank(String code, String number, String name, String shortName, int color) {
            this.code = code;
            this.number = number;
            this.name = name;
            this.shortName = shortName;
            this.color = color;
        }
    }

    /** The mainstream banks; the number codes are those the loan module uses. */
    private static final Bank[] BANKS = {
            new Bank("ICBC", "0102", "工商银行", "工行", RED),
            new Bank("ABC", "0103", "农业银行", "农行", GREEN),
            new Bank("BOC", "0104", "中国银行", "中行", RED),
            new Bank("CCB", "0105", "建设银行", "建行", BLUE),
            new Bank("BCOM", "0301", "交通银行", "交行", BLUE),
            new Bank("CNCB", "0302", "中信银行", "中信", RED),
            new Bank("CEB", "0303", "光大银行", "光大", PURPLE),
            new Bank("HXB", "0304", "华夏银行", "华夏", RED),
            new Bank("CMBC", "0305", "民生银行", "民生", SKY_BLUE),
            new Bank("GDB", "0306", "广发银行", "广发", RED),
            new Bank("PINGAN", "0307", "平安银行", "平安", ORANGE),
            new Bank("CMB", "0308", "招商银行", "招行", RED),
            new Bank("CIB", "0309", "兴业银行", "兴业", BLUE),
            new Bank("SPDB", "0310", "浦发银行", "浦发", BLUE),
            new Bank("PSBC", "0403", "中国邮政储蓄银行", "邮储", GREEN),
    };

    /** Net-loan platforms, with the codes of the import list. */
    private static final String[][] NET_LOANS = {
            {"fql", "分期乐"},
            {"sn", "苏宁任性付"},
            {"wyjr", "网易金融"},
            {"JDBT", "京东白条"},
            {"yrd", "宜人贷"},
            {"zljr", "招联金融"},
            {"qz", "钱站"},
            {"ppd", "拍拍贷"},
            {"paph", "平安普惠i贷"},
    };

    /** A bank found by its letter code or number code, ignoring case and surrounding spaces. */
    private static Bank findByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        String key = code.trim();
        for (Bank bank : BANKS) {
            if (bank.code.equalsIgnoreCase(key) || bank.number.equals(key)) {
                return bank;
            }
        }
        return null;
    }

    /**
     * A bank found by its name: the full name, the short name, a name that contains the full
     * name ("招商银行信用卡中心", "中国工商银行") or a bank name the full name contains ("邮政储蓄银行").
     */
    private static Bank findByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String key = parseBankName(name);
        for (Bank bank : BANKS) {
            if (key.equals(bank.name) || key.equals(bank.shortName)) {
                return bank;
            }
        }
        for (Bank bank : BANKS) {
            if (key.contains(bank.name) || (key.endsWith("银行") && bank.name.contains(key))) {
                return bank;
            }
        }
        return null;
    }

    private static Bank find(String nameOrCode) {
        Bank bank = findByCode(nameOrCode);
        return bank != null ? bank : findByName(nameOrCode);
    }

    private static String findNetLoanName(String code) {
        for (String[] loan : NET_LOANS) {
            if (loan[0].equalsIgnoreCase(code)) {
                return loan[1];
            }
        }
        return null;
    }

    /**
     * The full name for a bank code or bank name, or the platform name for a net-loan code.
     * Anything else is returned as it is ("" for null).
     */
    public static String getBankName(String nameOrCode) {
        Bank bank = find(nameOrCode);
        if (bank != null) {
            return bank.name;
        }
        String loanName = TextUtils.isEmpty(nameOrCode) ? null : findNetLoanName(nameOrCode.trim());
        if (loanName != null) {
            return loanName;
        }
        return nameOrCode == null ? "" : nameOrCode;
    }

    /**
     * The letter code for a bank name (or code), or the code of a net-loan platform name; "" when
     * the name is neither.
     */
    public static String getBankCode(String bankName) {
        Bank bank = find(bankName);
        if (bank != null) {
            return bank.code;
        }
        if (bankName != null) {
            for (String[] loan : NET_LOANS) {
                if (loan[1].equals(bankName.trim())) {
                    return loan[0];
                }
            }
        }
        return "";
    }

    /**
     * A code as the app keeps it: a bank's letter code in its upper-case form (a number code
     * becomes the letter code), a net-loan code as listed; any other code trimmed and upper-cased.
     */
    public static String normalizeBankCode(String code) {
        if (code == null) {
            return "";
        }
        Bank bank = findByCode(code);
        if (bank != null) {
            return bank.code;
        }
        for (String[] loan : NET_LOANS) {
            if (loan[0].equalsIgnoreCase(code.trim())) {
                return loan[0];
            }
        }
        return code.trim().toUpperCase(Locale.US);
    }

    /** A deep link or loan record names a bank or platform when its code is not blank. */
    public static boolean isValidBankCode(String code) {
        return !TextUtils.isEmpty(code) && !TextUtils.isEmpty(code.trim());
    }

    public static boolean isNetLoanCode(String code) {
        return !TextUtils.isEmpty(code) && findNetLoanName(code.trim()) != null;
    }

    /** Any code that is not one of the banks' e-bank codes (net loans, mail, manual ...). */
    public static boolean isNonEbankCode(String code) {
        return findByCode(code) == null;
    }

    /** Banks outside the mainstream list are left out of the repayment entries. */
    public static boolean isExcludedBank(String bankName) {
        return findByName(bankName) == null;
    }

    /** A bank of the list, or any name that ends in or contains "银行". */
    public static boolean isBankName(String name) {
        return findByName(name) != null || (name != null && name.contains("银行"));
    }

    public static boolean isProvidentFund(String name) {
        return name != null && name.contains("公积金");
    }

    /** The short name of a bank, such as "招行" for "招商银行"; other names are returned as they are. */
    public static String getBankShortName(String bankName) {
        Bank bank = find(bankName);
        return bank != null ? bank.shortName : bankName;
    }

    /**
     * The page that tells how to open the bank's e-bank (its "网银注册" link), the same for every
     * entry the screen was opened from; "" when the bank has none.
     */
    public static String getTutorialUrl(String bankName, int entry) {
        return BankInfoTable.getRegisterUrl(getBankName(bankName));
    }

    /**
     * The colour index of a bank's tab: the bank's own colour for the listed banks, else one of
     * the six picked by the name, so that one name always gets the same colour.
     */
    public static int getBankColorIndex(String name) {
        Bank bank = findByName(name);
        if (bank != null) {
            return bank.color;
        }
        return name == null ? BLUE : (name.hashCode() & 0x7fffffff) % TAB_COLORS.length;
    }

    public static int getBankTabColor(Context context, int colorIndex) {
        return context.getResources().getColor(TAB_COLORS[colorIndex]);
    }

    /**
     * Strips spaces from a raw bank name and cuts it after "银行", so "招商银行 信用卡中心" gives
     * "招商银行". A name without "银行" keeps its text.
     */
    public static String parseBankName(String rawName) {
        if (rawName == null) {
            return "";
        }
        String name = rawName.replaceAll("\\s", "");
        int end = name.indexOf("银行");
        return end >= 0 ? name.substring(0, end + 2) : name;
    }

    /** The full name of a listed bank ("工行" or "中国工商银行" give "工商银行"); other names as they are. */
    public static String normalizeBankName(String bankName) {
        Bank bank = findByName(bankName);
        return bank != null ? bank.name : bankName;
    }
}
