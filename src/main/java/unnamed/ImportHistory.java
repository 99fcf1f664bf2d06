package unnamed;

/**
 * One import run of a bill source (MainProvider.insertImportHistory).
 */
public class ImportHistory {
}
