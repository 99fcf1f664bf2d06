package unnamed;

/**
 * Passes the calculators' events to the listener of the calculator that is open. Each tile of
 * ServiceTabFragment sets its calculator's listener just before opening it, so the listener set
 * last is the one of the calculator on screen; events go to that one only.
 */
public class SecondHandDataManager {

    private static final SecondHandDataManager INSTANCE = new SecondHandDataManager();

    private InsuranceCalculatorListener insuranceCalculatorListener;
    private HomeTransactionCalculatorListener homeTransactionCalculatorListener;
    private MortgageCalculatorListener mortgageCalculatorListener;
    private CarLoanCalculatorListener carLoanCalculatorListener;
    private CreditCalculatorListener creditCalculatorListener;
    /** The listener set last: one of the five above, or null. */
    private Object activeListener;
    private String calculatorName;

    public static SecondHandDataManager getInstance() {
        return INSTANCE;
    }

    public void setInsuranceCalculatorListener(InsuranceCalculatorListener listener) {
        insuranceCalculatorListener = listener;
        activeListener = listener;
    }

    public void setHomeTransactionCalculatorListener(HomeTransactionCalculatorListener listener) {
        homeTransactionCalculatorListener = listener;
        activeListener = listener;
    }

    public void setMortgageCalculatorListener(MortgageCalculatorListener listener) {
        mortgageCalculatorListener = listener;
        activeListener = listener;
    }

    public void setCarLoanCalculatorListener(CarLoanCalculatorListener listener) {
        carLoanCalculatorListener = listener;
        activeListener = listener;
    }

    public void setCreditCalculatorListener(CreditCalculatorListener listener) {
        creditCalculatorListener = listener;
        activeListener = listener;
    }

    /**
     * The page (tab) of the open calculator that the next commit() comes from.
     */
    public void setCalculatorName(String calculatorName) {
        this.calculatorName = calculatorName;
    }

    public String getCalculatorName() {
        return calculatorName;
    }

    /**
     * The user pressed calculate: tells the open calculator's listener.
     */
    public void commit() {
        if (activeListener == null) {
            return;
        }
        if (activeListener == insuranceCalculatorListener) {
            insuranceCalculatorListener.onCalculate();
        } else if (activeListener == homeTransactionCalculatorListener) {
            homeTransactionCalculatorListener.onCalculate();
        } else if (activeListener == mortgageCalculatorListener) {
            mortgageCalculatorListener.onCalculate();
        } else if (activeListener == carLoanCalculatorListener) {
            carLoanCalculatorListener.onCalculate();
        } else if (activeListener == creditCalculatorListener) {
            creditCalculatorListener.onCalculate();
        }
    }

    /**
     * A result screen is shown: tells the open calculator's listener, if it listens for that.
     */
    public void onResultShown() {
        if (activeListener == null) {
            return;
        }
        if (activeListener == insuranceCalculatorListener) {
            insuranceCalculatorListener.onShowResult();
        } else if (activeListener == homeTransactionCalculatorListener) {
            homeTransactionCalculatorListener.onShowResult();
        } else if (activeListener == mortgageCalculatorListener) {
            mortgageCalculatorListener.onShowResult();
        }
    }
}
