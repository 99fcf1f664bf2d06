/*
 * Hosts the chat input screen: a text field, face and media buttons, a send button, a function
 * panel and a child message-list fragment. Arguments from newInstance are read in onCreate and
 * views are bound in onViewCreated. Bus subscriptions, the initial text and the list child are set
 * up in onActivityCreated. Keyboard, panel and list-touch events each end by asking the list child
 * to handle its height change. The emoticon and media panels are added lazily as child fragments
 * on first open, and bus events from them edit the input field.
 */
package com.beltezo.messager.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.cloudsoft.bean.PropertyInfo;
import com.beltezo.messager.R;
import com.beltezo.messager.base.MessagerBaseFragment;
import com.beltezo.messager.emoticon.Face;
import com.beltezo.messager.event.MessagerEmoticonDelEvent;
import com.beltezo.messager.event.MessagerListTouchEvent;
import com.beltezo.messager.utils.Keyboard;
import com.beltezo.messager.utils.RxBus;
import com.beltezo.messager.widget.FuncLayout;
import com.beltezo.messager.widget.MessagerEditText;
import com.beltezo.messager.widget.MessagerLayout;
import com.beltezo.messager.widget.SoftKeyboardSizeWatchLayout;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 消息框主页面
 *
 */
public class MessagerMainFragment extends MessagerBaseFragment implements SoftKeyboardSizeWatchLayout.OnSoftKeyboardChangeListener {
    /**
     * Grid size for the emoticon panel, 7 columns by 3 rows; these values and the delete flag are
     * passed to MessagerEmoticonFragment when it is first created.
     */
    private static final int EMOTION_COLUMN = 7;
    private static final int EMOTION_ROW = 3;
    private static final boolean EMOTION_SHOW_DELETE = true;

    /**
     * Passed on to the list child in onActivityCreated; stays null if no arguments were set.
     */
    private PropertyInfo mPropertyInfo;
    /**
     * Text prefilled into the input on activity creation; nothing is prefilled when it is empty or
     * null.
     */
    private String mInitInputContent;

    private MessagerLayout mMessagerLayout;
    private MessagerEditText mInputEt;
    private View mFaceView;
    private View mMediaBtn;
    private View mSendBtn;
    private FuncLayout mFuncLayout;
    private MessagerListFragment mMessagerListFragment;

    /**
     * Stores both values in the fragment arguments so they survive recreation; onCreate reads them
     * back under the same keys, which must stay identical.
     */
    public static MessagerMainFragment newInstance(PropertyInfo propertyInfo, String initInputContent) {
        MessagerMainFragment fragment = new MessagerMainFragment();

        Bundle bundle = new Bundle(2);
        bundle.putParcelable("messager_property_info", propertyInfo);
        bundle.putString("messager_init_input_content", initInputContent);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPropertyInfo = getArguments().getParcelable("messager_property_info");
            mInitInputContent = getArguments().getString("messager_init_input_content");
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.messager_main_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each cast assumes the layout declares that id with that widget type; a mismatch throws
        // ClassCastException here.
        mMessagerLayout = (MessagerLayout) view.findViewById(R.id.root);
        mInputEt = (MessagerEditText) view.findViewById(R.id.input);
        mFaceView = view.findViewById(R.id.btn_face);
        mMediaBtn = view.findViewById(R.id.btn_media);
        mSendBtn = view.findViewById(R.id.btn_send);
        mFuncLayout = (FuncLayout) view.findViewById(R.id.func_content);

        // The root layout receives the panel and input before setupListener registers this
        // fragment with it as a keyboard listener.
        mMessagerLayout.setFuncLayout(mFuncLayout);
        mMessagerLayout.setEditText(mInputEt);

        setupListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupBus();

        // The cursor is moved to the end of the prefilled text, e.g. "hi" gives selection 2, so
        // typing appends.
        if (!TextUtils.isEmpty(mInitInputContent)) {
            mInputEt.setText(mInitInputContent);
            mInputEt.setSelection(mInputEt.length());
        }

        // Null state means first creation, so the list child is added. On recreation the child
        // fragment manager has already restored it, so it is looked up by container id instead of
        // adding a second copy.
        if (savedInstanceState == null) {
            mMessagerListFragment = MessagerListFragment.newInstance(mPropertyInfo);
            getChildFragmentManager().beginTransaction().add(R.id.messager_list_fragment_container, mMessagerListFragment).commit();
        } else {
            mMessagerListFragment = (MessagerListFragment) getChildFragmentManager().findFragmentById(R.id.messager_list_fragment_container);
        }
    }

