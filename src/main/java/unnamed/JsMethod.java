/*
 * Immutable description of an exposed JS method; type filters it in collectMethods, and paramTypes
 * stays empty.
 */
package unnamed;

/**
 * JS 方法描述
 */
public final class JsMethod {

    public final String name;

    public final int type;

    public final int[] paramTypes;


    public JsMethod(String name, int type) {
        this.name = name;
        this.type = type;
        this.paramTypes = new int[0];
    }
}
