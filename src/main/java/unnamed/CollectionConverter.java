package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

class CollectionConverter extends Converter<Collection<StackTraceElement>> {

    /**
     * The platform line separator, for example "\n".
     */
    public static final String lineSeparator = System.getProperty("line.separator");

    @Override
    boolean canConvert(Object o) {
        // True when the class's generic superclass is parameterized and its first type argument
        // is StackTraceElement, or, for a plain list, when every element is one. Other
        // collections fall to later converters.
        if (o instanceof Collection) {
            //noinspection unchecked,ConstantConditions,rawtypes
            Class<?> clazz = (Class) o.getClass();
            Type superType = clazz.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType t = (ParameterizedType) superType;
            Type[] ts = t.getActualTypeArguments();
            if (null != ts && ts.length > 0) {
                if (ts[0] instanceof TypeVariable) {
                    // A plain list keeps no element type at run time, so its elements decide.
                    Collection<?> values = (Collection<?>) o;
                    for (Object value : values) {
                        if (!(value instanceof StackTraceElement)) {
                            return false;
                        }
                    }
                    return !values.isEmpty();
                }
                return ts[0] == StackTraceElement.class;
            }
        }
        return false;
    }

    @Override
    void convert(ResponseNode<Collection<StackTraceElement>> ctx) {
        String data = null;
        Collection<StackTraceElement> values = ctx.value;
        // A null or empty collection gives "".
        if (null == values || values.isEmpty()) {
            data = "";
        }
        if (null == data) {
            StringBuilder builder = new StringBuilder();

            for (StackTraceElement e : values) {
                builder.append(e.toString());
                builder.append(lineSeparator);
            }

            if (builder.length() > 0) {
                // Removes the separator after the last frame, so two frames give "a" + separator +
                // "b".
                builder.delete(builder.length() - lineSeparator.length(), builder.length());
            }

            data = builder.toString();
        }
        ctx.setResult(null == data ? "" : data);
    }
}
