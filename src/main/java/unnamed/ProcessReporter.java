package unnamed;

/**
 * Hears each step of matching and injecting a loan page's script, for the flow report.
 */
public interface ProcessReporter {

    void report(String key, String message);
}
