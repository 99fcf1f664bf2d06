package unnamed;

/**
 * One import run of a bill source (MainProvider.insertImportHistry).
 */
public class ImportHistory {
}
