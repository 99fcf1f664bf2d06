package com.beltezo.collector.tools.tickinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltezo.collector.tools.R;
import com.beltezo.collector.tools.request.OnResponseListener;
import com.beltezo.collector.tools.request.TickNetworker;
import com.beltezo.collector.tools.request.TickUploadRequest;
import com.beltezo.collector.tools.request.TickUploadResponse;

/**
 * The marked page: its snapshot, class and path among the open pages, and a name to upload as
 * its tag. A page tag is keyed by the activity class, the value its page events carry.
 */
public class TickPageInfoFragment extends TickDetailFragment {
    private EditText nameEt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_tick_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("页面标记");
        final TickDetailActivity.RootViewInfoWrapper info = getRootViewInfo();
        nameEt = (EditText) view.findViewById(R.id.name_value_et);
        ((ImageView) view.findViewById(R.id.snapshoot_iv)).setImageBitmap(info == null ? null : info.bitmap);
        ((TextView) view.findViewById(R.id.orign_name_value_tv)).setText(info == null ? "" : info.activity.getClass().getName());
        ((TextView) view.findViewById(R.id.page_value_tv)).setText(info == null || info.event == null || info.event.page == null
                ? "" : info.event.page.path);
        if (info != null && info.activity.getTitle() != null) {
            nameEt.setText(info.activity.getTitle());
        }
        view.findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload(info);
            }
        });
    }

    private void upload(TickDetailActivity.RootViewInfoWrapper info) {
        String name = nameEt.getText().toString().trim();
        if (info == null || TextUtils.isEmpty(name)) {
            toast(info == null ? "没有找到页面" : "请输入名称");
            return;
        }
        String page = info.activity.getClass().getName();
        showDialog();
        new TickNetworker().tickUpload()
                .setType(TickUploadRequest.TYPE_PAGE)
                .setName(name)
                .setPage(page)
                .setPath(page)
                .setIdx("")
                .setValue(info.event == null || info.event.page == null ? "" : info.event.page.title)
                .request(new OnResponseListener<TickUploadResponse>() {
                    @Override
                    public void onSuccess(TickUploadResponse response) {
                        dismissDialog();
                        toast(response == null ? "上传失败" : "上传成功");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        toast("上传失败 " + (msg == null ? "" : msg));
                    }
                });
    }
}
