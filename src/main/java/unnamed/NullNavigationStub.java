package unnamed;

/**
 * Implements PluginContract and adds no members of its own.
 */
public class NullNavigationStub implements PluginContract {
}
