package com.beltezo.messager.helper;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.beltezo.messager.event.MessagerImagePickEvent;
import com.beltezo.messager.operation.MessagerOperationHelper;
import com.beltezo.messager.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment without a view that opens the host app's picture picker and receives its result:
 * attach(fragmentManager, tag).pick(). The picked paths are posted on the RxBus as a
 * MessagerImagePickEvent (empty when the user picked nothing); then detach removes it.
 */
public class MessagerImagePicker extends Fragment {

    private static final int REQUEST_CODE_PICK_IMAGE = 0x3a1;

    /** Adds a picker under the tag, or returns the one already there. */
    public static MessagerImagePicker attach(FragmentManager fragmentManager, String tag) {
        MessagerImagePicker picker = (MessagerImagePicker) fragmentManager.findFragmentByTag(tag);
        if (picker == null) {
            picker = new MessagerImagePicker();
            // Added at once, so that pick() can start the picker right after.
            fragmentManager.beginTransaction().add(picker, tag).commitNow();
        }
        return picker;
    }

    public static void detach(FragmentManager fragmentManager, String tag) {
        Fragment picker = fragmentManager.findFragmentByTag(tag);
        if (picker != null) {
            fragmentManager.beginTransaction().remove(picker).commitAllowingStateLoss();
        }
    }

    public void pick() {
        MessagerOperationHelper.ui().openPictureSelector(this, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK_IMAGE) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            List<String> picked = MessagerOperationHelper.ui().obtainPictureSelectResult(data);
            if (picked != null) {
                paths.addAll(picked);
            }
        }
        RxBus.get().post(new MessagerImagePickEvent(paths));
    }
}
