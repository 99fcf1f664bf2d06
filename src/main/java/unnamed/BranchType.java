package unnamed;

/**
 * Constant order fixes ordinal values; append new constants at the end.
 */
public enum BranchType {
    DEBUG,
    FEATURE,
    VERSION_MERGE,
    PRODUCT
}
