package unnamed;

/**
 * One batch of ads as the ad server returns it; each kind of ad slot has its own subclass holding
 * that kind's list (AdOperationBatch for operation slots).
 */
public class AdBatch {
}
