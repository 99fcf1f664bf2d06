/*
 * Generic pair with no setters, compared by both key and value, and used as a rule entry by
 * CurrencyDetector.
 */
package unnamed;

import java.io.Serializable;

/**
 * 用<code>KeyValuePair<code>存储任意的key、value数据.
 */
public class KeyValuePair<K, V> implements Serializable {

    private static final long serialVersionUID = 1L;
    private K key;
    private V value;

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    public KeyValuePair(K k, V v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public int hashCode() {
        // Requires a non-null key; a null value counts as 0. Example: a key hash of 2 and a value
        // hash of 5 give 2*13+5 = 31.
        return key.hashCode() * 13 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof KeyValuePair) {
            KeyValuePair<?, ?> pair = (KeyValuePair<?, ?>) o;
            // A null key or value compares equal only to null on the other side.
            if (key != null ? !key.equals(pair.key) : pair.key != null) {
                return false;
            }
            if (value != null ? !value.equals(pair.value) : pair.value != null) {
                return false;
            }
            return true;
        }
        return false;
    }
}
