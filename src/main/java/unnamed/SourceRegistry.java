package unnamed;

/**
 * The bill source a LegacyCardSource hands out; nothing reads a member of it.
 */
public class SourceRegistry {
}
