/*
 * Mutable box holding one value, possibly null, created only through of() and changed with
 * setValue.
 */
package unnamed;

/**
 * 值的包装类，可作为方法的出参使用
 */
public class ValueHolder<T> {

    private T value;

    private ValueHolder(T value) {
        this.value = value;
    }

    public static <T> ValueHolder<T> of(T t) {
        return new ValueHolder<>(t);
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
