package unnamed;

/**
 * A view that binds its own data and style. The home card views call onBind on every Bindable
 * child when the skin changes, and leave the child's own subtree to it.
 */
public interface Bindable {
    void onBind();
}
