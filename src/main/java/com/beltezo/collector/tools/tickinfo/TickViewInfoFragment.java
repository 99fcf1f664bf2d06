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

import net.zenlanix.data.nano.EventRecords;

/**
 * The marked view: its snapshot, path, page and list position, and a name to upload as its tag.
 */
public class TickViewInfoFragment extends TickDetailFragment {
    private EditText nameEt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_tick_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("控件标记");
        final TickDetailActivity.ElementInfoWrapper info = getElementInfo();
        final TickDetailActivity.RootViewInfoWrapper pageInfo = getRootViewInfo();
        final EventRecords.Events.Event.Element record = info == null ? null : TickEvents.firstElement(info.event);
        nameEt = (EditText) view.findViewById(R.id.name_value_et);
        ((ImageView) view.findViewById(R.id.snapshoot_iv)).setImageBitmap(info == null ? null : info.bitmap);
        ((TextView) view.findViewById(R.id.orign_name_value_tv)).setText(record == null ? "" : record.path);
        ((TextView) view.findViewById(R.id.page_value_tv)).setText(pageInfo == null ? "" : pageInfo.activity.getClass().getName());
        ((TextView) view.findViewById(R.id.index_value_tv)).setText(record == null ? "" : record.idx);
        view.findViewById(R.id.index_ll).setVisibility(record == null || TextUtils.isEmpty(record.idx) ? View.GONE : View.VISIBLE);
        if (record != null) {
            nameEt.setText(record.value);
        }
        view.findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload(record, pageInfo);
            }
        });
    }

    private void upload(EventRecords.Events.Event.Element record, TickDetailActivity.RootViewInfoWrapper pageInfo) {
        String name = nameEt.getText().toString().trim();
        if (record == null || TextUtils.isEmpty(name)) {
            toast(record == null ? "没有找到控件" : "请输入名称");
            return;
        }
        showDialog();
        new TickNetworker().tickUpload()
                .setType(TickUploadRequest.TYPE_VIEW)
                .setName(name)
                .setPage(pageInfo == null ? "" : pageInfo.activity.getClass().getName())
                .setPath(record.path)
                .setIdx(record.idx)
                .setValue(record.value)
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
