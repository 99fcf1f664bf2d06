package com.beltezo.collector.tools.window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective access by name to an object's methods and fields, including private ones declared
 * in its super classes. {@code Reflect.on(o).call("m", a).get()} returns what m returned;
 * {@code Reflect.on(o).field("f").get()} the field's value. Failures throw ReflectException.
 */
public class Reflect {
    private final Object object;

    private Reflect(Object object) {
        this.object = object;
    }

    public static Reflect on(Object object) {
        return new Reflect(object);
    }

    /**
     * Calls the method with this name and argument count; the first match up the class
     * hierarchy is taken.
     */
    public Reflect call(String name, Object... args) throws ReflectException {
        Object[] arguments = args == null ? new Object[0] : args;
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == arguments.length) {
                    try {
                        method.setAccessible(true);
                        return on(method.invoke(object, arguments));
                    } catch (Exception e) {
                        throw new ReflectException(e);
                    }
                }
            }
        }
        throw new ReflectException("no method " + name + " in " + object.getClass());
    }

    public Reflect field(String name) throws ReflectException {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return on(field.get(object));
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (Exception e) {
                throw new ReflectException(e);
            }
        }
        throw new ReflectException("no field " + name + " in " + object.getClass());
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
