/*
 * Supplies a navigation value and whether it is usable.
 */
package unnamed;

public interface NavSource {
    String getNavValue();

    boolean isNavValid();
}
