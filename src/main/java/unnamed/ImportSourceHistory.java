package unnamed;

/**
 * The import record of one bill source, found by its source key (MainProvider).
 */
public class ImportSourceHistory {
}
