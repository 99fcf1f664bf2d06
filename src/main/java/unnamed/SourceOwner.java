package unnamed;

/**
 * Something that owns a bill source (LegacyCardSource); it declares no member of its own.
 */
public interface SourceOwner {
}
