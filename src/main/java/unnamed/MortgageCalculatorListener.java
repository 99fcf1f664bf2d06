package unnamed;

/**
 * Told what happens in the 房贷 calculator, once ServiceTabFragment has opened it and handed this
 * listener to SecondHandDataManager.
 */
public interface MortgageCalculatorListener {
    void onInput(String amount);

    /** The user pressed the calculate button. */
    void onCalculate();

    /** The result screen is shown. */
    void onShowResult();
}
