package com.beltezo.messager.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.messager.stub.MessagerBaseStubFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the chat's fragments: inflates the subclass's layout, and ends the subscriptions handed
 * to addDisposable when the view goes.
 */
public abstract class MessagerBaseFragment extends MessagerBaseStubFragment {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract int getLayoutResource();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }
}
