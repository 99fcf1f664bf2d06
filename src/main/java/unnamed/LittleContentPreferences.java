/*
 * Stores small values in their own preferences file, encrypted with DefaultCrypt on write and
 * decrypted on read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.encrypt.DefaultCrypt;

public class LittleContentPreferences {
    private static final String LOAN_QUOTA_ASSESSMENT_GUIDE_INFO = "fenritra_loan_quota_assessment_guide_info";
	
	private static SharedPreferences prefs = BaseApplication.getAppContext().getSharedPreferences("litterContent_preferences",Context.MODE_PRIVATE);
	private static SharedPreferencesWrapper store = new SharedPreferencesWrapper(LittleContentPreferences.prefs);
	
	public static String getLoanQuotaGuideInfo(){
		// An empty or absent stored value returns "" without calling decrypt.
		if(StringUtils.isNotEmpty(store.getString(LOAN_QUOTA_ASSESSMENT_GUIDE_INFO))) {
            return DefaultCrypt.decrypt(store.getString(LOAN_QUOTA_ASSESSMENT_GUIDE_INFO));
        }

		return "";
	}
	
	/**
     * 保存优惠券中心的红点状态
     */
    public static void saveCouponRedPointInfo(String flag) {
        // Null or empty flags are stored as a plain empty string rather than encrypted, so readers
        // can test for emptiness before decrypting.
        if(StringUtils.isNotEmpty(flag)) {
            store.saveString("coupon_center_red_point_info", DefaultCrypt.encrypt(flag));
        } else {
            store.saveString("coupon_center_red_point_info", "");
        }
    }
}
