/*
 * Shows a grid of media actions, four columns wide, with two entries: choose image and feedback.
 * The grid height is fixed from a measured sample item in onViewCreated. The layout manager,
 * spacing, adapter and data are set up in onActivityCreated. A click dispatches on the item's
 * numeric type; choosing an image attaches a picker child fragment under a fixed tag, and it is
 * detached when an image pick event arrives on the bus.
 */
package com.beltezo.messager.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.beltezo.messager.R;
import com.beltezo.messager.adapter.MessagerMediaAdapter;
import com.beltezo.messager.adapter.binder.MessagerMediaBinder;
import com.beltezo.messager.base.MessagerBaseFragment;
import com.beltezo.messager.event.MessagerImagePickEvent;
import com.beltezo.messager.helper.MessagerImagePicker;
import com.beltezo.messager.model.MessagerMediaItem;
import com.beltezo.messager.operation.MessagerOperationHelper;
import com.beltezo.messager.utils.RxBus;
import com.beltezo.messager.widget.GridSpacingItemDecoration;

import io.reactivex.functions.Consumer;

/**
 * 消息框媒体功能页面
 *
 */
public class MessagerMediaFragment extends MessagerBaseFragment implements MessagerMediaBinder.OnMediaItemClickListener {
    private static final int NUM_COLUMNS = 4;
    /**
     * This tag is shared by attach in chooseImage and detach in setupListener; both must use it to
     * address the same picker.
     */
    private static final String PICKER_TAG = "messager_media_fragment_picker";

    private RecyclerView mRecyclerView;

    private MessagerMediaAdapter mAdapter;

    public static MessagerMediaFragment newInstance() {
        return new MessagerMediaFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.messager_media_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);

        // The height is set here, before the first layout pass, so the list is sized before it is
        // drawn.
        calculateRecyclerViewHeight();
        setupListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init recyclerview
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), NUM_COLUMNS));
        // The same spacing dimension is used in the height calculation, so the decoration fits the
        // space reserved there.
        int spacing = getResources().getDimensionPixelSize(R.dimen.messager_media_item_space);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(NUM_COLUMNS, spacing, true, 0);
        mRecyclerView.addItemDecoration(spacingItemDecoration);

        // init adapter
        mAdapter = new MessagerMediaAdapter();
        MessagerMediaBinder mediaBinder = new MessagerMediaBinder();
        mediaBinder.setOnMediaItemClickListener(this);
        // The binder is registered for MessagerMediaItem; its click callbacks come back to
        // onMediaItemClick.
        mAdapter.register(MessagerMediaItem.class, mediaBinder);
        mRecyclerView.setAdapter(mAdapter);

        setupData();
    }

    @Override
    public void onMediaItemClick(MessagerMediaItem mediaItem) {
        // Types 1 and 2 match the items built in setupData; any other type is ignored.
        switch (mediaItem.getType()) {
            case 1:
                chooseImage();
                break;
            case 2:
                gotoFeedback();
                break;
        }
    }

    private void calculateRecyclerViewHeight() {
        // A sample item is inflated without a parent only so it can be measured.
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.messager_media_item, null);
        View imageView = itemView.findViewById(R.id.media_img);

        int spacing = getResources().getDimensionPixelSize(R.dimen.messager_media_item_space);
        Resources resource = getResources();
        int widthPixels = resource.getDisplayMetrics().widthPixels;
        // Column width is the screen width minus five gaps for four columns, divided by four and
        // rounded up. For example, 1080 px with 22 px spacing gives (1080 - 110) / 4 = 242.5,
        // which becomes 243.
        int imgWidth = (int) Math.ceil((widthPixels - spacing * (NUM_COLUMNS + 1)) / (NUM_COLUMNS * 1.0f));
        imageView.getLayoutParams().width = imgWidth;

        // measure(0, 0) passes UNSPECIFIED specs, so the item reports its natural height at the
        // forced image width. The list gets that height plus spacing above and below, enough for
        // one row.
        itemView.measure(0, 0);
        mRecyclerView.getLayoutParams().height = itemView.getMeasuredHeight() + spacing * 2;
    }

    private void setupData() {
        MessagerMediaItem photoChoiceItem = new MessagerMediaItem(1);
        photoChoiceItem.setIconResId(R.drawable.messager_media_choose);
        photoChoiceItem.setTextResId(R.string.messager_media_choose_image);
        mAdapter.add(photoChoiceItem);

        MessagerMediaItem feedbackItem = new MessagerMediaItem(2);
        feedbackItem.setIconResId(R.drawable.messager_media_feedback);
        feedbackItem.setTextResId(R.string.messager_media_choose_feedback);
        mAdapter.add(feedbackItem);

        // The two added items appear only after this notify.
        mAdapter.notifyDataSetChanged();
    }

    private void setupListener() {
        // This is registered in onViewCreated, so a pick event arriving after that detaches the
        // picker added by chooseImage.
        addDisposable(RxBus.get().toObservable(MessagerImagePickEvent.class).subscribe(new Consumer<MessagerImagePickEvent>() {
            @Override
            public void accept(MessagerImagePickEvent messagerImagePickEvent) throws Exception {
                MessagerImagePicker.detach(getChildFragmentManager(), PICKER_TAG);
            }
        }));
    }

    private void chooseImage() {
        MessagerOperationHelper.ui().performClickPhotoChoice(getActivity());
        // The click is reported through the operation helper first; then a picker child is
        // attached under PICKER_TAG and picking starts.
        MessagerImagePicker.attach(getChildFragmentManager(), PICKER_TAG).pick();
    }

    private void gotoFeedback() {
        // Feedback is handled entirely by the operation helper, given the host activity.
        MessagerOperationHelper.ui().performClickFeedback(getActivity());
    }
}
