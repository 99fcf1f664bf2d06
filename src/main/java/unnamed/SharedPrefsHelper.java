package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A named object cache kept on disk (the cache folder of the given name, through DiskCache): put
 * stores a Serializable under a key, getAsObject reads it back, remove drops it. One instance per
 * name; get and getInstance give the same one.
 */
public class SharedPrefsHelper {

    private final DiskCache cache;

    private SharedPrefsHelper(DiskCache cache) {
        this.cache = cache;
    }

    public static SharedPrefsHelper get(Context context, String name) {
        return new SharedPrefsHelper(DiskCache.getInstance(context, name));
    }

    public static SharedPrefsHelper getInstance(Context context, String name) {
        return get(context, name);
    }

    /** Stores the object; a null value removes the key. */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ObjectOutputStream out = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.flush();
            cache.write(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            Logger.error("SharedPrefsHelper", e);
        } finally {
            close(out);
        }
    }

    /** The object stored under the key, or null when there is none or it cannot be read. */
    public Object getAsObject(String key) {
        String text = cache.read(key);
        if (text == null || text.length() == 0) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            return in.readObject();
        } catch (Exception e) {
            Logger.error("SharedPrefsHelper", e);
            return null;
        } finally {
            close(in);
        }
    }

    public boolean remove(String key) {
        return cache.delete(key);
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignore) {
                // nothing to do
            }
        }
    }
}
