package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 * 
 * 
 */
public final class ReflectUtil {

    /**
     * 反射调用静态函数
     * 
     * @param clz
     *            函数所属类名称
     * @param name
     *            函数名称
     * @param pars
     *            函数参数类型
     * @param args
     *            函数参数值
     * @return
     */
    public static Object invokeStaticMethod(Class<?> clz, String name, Class<?>[] pars,
            Object... args) {
        Object result = null;
        try {
            // getMethod finds only public methods, including inherited ones. Passing clz as the
            // receiver has no effect because the method is static.
            Method method = clz.getMethod(name, pars);
            result = method.invoke(clz, args);
        } catch (Exception e) {
            Logger.exception(e);
        }
        // null means either a failure or a void or null-returning method. Callers cannot tell
        // which.
        return result;
    }

    /**
     * 反射调用无参函数
     * 
     * @param clz
     *            函数所属类名称
     * @param name
     *            函数名称
     * @param defaultValue
     *            调用失败时返回的默认值
     * @return
     */
    public static <E> E invokeNoArgMethod(Class<?> clz, String name, E defaultValue) {
        E result = defaultValue;
        try {
            Method method = clz.getMethod(name);
            // The cast is unchecked, so a type mismatch throws a ClassCastException at the
            // caller's assignment, outside this catch.
            result = (E)method.invoke(clz);
        } catch (Exception e) {
            Logger.exception(e);
        }
        return result;
    }

    /**
     * 反射设置静态字段值
     * 
     * @param clz
     *            字段所属类名称
     * @param name
     *            字段名称
     * @param defaultValue
     *            要设置的值
     */
    public static void setStaticField(Class clz, String name, Object defaultValue) {
        try {
            // Finds only fields declared directly on clz, not inherited ones. Every failure,
            // including writing a static final field, is silently ignored.
            Field f = clz.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, defaultValue);
        } catch (Throwable ignored) {
        }
    }

}
