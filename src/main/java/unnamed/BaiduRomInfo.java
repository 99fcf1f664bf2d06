/*
 * Reads two vendor ROM system properties through the inherited getProperty when constructed, and
 * reports the ROM as detected when either value is non-empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 百度rom的属性信息
 * 
 *
 */
public class BaiduRomInfo extends PropertyReader {
	
	/** 软件版本号, 据此判定系统是否为百度Rom*/
	protected String buildVersion = "";
	
	/** Rom名称 */
	protected String romName = "";
	
	public BaiduRomInfo() {
		load();
	}
	
	/**
	 * 是否是百度Rom
	 */
	public boolean isBaiduRom() {
		// Either property alone is enough, and null and empty both count as absent.
		return (!TextUtils.isEmpty(buildVersion)) 
				|| (!TextUtils.isEmpty(romName)); 
	}
	
	@Override
	protected void load() {
		buildVersion = getProperty("ro.baidu.build.version.release");
		romName = getProperty("ro.baidu.romer");
	}
	
}
