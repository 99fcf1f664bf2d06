/*
 * Calling init() loads the class, whose static block runs module initialization once.
 */
package unnamed;

import com.fenritra.base.application.BaseApplication;

/**
 * APP的初始化
 *
 */
public final class AppInitializer {

	static {
		ModuleInitializer.init(BaseApplication.getAppContext());
	}

	/**
	 * 主动调用以触发静态初始化
	 */
	public static void init() {
	}
}
