/*
 * Lets a web page pick one phone contact. pickContacts asks for the contacts-read permission and
 * opens the system picker under request code 7704. onActivityResult then reads the chosen row and
 * answers the page through the stored callback. The callback stays in mJsCall between the two
 * steps, so a later call replaces it and the result goes to whoever asked last. Success sends code
 * 0 with a JSON object holding displayName and phoneNum, while a cancelled pick or a failed query
 * sends code 1.
 */
package com.fenritra.base.jssdk.webfunction;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.json.JSONObject;

import unnamed.ContactPicker;
import unnamed.Logger;
import unnamed.PermissionCallback;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.ScanEvents;

/**
 * @description: JS通讯录相关功能 <br>
 */
public class ContactsFunction extends WebFunctionImpl implements ContactPicker {

    /**
     * Callback of the latest pick request. onActivityResult reads it and checks it for null, so a
     * result that arrives without a request is ignored.
     */
    private ScanEvents.ScanCallback mJsCall;

    public ContactsFunction(Context context) {
        super(context);
    }

    @Override
    public void pickContacts(ScanEvents.ScanCallback jsCall) {
        mJsCall = jsCall;
        final Context context = jsCall.getContext();
        // With no context, nothing is requested and the page gets no answer.
        if (context != null) {
            PermissionRequest request = new PermissionRequest.Builder()
                    .setContext(context)
                    .addPermission(Manifest.permission.READ_CONTACTS)
                    .setCallback(new PermissionCallback() {
                        @Override
                        public void onGranted(String[] requestPermissions) {
                            // The picker is started only from an Activity, because only an
                            // Activity can receive the result; any other context leaves the
                            // request unanswered.
                            if (context instanceof Activity) {
                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                // Request code 7704 ties this launch to the matching branch in
                                // onActivityResult.
                                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                                ((Activity)context).startActivityForResult(intent, 7704);
                            }
                        }

                        @Override
                        public void onDenied(String[] requestPermissions) {
                            // Code 2 marks a permission denial, apart from code 1, which is used
                            // for query failures and a cancelled pick.
                            mJsCall.respond(false, 2,"用户未授权", "");
                        }
                    }).build();
            PermissionUtils.request(request);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (mJsCall != null && mJsCall.getContext() != null) {
            switch (requestCode) {
                case 7704: {
                    Cursor cursor = null;
                    if (Activity.RESULT_OK == resultCode) {
                        try {
                            // A null intent throws here, and the catch below answers it as a
                            // code-1 failure carrying the exception message.
                            Uri contactUri = intent.getData();
                            // The projection fixes the column order, so in the loop below index 0
                            // is the number and index 1 is the display name.
                            cursor = mJsCall.getContext().getContentResolver().query(
                                    contactUri,
                                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                                    null,
                                    null,
                                    null
                            );
                            JSONObject data = new JSONObject();
                            String phoneNumber;
                            // Each row overwrites both keys, so when there are several rows the
                            // last one is sent. With no rows, or a null cursor, an empty object is
                            // still answered as success.
                            while (cursor != null && cursor.moveToNext()) {
                                phoneNumber = cursor.getString(0);
                                data.put("displayName", cursor.getString(1));
                                data.put("phoneNum", phoneNumber);
                            }
                            mJsCall.respond(true, 0,"成功", data);
                        } catch (Exception e) {
                            Logger.e(e);
                            mJsCall.respond(false, 1,e.getMessage(), "");
                        } finally {
                            // The cursor is closed on both the success path and the failure path.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else {
                        mJsCall.respond(false, 1, "用户取消", "");
                    }
                }
                break;
            }
        }
    }
}
