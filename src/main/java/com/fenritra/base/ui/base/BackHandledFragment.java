/*
 * Base fragment whose host activity must implement BackHandledFragmentListener; in onStart it
 * registers itself with the host so back presses can be routed to its onBackPressed.
 */
package com.fenritra.base.ui.base;

import android.os.Bundle;

import unnamed.BackHandledFragmentListener;

public abstract class BackHandledFragment extends BaseFragment {

  protected BackHandledFragmentListener mBackHandledInterface;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!(getActivity() instanceof BackHandledFragmentListener)) {
      // Failing here in onCreate means onStart never dereferences a null mBackHandledInterface.
      throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
    } else {
      this.mBackHandledInterface = (BackHandledFragmentListener)getActivity();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration repeats on every start, not only the first, so a fragment that becomes visible
    // again registers again.
    mBackHandledInterface.setBackHandledFragment(this);
  }

  public abstract boolean onBackPressed();
}
