package unnamed;

/**
 * Receives the server's clock for an e-bank import, in milliseconds since the epoch (the local
 * clock when the server could not be asked).
 */
public interface CrawlReporter {

    void onServerTime(long serverTime);
}
