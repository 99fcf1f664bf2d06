package unnamed;

import com.belronor.model.EqualPrincipalRoomLoanResult;
import com.belronor.model.PreRepayVo;
import com.belronor.model.RoomLoanPeriod;
import com.belronor.model.RoomLoanVo;

import host.AppTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RoomLoanCalculatorTest extends AppTestBase {

    private static RoomLoanVo loan(double amount, int years, double rate) {
        RoomLoanVo vo = new RoomLoanVo();
        vo.setLoanAmount(amount);
        vo.setLoanTerm(years);
        vo.setBusinessLoanRate(rate);
        return vo;
    }

    @Test
    public void mortgageByEqualPrincipal() {
        EqualPrincipalRoomLoanResult r =
                RoomLoanCalculator.RoomLoanFactory.calculateEqualPrincipal(loan(1_000_000, 30, 4.9));
        assertEquals(737_041.67, r.getTotalInterest(), 0.01);
        assertEquals(6861.11, repay(r.getPeriodList().get(0)), 0.01);
        assertEquals(11.34, repay(r.getPeriodList().get(0)) - repay(r.getPeriodList().get(1)), 0.01);
    }

    private static double repay(RoomLoanPeriod p) {
        return p.getRepayPrincipal() + p.getRepayInterest();
    }

    @Test
    public void prepaymentKeepingTheTerm() {
        PreRepayVo vo = new PreRepayVo(1_000_000, 30, 4.9, 24);
        vo.setPrepayAmount(200_000);
        KeepTermResult r = PrepayResultCalculator.PrepayResultFactory.createKeepTerm(vo);
        assertEquals(4212.09, r.getMonthlyPaymentAmount(), 0.01);
        assertEquals(167_980.69, r.getInterestSaved(), 0.01);
    }
}
