package com.fenritra.base.jssdk.webfunction;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCallbacks;

/**
 * Holds the JS-SDK functions of one page (login, contacts, image picking, card scanning, bill
 * import) and passes the page's results and lifecycle on to each of them.
 */
public class WebFunctionManager implements ActivityCallbacks {
    private final List<WebFunctionImpl> functions = new ArrayList<>();

    public WebFunctionManager(Activity activity) {
        functions.add(new LoginFunction(activity));
        functions.add(new ContactsFunction(activity));
        functions.add(new PickImgFunction(activity));
        functions.add(new ScanFunction(activity));
        functions.add(new ImportFunction(activity));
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
