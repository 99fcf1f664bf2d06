/*
 * Single-method contract for objects that can report whether they are complete.
 */
package unnamed;

public interface Validatable {
    /**
     * 是否完整
     */
    boolean isValid();
}
