package unnamed;

/**
 * Times the fetch of a loan product's partner-site rules (the list and its summary) and logs how
 * long each took.
 */
public class BillQueryProfiler {

    public static final Companion Companion = new Companion();

    private static final BillQueryProfiler INSTANCE = new BillQueryProfiler();

    private volatile long start;
    private volatile long summaryStart;

    /** The shared profiler, as BillQueryProfiler.Companion.getInstance(). */
    public static final class Companion {
        private Companion() {
        }

        public BillQueryProfiler getInstance() {
            return INSTANCE;
        }
    }

    public void recordStart(long time) {
        start = time;
    }

    public void recordEnd(long time) {
        Logger.debug("loanjs", "site list fetched in " + (time - start) + " ms");
    }

    public void recordSummaryStart(long time) {
        summaryStart = time;
    }

    public void recordSummaryEnd(long time) {
        Logger.debug("loanjs", "site summary fetched in " + (time - summaryStart) + " ms");
    }
}
