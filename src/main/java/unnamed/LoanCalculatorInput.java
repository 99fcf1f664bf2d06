/*
 * Plain data holder for a loan calculation's title, amounts, rate and term.
 */
package unnamed;

public class LoanCalculatorInput {
	public String title;
	public double loanAmount;
	public double annualRate;
	public double termMonths;
	public double downPayment;
}
