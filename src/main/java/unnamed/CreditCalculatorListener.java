package unnamed;

/**
 * Told when the user presses calculate in the 信用卡 calculator, once ServiceTabFragment has opened
 * it and handed this listener to SecondHandDataManager.
 */
public interface CreditCalculatorListener {
    void onCalculate();
}
