/*
 * Fallback that serializes any value with Gson when the library is present and enabled in the
 * shared settings, reporting indented JSON or, failing that, the value's toString.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GsonConverter extends Converter<Object> {

    private boolean gsonAvailable = false;

    public GsonConverter() {
        try {
            gsonAvailable = (Class.forName("com.google.gson.Gson") != null);
        } catch (ClassNotFoundException ignored) {
        }
    }

    private Object parseJson(String json) {
        Object ret = null;
        try {
            if (json.trim().startsWith("{")) {
                ret = new JSONObject(json);
            } else if (json.trim().startsWith("[")) {
                ret = new JSONArray(json);
            }
        } catch (JSONException ignored) {
        }

        return ret;
    }

    @Override
    public boolean canConvert(Object obj) {
        // The value itself is ignored, so when enabled this takes everything that reaches it in
        // the chain before DefaultConverter gets a chance.
        return gsonAvailable
                && FormatSettings.getInstance().getConfigStore().isGsonEnabled();
    }

    @Override
    public void convert(ResponseNode<Object> ctx) {
        try {
            ConfigStore configStore = FormatSettings.getInstance().getConfigStore();
            Object gsonObj = configStore.getGson();

            // The Gson instance is cached in the singleton's store and reused; a missing or
            // non-Gson object there is replaced by a new Gson.
            if (!(gsonObj instanceof Gson)) {
                gsonObj = new Gson();
                configStore.setGson(gsonObj);
            }

            String errRet = ((Gson) gsonObj).toJson(ctx.value);
            if (!TextUtils.isEmpty(errRet)) {
                Object data = parseJson(errRet);
                // Only objects and arrays are reported as JSON; a scalar such as 5 or "text"
                // parses to null and falls through to toString below, as does any thrown error.
                if (data instanceof JSONObject) {
                    ctx.setResult(((JSONObject) data).toString(4));
                    return;
                } else if (data instanceof JSONArray) {
                    ctx.setResult(((JSONArray) data).toString(4));
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        ctx.setResult(ctx.value.toString());
    }
}
