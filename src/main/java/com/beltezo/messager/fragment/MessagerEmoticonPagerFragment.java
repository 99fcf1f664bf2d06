package com.beltezo.messager.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beltezo.messager.R;
import com.beltezo.messager.adapter.MessagerEmotionPagerItemAdapter;
import com.beltezo.messager.adapter.binder.MessagerEmotionPagerItemFaceBinder;
import com.beltezo.messager.base.MessagerBaseFragment;
import com.beltezo.messager.emoticon.Face;
import com.beltezo.messager.emoticon.FaceList;
import com.beltezo.messager.event.MessagerEmoticonDelEvent;
import com.beltezo.messager.utils.RxBus;

/**
 * One page of the face panel. A tapped face is posted on the RxBus as the Face; the delete key as
 * a MessagerEmoticonDelEvent. The chat's input takes both.
 */
public class MessagerEmoticonPagerFragment extends MessagerBaseFragment implements MessagerEmotionPagerItemFaceBinder.OnItemClickListener {

    private static final String ARG_FACE_LIST = "messager_face_list";

    private FaceList mFaceList;

    public static MessagerEmoticonPagerFragment newInstance(FaceList faceList) {
        MessagerEmoticonPagerFragment fragment = new MessagerEmoticonPagerFragment();
        Bundle bundle = new Bundle(1);
        bundle.putSerializable(ARG_FACE_LIST, faceList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFaceList = (FaceList) getArguments().getSerializable(ARG_FACE_LIST);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.messager_emoticon_pager_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        int columns = mFaceList.getColumns();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));

        int itemWidth = getResources().getDisplayMetrics().widthPixels / columns;
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.messager_face_item_height);
        MessagerEmotionPagerItemFaceBinder binder = new MessagerEmotionPagerItemFaceBinder(itemWidth, itemHeight);
        binder.setOnItemClickListener(this);

        MessagerEmotionPagerItemAdapter adapter = new MessagerEmotionPagerItemAdapter();
        adapter.register(Face.class, binder);
        adapter.replaceAll(mFaceList.getFaces());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, Face item) {
        RxBus.get().post(item);
    }

    @Override
    public void onDelClick() {
        RxBus.get().post(new MessagerEmoticonDelEvent());
    }
}
