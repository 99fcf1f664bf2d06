package unnamed;

/**
 * Implements SyncPluginMarker and adds no members of its own.
 */
public class EmptyCallback implements SyncPluginMarker {
}
