/*
 * Holds a card-item summary of a loan account, filled in through setters, and works out its own
 * display text. getDisplayText reads the linked LoanAccount, so setAccount must run first or the
 * call fails on a null account. When that account asks for a short title, getDisplayText trims the
 * card title (or the name, if the title is empty) by display width; otherwise it defers to
 * CardItem. setDueDate turns one date string into a timestamp, two formatted date texts and a day
 * count stored in minLimit, and it logs parse failures instead of throwing them.
 */
package unnamed;

import java.text.ParseException;
import java.util.Date;

public class AccountSummary extends CardItem{
    private int type;
    private double amount;
    private double fee;
    private String category = "";
    private String description = "";
    private String tag;
    private String bankName;
    private String cardTitle;
    private double interestRate;
    private int period;
    private double balance;
    private int status;
    private String dueDateText;
    private String shortDateText;
    /**
     * Millisecond time of the due date, as parsed by setDueDate.
     */
    private long lastUpdateTime;
    private LoanAccount account;
    /**
     * setDueDate replaces this with the number of days between now and the due date.
     */
    private int minLimit = 9999;
    private int maxLimit = -9999;
    private int rank = 0;
    private int maxCount = 9999;
    private int dayOfMonth;
    private int count;
    private int version = 1;
    private int startIndex = 0;
    private int endIndex = 0;
    private int pageSize = 0;

    public void setType(int type) {
        this.type = type;
    }


    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LoanAccount getAccount() {
        return account;
    }

    public void setAccount(LoanAccount account) {
        this.account = account;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setMinLimit(int minLimit) {
        this.minLimit = minLimit;
    }

    @Override
    public String getDisplayText() {
        String name;
        String title = getTitle(); // 卡片标题
        if (StringUtils.isEmpty(title)) title = getName();

        if (account.useShortTitle()) {
            // 截取标题，宽字符按2计，累计宽度达到5即停止
            StringBuilder sb = new StringBuilder();
            int tw = 0;
            // For example, three wide characters reach widths 2, 4 and 6 and are all kept, while
            // "abcdefg" stops after "abcde"; a title narrower than the limit is kept whole.
            for (int i = 0; i < title.length() && tw < 5; i++) {
                char ch = title.charAt(i);
                sb.append(ch);
                if (CharUtils.isWideChar(ch)) tw += 2;
                else tw++;
            }
            name = sb.toString();
        } else {
            name = super.getDisplayText();
        }
        return name;
    }


    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setDueDate(String text) {
        try {
            // The full pattern needs a time of day. The day count below parses the same text again
            // with the date-only pattern, and it runs even when the text is empty.
            if (StringUtils.isNotEmpty(text)) {
                Date dueDate = DateUtils.parse(text, "yyyy-MM-dd HH:mm:ss");
                lastUpdateTime = dueDate.getTime();
                dueDateText = DateUtils.format(dueDate, "MM\u6708dd\u65e5");
                // The short date is 15 days before the due date, so a due date on the 20th gives
                // the 5th of the same month.
                shortDateText = DateUtils.format(DateUtils.addDays(dueDate, -15), "MM-dd");
            }
            // 距到期日的天数
            setMinLimit(DateUtils.daysBetween(DateUtils.now(), DateUtils.parse(text, "yyyy-MM-dd").getTime()));
        } catch (ParseException e) {
            Logger.error(e);
        }
    }



    public void setCategory(String category) {
        this.category = category;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setDescription(String s) {
        this.description = s;
    }
}
