package unnamed;

import com.beltezo.smsanalyze.model.sms.Sms;
import com.beltezo.smsanalyze.model.sms.SmsAnalyzeResult;
import com.fenritra.base.application.BaseApplication;
import com.fenritra.encrypt.SimpleAES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Bank messages through SmsParser and SmsParseContext, as MessageTransferSmsDetailDialog parses a
 * stored message; the bank senders come from t_sms_bank of the bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsParserTest {

    private static SmsAnalyzeResult parse(String sender, String body) {
        return new SmsParser().parse(new Sms(sender, body, 1710469320000L, false, false, null, null), new SmsParseContext());
    }

    @Test
    public void expenseMessagesGiveBankCardAmountAndDirection() {
        SmsAnalyzeResult abc = parse("95599", "【中国农业银行】您尾号1234的农行账户于03月15日10时22分完成一笔支付宝交易，金额为-128.50，余额3,456.78。");
        assertEquals(0, abc.getSmsType());
        assertEquals("农业银行", abc.getBankName());
        assertEquals("1234", abc.getCardNum());
        assertEquals(0, new BigDecimal("128.50").compareTo(abc.getTradeMoney()));
        assertEquals(0, abc.getTransType());

        SmsAnalyzeResult icbc = parse("95588", "您尾号1234卡3月15日10:22快捷支付(财付通)支出200.00元，余额1,000.00元。【工商银行】");
        assertEquals(0, icbc.getSmsType());
        assertEquals("1234", icbc.getCardNum());
        assertEquals(0, new BigDecimal("200.00").compareTo(icbc.getTradeMoney()));
        assertEquals(0, icbc.getTransType());
    }

    @Test
    public void incomeInAForeignCurrencyGivesItsAmountNotTheBalance() {
        SmsAnalyzeResult r = parse("95559", "您尾号1234的账号存入美元100.00，余额人民币5,000.00元。【交通银行】");
        assertEquals("1234", r.getCardNum());
        assertEquals(0, new BigDecimal("100.00").compareTo(r.getTradeMoney()));
        assertEquals(1, r.getTransType());
    }

    @Test
    public void ruralBankCardIncomeIsIncomeAndSpendingExpense() {
        CacheManager.getDb(BaseApplication.buildDatabaseConfig()).execSQL("insert into t_sms_bank (phone, bank_code, bank_name, server_state, version) values (?, ?, ?, 0, 1)",
                new Object[]{SimpleAES.encrypt("96198"), "BJRCB", "北京农商银行"});
        SmsAnalyzeResult in = parse("96198", "【北京农商银行】您尾号1234的京卡于03月15日10:22存入1,234.50元。");
        assertEquals(0, new BigDecimal("1234.50").compareTo(in.getTradeMoney()));
        assertEquals(1, in.getTransType());
        assertEquals(0, parse("96198", "【北京农商银行】您尾号1234的京卡于03月15日10:22消费1,234.50元。").getTransType());
    }

    @Test
    public void billMessageGivesRepayAmountAndDays() {
        SmsAnalyzeResult r = parse("95508", "【广发银行】您尾号1234广发卡3月账单应还人民币2,560.00元，请于04月02日前还款。");
        assertEquals(1, r.getSmsType());
        assertEquals("1234", r.getCardNum());
        assertEquals(0, new BigDecimal("2560.00").compareTo(r.getBillRepayAmount()));
        assertEquals(14, r.getBillDay());
        assertEquals(2, r.getRepaymentDay());
    }

    @Test
    public void billFromASenderWithoutItsOwnPatternGivesRepayAmount() {
        SmsAnalyzeResult r = parse("95588", "【工商银行】您尾号1234信用卡3月账单应还人民币2,560.00元，请于04月02日前还款。");
        assertEquals(1, r.getSmsType());
        assertEquals(0, new BigDecimal("2560.00").compareTo(r.getBillRepayAmount()));
    }

    @Test
    public void verifyCodeIsLeftToTheUserAndAMessageFromNoBankGivesNothing() {
        assertEquals(4, parse("95588", "您尾号1234卡3月15日10:22快捷支付支出200.00元，验证码123456。【工商银行】").getSmsType());

        SmsAnalyzeResult other = parse("10690000", "【某某网】您的验证码是123456，5分钟内有效。");
        assertEquals(-1, other.getSmsType());
        assertNull(other.getTradeMoney());
    }

    @Test
    public void postalWithdrawalKeepsItsCardAndDirection() {
        SmsAnalyzeResult r = parse("95580", "【邮储银行】您邮政1234账户卡取金额500.00元，余额1,000.00元。");
        assertEquals("1234", r.getCardNum());
        assertEquals(0, new BigDecimal("500.00").compareTo(r.getTradeMoney()));
        assertEquals(0, r.getTransType());
    }

    @Test
    public void accountNamedInsteadOfNumberedKeepsItsLastFourCharacters() {
        SmsAnalyzeResult r = parse("95580", "【邮储银行】您个人活期储蓄账户支取金额500.00元，余额1,000.00元。");
        assertEquals("活期储蓄", r.getCardNum());
        assertEquals(0, new BigDecimal("500.00").compareTo(r.getTradeMoney()));
    }

    @Test
    public void citicStatementWithAmountDueGivesTheRepayAmount() {
        SmsAnalyzeResult r = parse("95558", "【中信银行】您尾号1234信用卡本期账单应还人民币2,560.00元，请于04月02日前还款。");
        assertEquals(1, r.getSmsType());
        assertEquals("1234", r.getCardNum());
        assertEquals(0, new BigDecimal("2560.00").compareTo(r.getBillRepayAmount()));
    }
}
