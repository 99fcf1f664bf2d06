package unnamed;

import com.belronor.model.AfterTaxVo;
import com.belronor.model.PreTaxVo;

/**
 * The salary calculator: social insurance and housing fund on the bases the user enters, then
 * the monthly individual income tax on what is left above the 5000 yuan threshold, by the
 * progressive monthly table.
 */
public final class TaxCalculator {

    /** The monthly tax-free amount (起征点). */
    static final double TAX_THRESHOLD = 5000;

    // The employee's (个人) rates on the social-insurance base.
    static final double PERSON_PENSION_RATE = 0.08;
    static final double PERSON_MEDICAL_RATE = 0.02;
    static final double PERSON_UNEMPLOYMENT_RATE = 0.005;
    static final double PERSON_WORK_INJURY_RATE = 0;
    static final double PERSON_MATERNITY_RATE = 0;

    // The employer's (公司) rates on the social-insurance base.
    static final double COMPANY_PENSION_RATE = 0.16;
    static final double COMPANY_MEDICAL_RATE = 0.10;
    static final double COMPANY_UNEMPLOYMENT_RATE = 0.005;
    static final double COMPANY_WORK_INJURY_RATE = 0.004;
    static final double COMPANY_MATERNITY_RATE = 0.008;

    /**
     * The monthly tax table: the upper bound of each band of taxable income, its rate and its
     * quick deduction (速算扣除数). tax = taxable × rate − quick deduction, in the band the
     * taxable income falls into.
     */
    private static final double[][] TAX_TABLE = {
            {3000, 0.03, 0},
            {12000, 0.10, 210},
            {25000, 0.20, 1410},
            {35000, 0.25, 2660},
            {55000, 0.30, 4410},
            {80000, 0.35, 7160},
            {Double.MAX_VALUE, 0.45, 15160},
    };

    private TaxCalculator() {
    }

    /**
     * From the salary before tax: the tax is on salary − personal 五险一金 − 5000.
     */
    public static ResultVo calculateFromPreTax(PreTaxVo vo) {
        ResultVo.DeductMoney person = personDeduct(vo.getSocialSecurityBase(), vo.getFundBase(), vo.getFundProportion());
        ResultVo.DeductMoney company = companyDeduct(vo.getSocialSecurityBase(), vo.getFundBase(), vo.getFundProportion());
        double tax = incomeTax(vo.getSalary() - person.getTotal() - TAX_THRESHOLD);
        return new ResultVo(vo.getSalary(), tax, person, company);
    }

    /**
     * From the salary after tax: finds the salary before tax whose take-home pay is the one
     * entered. The 五险一金 do not depend on the salary (they are on the entered bases), so only
     * the tax is worked back: in the band of taxable income x, the take-home pay above the
     * threshold is x − (x × rate − quick deduction), hence x = (that − quick deduction) / (1 − rate).
     */
    public static ResultVo calculateFromAfterTax(AfterTaxVo vo) {
        ResultVo.DeductMoney person = personDeduct(vo.getSocialSecurityBase(), vo.getFundBase(), vo.getFundProportion());
        ResultVo.DeductMoney company = companyDeduct(vo.getSocialSecurityBase(), vo.getFundBase(), vo.getFundProportion());
        double aboveThreshold = vo.getSalary() - TAX_THRESHOLD;
        double tax = 0;
        if (aboveThreshold > 0) {
            for (double[] band : TAX_TABLE) {
                double taxable = (aboveThreshold - band[2]) / (1 - band[1]);
                if (taxable <= band[0]) {
                    tax = taxable * band[1] - band[2];
                    break;
                }
            }
        }
        return new ResultVo(vo.getSalary() + person.getTotal() + tax, tax, person, company);
    }

    /**
     * The monthly income tax on the taxable income (0 when it is not above 0).
     */
    static double incomeTax(double taxable) {
        if (taxable <= 0) {
            return 0;
        }
        for (double[] band : TAX_TABLE) {
            if (taxable <= band[0]) {
                return taxable * band[1] - band[2];
            }
        }
        return 0;
    }

    private static ResultVo.DeductMoney personDeduct(double socialBase, double fundBase, double fundProportion) {
        return new ResultVo.DeductMoney(fundBase * fundProportion,
                socialBase * PERSON_PENSION_RATE,
                socialBase * PERSON_MEDICAL_RATE,
                socialBase * PERSON_UNEMPLOYMENT_RATE,
                socialBase * PERSON_WORK_INJURY_RATE,
                socialBase * PERSON_MATERNITY_RATE);
    }

    /**
     * The employer pays the same housing-fund proportion as the employee.
     */
    private static ResultVo.DeductMoney companyDeduct(double socialBase, double fundBase, double fundProportion) {
        return new ResultVo.DeductMoney(fundBase * fundProportion,
                socialBase * COMPANY_PENSION_RATE,
                socialBase * COMPANY_MEDICAL_RATE,
                socialBase * COMPANY_UNEMPLOYMENT_RATE,
                socialBase * COMPANY_WORK_INJURY_RATE,
                socialBase * COMPANY_MATERNITY_RATE);
    }
}
