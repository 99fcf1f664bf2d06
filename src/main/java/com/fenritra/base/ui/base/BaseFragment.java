/*
 * Base fragment that logs every lifecycle callback and captures the host as mContext and mActivity
 * in onCreate. It captures the inflated view as mRootView in onActivityCreated. It owns a
 * CompositeDisposable that is created in onCreate and cleared in onDestroy. The view lookups and
 * UI-thread helpers depend on those captured references, so they only work after the matching
 * callback has run.
 */
package com.fenritra.base.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import unnamed.MessageCallback;
import unnamed.WeakMessageHandler;

public abstract class BaseFragment extends Fragment implements MessageCallback {

  /**
   * The handler delivers to this fragment as MessageCallback; handleMessage does nothing unless a
   * subclass overrides it.
   */
  protected WeakMessageHandler mHandler = new WeakMessageHandler(this);

  protected CompositeDisposable mCompositeDisposable;

  protected Context mContext;

  protected BaseActivity mActivity;

  protected View mRootView;

  @Override
  public void onAttach(Activity activity) {
    Logger.debug(getClass().getSimpleName(), "onAttach()");
    super.onAttach(activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Logger.debug(getClass().getSimpleName(), "onCreate()");
    super.onCreate(savedInstanceState);
    mContext = getActivity();
    // The host must be a BaseActivity; any other activity makes this cast throw
    // ClassCastException.
    mActivity = (BaseActivity) getActivity();

    if (mCompositeDisposable == null) {
      mCompositeDisposable = new CompositeDisposable();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Logger.debug(getClass().getSimpleName(), "onCreateView() - savedInstanceState: " + savedInstanceState);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Logger.debug(getClass().getSimpleName(), "onViewCreated()");
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    Logger.debug(getClass().getSimpleName(), "onActivityCreated()");
    super.onActivityCreated(savedInstanceState);

    // getView returns what onCreateView produced; findViewById and findView depend on this and
    // must not run before onActivityCreated.
    mRootView = getView();
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    Logger.debug(getClass().getSimpleName(), "onViewStateRestored()");
    super.onViewStateRestored(savedInstanceState);

  }

  @Override
  public void onStart() {
    Logger.debug(getClass().getSimpleName(), "onStart()");
    super.onStart();
  }

  @Override
  public void onResume() {
    Logger.debug(getClass().getSimpleName(), "onResume()");
    super.onResume();
  }

  @Override
  public void onStop() {
    Logger.debug(getClass().getSimpleName(), "onStop()");
    super.onStop();
  }

  @Override
  public void onPause() {
    Logger.debug(getClass().getSimpleName(), "onPause()");
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    Logger.debug(getClass().getSimpleName(), "onDestroyView()");
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    Logger.debug(getClass().getSimpleName(), "onDestroy()");
    super.onDestroy();

    // Subscriptions are disposed after super.onDestroy, and clear keeps the composite reusable.
    clearDisposable();
  }

  @Override
  public void onDetach() {
    Logger.debug(getClass().getSimpleName(), "onDetach()");
    super.onDetach();
  }

  /**
   * Makes getArguments non-null so callers can put values straight into it.
   */
  protected void initArgumentsIfNeed() {
    if (getArguments() == null) {
      setArguments(new Bundle());
    }
  }

  @Override
  public void handleMessage(Message msg) {
  }

  protected View findViewById(int id) {
    return mRootView.findViewById(id);
  }

  protected <T extends View> T findView(int id) {
    @SuppressWarnings("unchecked")
    T t = (T) findViewById(id);
    return t;
  }

  /**
   * Both overloads do nothing when the fragment has no activity yet or the runnable is null.
   */
  final public void runOnUiThread(Runnable runnable) {
    if (mActivity != null && runnable != null) {
      mActivity.runOnUiThread(runnable);
    }
  }

  final public void runOnUiThread(Runnable runnable, long delayTimeMillis) {
    if (mActivity != null && runnable != null) {
      // The delayed variant posts to the window's decor view, which runs the runnable on the UI
      // thread after delayTimeMillis.
      mActivity.getWindow().getDecorView().postDelayed(runnable, delayTimeMillis);
    }
  }

  protected void finishActivity() {
    // Skips finish when the fragment is detached or the activity is already finishing.
    if (getActivity() != null && !getActivity().isFinishing()) {
      getActivity().finish();
    }
  }

  /**
   * Drops null or already disposed items, and also any added before onCreate created the
   * composite.
   */
  public void addDisposable(Disposable disposable) {
    if (mCompositeDisposable != null && disposable != null && !disposable.isDisposed()) {
      mCompositeDisposable.add(disposable);
    }
  }

  private void clearDisposable() {
    if (mCompositeDisposable != null) {
      mCompositeDisposable.clear();
    }
  }
}
