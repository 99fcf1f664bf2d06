/*
 * Decides whether an installed package is signed with one expected certificate. It reads the
 * package's signatures through PackageManager, hashes each with Md5Util.md5, and compares each
 * digest string with a stored constant.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

public class SignatureChecker {

    private static final String logTag = SignatureChecker.class.getName();

    public static boolean checkPackageSignature(Context context, String packageName) {
        // A null or empty name, or a package that is not installed, gives false without any
        // comparison.
        if (TextUtils.isEmpty(packageName)) return false;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return matchSignature(packageInfo.signatures, expectedSignatureString);
    }


    /**
     * Checks signatures in order and stops at the first digest equal to md5MatchSignature, logging
     * a pass. A null array or null expected value gives false, and so does an empty array.
     */
    private static boolean matchSignature(Signature[] signatures, String md5MatchSignature) {
        boolean result = false;
        if (signatures == null || md5MatchSignature == null) return result;

        for (Signature sig : signatures) {
            String signatureString = Md5Util.md5(sig.toByteArray());
            if (md5MatchSignature.equals(signatureString)) {
                result = true;
                Logger.log(logTag, "check pass");
                break;
            }
        }

        return result;
    }

    /**
     * The comparison uses equals, so this must match Md5Util.md5 output exactly, including letter
     * case.
     */
    private static final String expectedSignatureString = "18da2bf10352443a00a5e046d9fca6bd";
}
