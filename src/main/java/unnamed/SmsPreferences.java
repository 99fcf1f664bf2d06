/*
 * Typed get and put over one preferences file, through either a given Context or the application
 * context. put picks the editor method from the value's runtime type, and get picks the getter
 * from the default value's type, so a key must be read with a default of the type it was stored
 * as. Writes and removals go through EditorCommitter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;

import java.lang.reflect.Method;

public class SmsPreferences {

    /**
     * Ignores its context; every call uses the same file name.
     */
    private static String prefsName(Context context) {
               
        return "mymoneysms_prefences_v2";
    }

    /**
     * 存储Preferences值
     */
    public static void put(String key, Object value) {
        put(BaseApplication.getAppContext(), key, value);
    }

    /**
     * 存储Preferences值
     */
    public static void put(Context context, String key, Object value) {
        // A null value writes nothing and keeps any stored value; use remove to delete a key.
        if (value != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName(context), Context.MODE_PRIVATE).edit();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {

                // Any other type is stored as its toString(): a Double 1.5 is stored as "1.5" and
                // must be read back with a String default.
                editor.putString(key, value.toString());
            }

            EditorCommitter.commitEditor(editor);
        }
    }

    /**
     * 获取保存的数据
     */
    public static <T> T get(String key, T defValue) {
        return get(BaseApplication.getAppContext(), key, defValue);
    }

    /**
     * 获取保存的数据
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName(context), Context.MODE_PRIVATE);
        // A null or unsupported default returns null without reading. A default of another type
        // than the stored one, such as an Integer default for a stored String, makes
        // SharedPreferences throw ClassCastException.
        if (defValue instanceof String) {
            return (T) settings.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return (T) Integer.valueOf(settings.getInt(key, (Integer) defValue));
        } else if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(settings.getBoolean(key, (Boolean) defValue));
        } else if (defValue instanceof Float) {
            return (T) Float.valueOf(settings.getFloat(key, (Float) defValue));
        } else if (defValue instanceof Long) {
            return (T) Long.valueOf(settings.getLong(key, (Long) defValue));
        } else {
            return null;

        }
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName(context), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        EditorCommitter.commitEditor(editor);
    }

    static class EditorCommitter {
        /**
         * Looked up once, when EditorCommitter loads; it is null if Editor has no apply().
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (Exception ex) {
                return null;
            }
        }

        /**
         * Prefers the asynchronous apply(); if apply() is unavailable or the reflective call
         * throws, it falls back to the synchronous commit().
         */
        public static void commitEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception ignored) {
                // fall through
            }
            editor.commit();
        }
    }
}
