/*
 * Headless fragment that turns startActivityForResult into an RxJava Observable keyed by request
 * code. requestActivityResult registers a PublishSubject and launches the activity only when the
 * observable is subscribed. onActivityResult removes the subject for that code, emits one
 * ActivityResult and completes the subject. It then notifies and removes any callback stored under
 * the same code.
 */
package com.fenritra.base.helper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityResult;
import unnamed.ActivityResultHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

/**
 * 隐藏的Fragment，用于接收Activity的返回结果
 */

public class AvoidOnResultFragment extends Fragment {
    private Map<Integer, PublishSubject<ActivityResult>> pendingResults = new HashMap<>();
    private Map<Integer, ActivityResultHelper.OnResultCallback> resultListeners = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the pending maps across configuration changes, so a result
        // that arrives after a rotation still finds its subject.
        setRetainInstance(true);
    }

    public Observable<ActivityResult> requestActivityResult(final Intent intent, final int requestCode) {
        PublishSubject<ActivityResult> subject = PublishSubject.create();
        // Reusing a request code replaces the earlier subject, which then never receives a result.
        pendingResults.put(requestCode, subject);
        // doOnSubscribe runs once for each subscriber, so subscribing twice starts the activity
        // twice.
        return subject.doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) throws Exception {
                startForResult((Disposable) disposable);
            }

            public void startForResult(Disposable disposable) throws Exception {
                startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing the subject before emitting means each subject fires at most once. A
        // PublishSubject delivers only to observers that are subscribed at the moment of emission.
        PublishSubject<ActivityResult> subject = pendingResults.remove(requestCode);
        if (subject != null) {
            subject.onNext(new ActivityResult(requestCode, resultCode, data));
            subject.onComplete();
        }
        ActivityResultHelper.OnResultCallback listener = resultListeners.remove(requestCode);
        if (listener != null) {
            listener.onResult(requestCode, resultCode, data);
        }
    }
}
