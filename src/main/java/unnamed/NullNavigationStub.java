package unnamed;

/**
 * Implements PluginMarker and adds no members of its own.
 */
public class NullNavigationStub implements PluginMarker {
}
