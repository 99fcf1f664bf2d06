package unnamed;

/**
 * The module ModuleManager registers first; it keeps Module's default priority and hooks.
 */
public class DefaultModule extends Module {
}
