/*
 * Serializable record of an icon's id, name and image address, with serialVersionUID fixed at 1.
 */
package unnamed;

import java.io.Serializable;

public class IconInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private long id;

	/**
	 * Name and URL start empty, so for id 3, name "a" and no URL toString gives "id: 3,iconName:
	 * a,iconUrl: " rather than printing null.
	 */
	private String iconName = "";
	
	private String iconUrl = "";
	
	public String getIconName() {
		return iconName;
	}
	
	public void setIconName(String iconName) {
		this.iconName = iconName;
	}
	
	public String getIconUrl() {
		return iconUrl;
	}
	
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	@Override
	public String toString() {
		return "id: " + getId() + ",iconName: " + getIconName() + ",iconUrl: " + getIconUrl(); 
	}
}
