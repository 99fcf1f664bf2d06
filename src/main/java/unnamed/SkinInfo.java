/*
 * Holds the settings of one skin: name, url, path, type, many integer layout and style values, an
 * optional preview bitmap, image info and per-key metrics. Values are filled through setters.
 * getSerializableTarget decides what form the object takes when it is saved through
 * CacheableObject. The nested SkinMetrics and SkinImageInfo are plain serializable holders kept in
 * the two maps.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

@CacheAnnotations.CacheKey(key = "SkinInfo")
public class SkinInfo extends CacheableObject{
	private String name;
    private String url;
    private String path;
	private int type;
	private JSONObject extraJson;//serialized as a string in place of this object when set
	/**
	 * Public map with no initializer, so it stays null until code outside the class assigns it.
	 */
	public HashMap<String, SkinImageInfo> imagesByKey;

	/**
	 * These integer fields, and those below apart from layoutType, all begin at -99999 and keep
	 * that value until their setter runs.
	 */
	private int bottomMargin = -99999;
	private int topMargin = -99999;
	private int leftMargin = -99999;
	private int rightMargin = -99999;
	private int buttonWidth = -99999;
	private int buttonHeight = -99999;
	private int iconWidth = -99999;
	private int iconHeight = -99999;
	private int textSize = -99999;
	private int ringColor = -99999;
	private int scaleX = -99999;
	private int radius = -99999;
	private int alpha = -99999;
	private int borderWidth = -99999;
    /**
     * Defaults to true; the flag and its accessors are marked deprecated.
     */
    @Deprecated
	private boolean enabled = true;
	/**
	 * Starts at 2 rather than -99999.
	 */
	private int layoutType = 2;
	private int gravity = -99999;
    private int paddingLeft = -99999;
    private int paddingTop = -99999;
    private int orientation = -99999;
    private int maxWidth = -99999;
    private int maxHeight = -99999;
    private int minWidth = -99999;
    private int minHeight = -99999;
    private int minAlpha = -99999;
    /**
     * Preview image kept in memory with the skin; only a getter and a setter touch it here.
     */
    private Bitmap preview;
    private int extraFlags = -99999;

    /**
     * Initialised empty, so getMetrics can look up keys before any setMetricsMap call.
     */
    HashMap<String, SkinMetrics> metricsByKey = new HashMap<String, SkinInfo.SkinMetrics>();

    @Override
    public Serializable getSerializableTarget() {
        // The caller gets either a String or this SkinInfo. In the String case none of the other
        // fields, maps included, are part of the saved form.
        return this.extraJson != null ? this.extraJson.toString() : this;
    }

    public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

    public SkinMetrics getMetrics(String key) {
    	// A null or empty key returns null without touching the map. Otherwise the map lookup
    	// result is returned, which is null for an absent key.
    	if(StringUtils.isNotEmpty(key)) {
    		return metricsByKey.get(key);
    	}
    	return null;
    }
    
    public void setMetricsMap(HashMap<String, SkinMetrics> metricsMap) {
    	// Stores the caller's map itself, so later changes the caller makes to it show up in
    	// getMetrics.
    	this.metricsByKey = metricsMap;
    }

    @Deprecated
    public boolean isEnabled() {
		return enabled;
	}
	
	@Deprecated
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}

	public void setRightMargin(int rightMargin) {
		this.rightMargin = rightMargin;
	}

	public void setButtonWidth(int buttonWidth) {
		this.buttonWidth = buttonWidth;
	}

	public void setButtonHeight(int buttonHeight) {
		this.buttonHeight = buttonHeight;
	}

	public void setIconWidth(int iconWidth) {
		this.iconWidth = iconWidth;
	}
	
	public void setBottomMargin(int bottomMargin) {
		this.bottomMargin = bottomMargin;
	}

	public void setTopMargin(int topMargin) {
		this.topMargin = topMargin;
	}

	public void setIconHeight(int iconHeight) {
		this.iconHeight = iconHeight;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getRingColor() {
		return ringColor;
	}

	public void setRingColor(int ringColor) {
		this.ringColor = ringColor;
	}

	public void setExtraJson(JSONObject json) {
		this.extraJson = json;
	}

	public void setScaleX(int scaleX) {
		this.scaleX = scaleX;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
	}
	
	public int getGravity() {
		return gravity;
	}
	
	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

    public void setPaddingLeft(int paddingLeft){
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingTop(int paddingTop){
        this.paddingTop = paddingTop;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getExtraFlags() {
        return extraFlags;
    }

    public void setExtraFlags(int extraFlags) {
        this.extraFlags = extraFlags;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setMinAlpha(int minAlpha) {
        this.minAlpha = minAlpha;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setUrl(String url){
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Bitmap getPreview() {
        return preview;
    }

    public void setPreview(Bitmap preview) {
        this.preview = preview;
    }

    /**
     * Per-key width, height and offset values, all -99999 until assigned; instances live in
     * metricsByKey.
     */
    public static class SkinMetrics implements Serializable{
		public int width = -99999;
		public int height = -99999;
		public int offset = -99999;
	}
	
	/**
	 * Image url and name pair; instances live in imagesByKey.
	 */
	public static class SkinImageInfo implements Serializable{
	    public String imageUrl;
	    public String imageName;
	}
}
