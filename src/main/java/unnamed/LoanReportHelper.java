/*
 * Records loan-flow status codes for a credit report and gathers them. The report methods write
 * codes into CreditReportStorage depending on whether the user is in the loan process. The
 * permission methods map runtime permissions to codes. buildUploadJson combines the stored and
 * live values into one JSON object.
 */
package unnamed;

import com.fenritra.base.application.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanReportHelper {

    public static void reportRegisterStatus() {
        if (isLoanEnabled()) {
            CreditReportStorage.setLoanRegister("1");
        } else {
            CreditReportStorage.setLoanRegister("3");
        }
    }

    /**
     * Writes the same register value as reportRegisterStatus, with "2" in place of "1", so
     * whichever of the two runs last decides the stored code. "3" marks not being in the loan
     * process.
     */
    public static void reportImportStatus() {
        if (isLoanEnabled()) {
            CreditReportStorage.setLoanRegister("2");
        } else {
            CreditReportStorage.setLoanRegister("3");
        }
    }

    public static void reportLocationStatus(boolean updateStatus) {
        // Location is "1" only when the loan process is active and the update succeeded. Any other
        // combination stores "2".
        if (isLoanEnabled() && updateStatus) {
            CreditReportStorage.setLocation("1");
        } else {
            CreditReportStorage.setLocation("2");
        }
    }

    public static String locationPermissionCode() {
        // Permission codes are "1" when granted and "2" otherwise.
        return PermissionHelper.hasPermission(BaseApplication.getAppContext(), "android.permission.ACCESS_FINE_LOCATION") ? "1" : "2";
    }

    public static String contactsPermissionCode() {
        return PermissionHelper.hasPermission(BaseApplication.getAppContext(), "android.permission.READ_CONTACTS") ? "1" : "2";
    }

    public static String callLogPermissionCode() {
        return PermissionHelper.hasPermission(BaseApplication.getAppContext(), "android.permission.READ_CALL_LOG") ? "1" : "2";
    }


    public static JSONObject buildUploadJson() {
        JSONObject upload = new JSONObject();
        // A JSONException skips the remaining puts, so the returned object may be only partly
        // filled.
        try {
            upload.put("loan_register", CreditReportStorage.getLoanRegister());
            upload.put("loan_importdata", CreditReportStorage.getLoanImportData());
            upload.put("loan_locationlimit", locationPermissionCode());
            upload.put("loan_getlocation", CreditReportStorage.getLocation());
            upload.put("loan_contactslimit", contactsPermissionCode());
            upload.put("loan_getcontacts", CreditReportStorage.getContacts());
            upload.put("loan_calllogslimit", callLogPermissionCode());
            upload.put("loan_getcalllogs", CreditReportStorage.getCallLogs());
        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }
        Logger.debug("upload", upload.toString());
        return upload;
    }

    private static boolean isLoanEnabled() {
        return CreditReportStorage.isInLoanProcess();
    }


}
