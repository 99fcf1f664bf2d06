package com.beltezo.messager.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.beltezo.messager.R;
import com.beltezo.messager.adapter.MessagerEmotionPagerAdapter;
import com.beltezo.messager.base.MessagerBaseFragment;
import com.beltezo.messager.emoticon.FaceCompiler;

/**
 * 表情面板: the faces in pages of rows x columns, swiped sideways. With showDel the last cell of each
 * page is the delete key.
 */
public class MessagerEmoticonFragment extends MessagerBaseFragment {

    private static final String ARG_ROWS = "messager_emoticon_rows";
    private static final String ARG_COLUMNS = "messager_emoticon_columns";
    private static final String ARG_SHOW_DEL = "messager_emoticon_show_del";

    private int mRows;
    private int mColumns;
    private boolean mShowDel;

    public static MessagerEmoticonFragment newInstance(int rows, int columns, boolean showDel) {
        MessagerEmoticonFragment fragment = new MessagerEmoticonFragment();
        Bundle bundle = new Bundle(3);
        bundle.putInt(ARG_ROWS, rows);
        bundle.putInt(ARG_COLUMNS, columns);
        bundle.putBoolean(ARG_SHOW_DEL, showDel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        mRows = arguments.getInt(ARG_ROWS);
        mColumns = arguments.getInt(ARG_COLUMNS);
        mShowDel = arguments.getBoolean(ARG_SHOW_DEL);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.messager_emoticon_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = (ViewPager) view.findViewById(R.id.messager_emoticon_pager);
        // A ViewPager takes all the height it may; give it just its rows.
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.messager_face_item_height);
        pager.getLayoutParams().height = itemHeight * mRows + pager.getPaddingTop() + pager.getPaddingBottom();

        MessagerEmotionPagerAdapter adapter = new MessagerEmotionPagerAdapter(getChildFragmentManager());
        adapter.setFaceLists(FaceCompiler.getInstance().getFacePages(mRows, mColumns, mShowDel));
        pager.setAdapter(adapter);
    }
}
