package com.fenritra.base.jssdk.webfunction;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActivityCallbacks;
import unnamed.ScanEvents;

/**
 * Holds the JS-SDK functions of one page (login, contacts, image picking, card scanning, bill
 * import) and passes the page's results and lifecycle on to each of them.
 */
public class WebFunctionManager implements ActivityCallbacks {
    private final List<WebFunctionImpl> functions = new ArrayList<>();
    private final Activity activity;
    private final LoginFunction loginFunction;
    private final ContactsFunction contactsFunction;
    private final PickImgFunction pickImgFunction;
    private final ScanFunction scanFunction;
    private final ImportFunction importFunction;

    public WebFunctionManager(Activity activity) {
        this.activity = activity;
        functions.add(loginFunction = new LoginFunction(activity));
        functions.add(contactsFunction = new ContactsFunction(activity));
        functions.add(pickImgFunction = new PickImgFunction(activity));
        functions.add(scanFunction = new ScanFunction(activity));
        functions.add(importFunction = new ImportFunction(activity));
    }

    /**
     * Runs the function a page's js2native-call names, with the call's named arguments; its answer
     * goes to jsCall.
     *
     * @return false when no function has that name
     */
    public boolean call(ScanEvents.ScanCallback jsCall, String action, JSONObject args) {
        switch (action == null ? "" : action) {
            case "getUserInfo":
                loginFunction.getUserInfo(jsCall, args.optString("checkType", "0"), args.optString("pNav"),
                        args.optString("loginTips"), args.optString("redirectType"), args.optString("bindPhoneTips"),
                        args.optBoolean("isNeedShieldThirdPartyLogin"));
                return true;
            case "pickContacts":
                contactsFunction.pickContacts(jsCall);
                return true;
            case "doPickPhotoFromCameraAction":
                pickImgFunction.doPickPhotoFromCameraAction(jsCall, args.optInt("maxWidth"), args.optInt("maxHeight"), args.optInt("maxSize"));
                return true;
            case "doPickPhotoFromPhotoLibraryAction":
                pickImgFunction.doPickPhotoFromPhotoLibraryAction(jsCall, args.optInt("maxWidth"), args.optInt("maxHeight"), args.optInt("maxSize"));
                return true;
            case "pickPhoto":
                pickImgFunction.buildPickPhoto(jsCall, args.optInt("maxWidth"), args.optInt("maxHeight"), args.optInt("maxSize"));
                return true;
            case "scanIdCard":
                scanFunction.scanIdCard(jsCall, args.optString("scanVersion"), args.optString("scanFrom"),
                        args.optString("evloadEvent"), args.optString("ocrEvent"), args.optString("nextBtnText"),
                        args.optString("picRemindTxt"), args.optString("picReminTxtColor"), args.optString("picRemindBgColor"));
                return true;
            case "scanLiveness":
                scanFunction.scanLiveness(jsCall, args.optInt("detectionTime"), args.optString("frontColor"),
                        args.optString("backgroundColor"), args.optString("title"), args.optString("tips"),
                        args.optInt("requestCode"), args.optInt("resultCode"));
                return true;
            case "scanBankCard":
                scanFunction.scanBankCard(jsCall, args.optString("pickGallery"), args.optString("hasCard"),
                        args.optString("hasNoCard"), args.optString("scanSubtitle"), args.optString("cardInfoType"),
                        args.optString("detectBt"));
                return true;
            case "knDataImport":
                importFunction.knDataImport(jsCall, activity, args.optString("type"), args.optBoolean("isTestAccount"),
                        args.optString("gaAccountInfo"));
                return true;
            case "directMailImport":
                importFunction.directMailImport(jsCall, activity, args.optString("type"));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WebFunctionImpl function : functions) {
            function.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        for (WebFunctionImpl function : functions) {
            function.onResume();
        }
    }

    @Override
    public void onDestroy() {
        for (WebFunctionImpl function : functions) {
            function.onDestroy();
        }
    }
}
