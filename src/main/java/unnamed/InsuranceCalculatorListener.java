package unnamed;

/**
 * Told what happens in the 五险一金 calculator, once ServiceTabFragment has opened it and handed this
 * listener to SecondHandDataManager.
 */
public interface InsuranceCalculatorListener {
    void onInput(String amount);

    /** The user pressed the calculate button. */
    void onCalculate();

    /** The result screen is shown. */
    void onShowResult();
}
