/*
 * Empty support-library fragment base with no state or behaviour of its own.
 */
package com.beltezo.messager.stub;

import android.support.v4.app.Fragment;

public class MessagerBaseStubFragment extends Fragment {
}
