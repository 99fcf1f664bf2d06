package unnamed;

/**
 * Supplies the layout a component view group is built from.
 */
public interface LayoutProvider {
    int getLayoutResourceId();
}
