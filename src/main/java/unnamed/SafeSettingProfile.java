/*
 * Cacheable record of the fingerprint switch, the pattern lock password and whether the pattern
 * path is shown. getSerializableTarget stores it as the JSON string from toJsonString, and
 * fromJsonString rebuilds it. The keys written and read in those two methods must stay in step.
 */
package unnamed;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.json.JSONException;
import org.json.JSONObject;

@CacheAnnotations.CacheKey(key = "SafeSettingProfile")
public class SafeSettingProfile extends CacheableObject {

    private boolean fingerEnabled;
    private String locusPwd;
    private boolean showPath;

    public boolean getShowPath() {
        return showPath;
    }

    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
    }

    public SafeSettingProfile(boolean fingerEnabled, String locusPwd,boolean showPath) {
        this.fingerEnabled = fingerEnabled;
        this.locusPwd = locusPwd;
        this.showPath = showPath;
    }

    public boolean getFingerEnabled() {
        return fingerEnabled;
    }

    public void setFingerEnabled(boolean fingerEnabled) {
        this.fingerEnabled = fingerEnabled;
    }

    public boolean hasLocusPwd() {
        return StringUtils.isNotEmpty(locusPwd);
    }

    public String getLocusPwd() {
        return locusPwd;
    }

    public void setLocusPwd(String locusPwd) {
        this.locusPwd = locusPwd;
    }

    /**
     * Equality and the hash code are built from the same two fields, so equal profiles hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        SafeSettingProfile account = (SafeSettingProfile) obj;

        return new EqualsBuilder()
                .append(fingerEnabled, account.fingerEnabled)
                .append(locusPwd, account.locusPwd)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(fingerEnabled)
                .append(locusPwd)
                .toHashCode();
    }

    @Override
    public Serializable getSerializableTarget() {
        return toJsonString();
    }

    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The key is spelled fingerEnable, and fromJsonString reads the same spelling.
            jsonObject.put("fingerEnable", fingerEnabled);
            // With a null locusPwd, put removes the key instead of storing a value.
            jsonObject.put("locusPwd", locusPwd);
            jsonObject.put("showPath", showPath);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return jsonObject.toString();
    }

    public static SafeSettingProfile fromJsonString(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean fingerEnabled = jsonObject.optBoolean("fingerEnable");
            // optString returns an empty string for a missing key, so a profile saved without a
            // pattern comes back with an empty pattern rather than null.
            String locusPwd = jsonObject.optString("locusPwd");
            boolean showPath = jsonObject.optBoolean("showPath");
            return new SafeSettingProfile(fingerEnabled, locusPwd,showPath);
        } catch (JSONException e) {
            Logger.error(e);
        }

        // Text that cannot be parsed gives a profile with fingerprint off, no pattern and showPath
        // false; showPath differs from the default built in SafeSettingManager, which is true.
        return new SafeSettingProfile(false, null, false);
    }
}
