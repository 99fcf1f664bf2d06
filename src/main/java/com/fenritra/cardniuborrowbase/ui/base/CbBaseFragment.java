package com.fenritra.cardniuborrowbase.ui.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the loan module's fragments. mContext and mActivity are the host activity, set when the
 * fragment is attached and kept until it is detached.
 */
public class CbBaseFragment extends Fragment {

    protected Context mContext;

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mActivity = null;
    }
}
