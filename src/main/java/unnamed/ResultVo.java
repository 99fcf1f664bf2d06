package unnamed;

/**
 * The result of TaxCalculator: the salary before tax, the income tax, and what the employee
 * (person) and the employer (company) pay into the housing fund and the five insurances.
 */
public class ResultVo {

    /**
     * One side's monthly payments, in yuan.
     */
    public static class DeductMoney {
        private final double fundDeduct;
        private final double pensionDeduct;
        private final double medicalDeduct;
        private final double unemploymentDeduct;
        private final double workInjuryDeduct;
        private final double maternityInsuranceDeduct;

        public DeductMoney(double fundDeduct, double pensionDeduct, double medicalDeduct,
                           double unemploymentDeduct, double workInjuryDeduct, double maternityInsuranceDeduct) {
            this.fundDeduct = fundDeduct;
            this.pensionDeduct = pensionDeduct;
            this.medicalDeduct = medicalDeduct;
            this.unemploymentDeduct = unemploymentDeduct;
            this.workInjuryDeduct = workInjuryDeduct;
            this.maternityInsuranceDeduct = maternityInsuranceDeduct;
        }

        /** 公积金 */
        public double getFundDeduct() {
            return fundDeduct;
        }

        /** 养老保险 */
        public double getPensionDeduct() {
            return pensionDeduct;
        }

        /** 医疗保险 */
        public double getMedicalDeduct() {
            return medicalDeduct;
        }

        /** 失业保险 */
        public double getUnemploymentDeduct() {
            return unemploymentDeduct;
        }

        /** 工伤保险 */
        public double getWorkInjuryDeduct() {
            return workInjuryDeduct;
        }

        /** 生育保险 */
        public double getMaternityInsuranceDeduct() {
            return maternityInsuranceDeduct;
        }

        /** The six added up. */
        public double getTotal() {
            return fundDeduct + pensionDeduct + medicalDeduct + unemploymentDeduct + workInjuryDeduct + maternityInsuranceDeduct;
        }
    }

    private final double preTaxMoney;
    private final double taxDeduct;
    private final DeductMoney personDeductMoney;
    private final DeductMoney companyDeductMoney;

    public ResultVo(double preTaxMoney, double taxDeduct, DeductMoney personDeductMoney, DeductMoney companyDeductMoney) {
        this.preTaxMoney = preTaxMoney;
        this.taxDeduct = taxDeduct;
        this.personDeductMoney = personDeductMoney;
        this.companyDeductMoney = companyDeductMoney;
    }

    /** The monthly salary before tax. */
    public double getPreTaxMoney() {
        return preTaxMoney;
    }

    /** The monthly income tax (个人所得税). */
    public double getTaxDeduct() {
        return taxDeduct;
    }

    public DeductMoney getPersonDeductMoney() {
        return personDeductMoney;
    }

    public DeductMoney getCompanyDeductMoney() {
        return companyDeductMoney;
    }

    /** What the employee pays into the fund and the insurances (五险一金, personal part). */
    public double getTotalDeduct() {
        return personDeductMoney.getTotal();
    }

    /** The take-home pay: the salary less the personal part of 五险一金 and the income tax. */
    public double getAfterTexMoney() {
        return preTaxMoney - getTotalDeduct() - taxDeduct;
    }
}
