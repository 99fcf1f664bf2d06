package unnamed;

/**
 * Told when the user presses calculate in the 车贷 calculator, once ServiceTabFragment has opened
 * it and handed this listener to SecondHandDataManager.
 */
public interface CarLoanCalculatorListener {
    void onCalculate();
}