    @Override
    public void onSoftPop(int height) {
        // The refresh is queued with post, so it runs after this callback returns. The null check
        // covers keyboard events arriving before onActivityCreated assigns the child, since the
        // listener is registered in onViewCreated.
        mMessagerLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mMessagerListFragment != null) {
                    mMessagerListFragment.handleListHeightChanged();
                }
            }
        });
    }

    @Override
    public void onSoftClose() {
        // When the keyboard closes while the panel is visible, the panel height is reset to wrap
        // its content.
        if (mFuncLayout.isShown()) {
            mFuncLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mMessagerLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mMessagerListFragment != null) {
                    mMessagerListFragment.handleListHeightChanged();
                }
            }
        });
    }

    private void setupListener() {
        mFaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFaceViewClick();
            }
        });

        mMediaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMediaViewClick();
            }
        });

        mMessagerLayout.addSoftKeyboardChangeListener(this);

        // RxBinding emits the current text on subscribe, so the buttons are right from the start.
        // Non-empty text shows send and hides media; empty text makes send INVISIBLE, keeping its
        // space, and shows media.
        RxTextView.textChanges(mInputEt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (!TextUtils.isEmpty(charSequence)) {
                    mSendBtn.setVisibility(View.VISIBLE);
                    mMediaBtn.setVisibility(View.GONE);
                    mSendBtn.setBackgroundResource(R.drawable.messager_send_bg);
                } else {
                    mSendBtn.setVisibility(View.INVISIBLE);
                    mMediaBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        // throttleFirst passes the first click and drops any further click within 500 ms, so a
        // double tap sends one message. The unrendered text is sent and then the input is cleared.
        RxView.clicks(mSendBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mMessagerListFragment.sendTextMessage(mInputEt.getUnRenderedText(), null);
                mInputEt.clearText();
            }
        });
    }

    /**
     * Toggles the emoji panel, reapplies wrap-content height if the panel is now visible, and
     * tells the list right away rather than via post.
     */
    private void onFaceViewClick() {
        mMessagerLayout.toggleFuncView(R.id.emoji_layout);
        if (mFuncLayout.isShown()) {
            mFuncLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mMessagerListFragment != null) {
            mMessagerListFragment.handleListHeightChanged();
        }

        // The emoticon child is created only when the container holds none, so repeated toggles
        // reuse the same instance.
        MessagerEmoticonFragment fragment = (MessagerEmoticonFragment) getChildFragmentManager().findFragmentById(R.id.emoji_layout);
        if (fragment == null) {
            fragment = MessagerEmoticonFragment.newInstance(EMOTION_ROW, EMOTION_COLUMN, EMOTION_SHOW_DELETE);
            getChildFragmentManager().beginTransaction().add(R.id.emoji_layout, fragment).commit();
        }
    }

    private void onMediaViewClick() {
        mMessagerLayout.toggleFuncView(R.id.media_layout);
        if (mFuncLayout.isShown()) {
            mFuncLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Unlike the face path, the list refresh here is posted to the panel's queue instead of
        // running immediately.
        mFuncLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mMessagerListFragment != null) {
                    mMessagerListFragment.handleListHeightChanged();
                }
            }
        });

        // Lazy creation works as in the emoticon panel, keyed by the media container id.
        MessagerMediaFragment fragment = (MessagerMediaFragment) getChildFragmentManager().findFragmentById(R.id.media_layout);
        if (fragment == null) {
            fragment = MessagerMediaFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.media_layout, fragment).commit();
        }
    }

    /**
     * A touch on the message list collapses an open panel and refreshes the list height, then
     * hides the soft keyboard if it is up. The two checks are independent, so both can apply.
     */
    private void handleMessagerListTouch() {
        if (mFuncLayout.isShown()) {
            mFuncLayout.hideAllFuncView();
            if (mMessagerListFragment != null) {
                mMessagerListFragment.handleListHeightChanged();
            }
        }

        if (mMessagerLayout.isSoftKeyboardPop()) {
            Keyboard.hide(mMessagerLayout);
        }
    }

    /**
     * Each subscription is handed to addDisposable from the base fragment; events arrive as typed
     * objects on the shared RxBus.
     */
    private void setupBus() {
        addDisposable(RxBus.get().toObservable(Face.class).subscribe(new Consumer<Face>() {
            @Override
            public void accept(Face face) throws Exception {
                // Focus is requested first so the insertion point comes from the input's cursor.
                // The face name is inserted as text there, e.g. cursor 3 in "abcdef" puts it
                // between "c" and "d".
                mInputEt.requestFocus();
                int position = mInputEt.getSelectionStart();
                mInputEt.getText().insert(position, face.getName());
            }
        }));

        addDisposable(RxBus.get().toObservable(MessagerEmoticonDelEvent.class).subscribe(new Consumer<MessagerEmoticonDelEvent>() {
            @Override
            public void accept(MessagerEmoticonDelEvent messagerEmoticonDelEvent) throws Exception {
                // Deletion is sent as a DEL key-down, so it goes through the input's normal
                // backspace handling instead of editing the text directly.
                mInputEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        }));

        addDisposable(RxBus.get().toObservable(MessagerListTouchEvent.class).subscribe(new Consumer<MessagerListTouchEvent>() {
            @Override
            public void accept(MessagerListTouchEvent messagerListTouchEvent) throws Exception {
                handleMessagerListTouch();
            }
        }));
    }
}
