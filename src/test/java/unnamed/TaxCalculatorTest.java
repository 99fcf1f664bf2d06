package unnamed;

import com.belronor.model.AfterTaxVo;
import com.belronor.model.PreTaxVo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TaxCalculatorTest {

    @Test
    public void salaryBeforeTaxAndBack() {
        PreTaxVo pre = new PreTaxVo();
        pre.setSalary(20000);
        pre.setSocialSecurityBase(10000);
        pre.setFundBase(10000);
        pre.setFundProportion(0.12);
        ResultVo r = TaxCalculator.calculateFromPreTax(pre);
        // personal: fund 1200 + pension 800 + medical 200 + unemployment 50
        assertEquals(2250, r.getPersonDeductMoney().getTotal(), 0.001);
        // (20000 - 2250 - 5000) x 20% - 1410
        assertEquals(1140, r.getTaxDeduct(), 0.001);
        assertEquals(16610, r.getAfterTexMoney(), 0.001);

        AfterTaxVo after = new AfterTaxVo();
        after.setSalary(16610);
        after.setSocialSecurityBase(10000);
        after.setFundBase(10000);
        after.setFundProportion(0.12);
        assertEquals(20000, TaxCalculator.calculateFromAfterTax(after).getPreTaxMoney(), 0.001);
    }

    @Test
    public void taxBandsMeetAtTheirBounds() {
        assertEquals(0, TaxCalculator.incomeTax(-100), 0);
        assertEquals(90, TaxCalculator.incomeTax(3000), 1e-9);
        assertEquals(3000.01 * 0.10 - 210, TaxCalculator.incomeTax(3000.01), 1e-9);
        assertEquals(100000 * 0.45 - 15160, TaxCalculator.incomeTax(100000), 1e-9);
    }
}
