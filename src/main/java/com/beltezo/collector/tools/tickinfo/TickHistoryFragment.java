package com.beltezo.collector.tools.tickinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.collector.tools.R;
import com.beltezo.collector.tools.request.OnResponseListener;
import com.beltezo.collector.tools.request.TickHistoryResponse;
import com.beltezo.collector.tools.request.TickNetworker;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags already uploaded for the marked page, as the server lists them.
 */
public class TickHistoryFragment extends TickDetailFragment {
    private final List<TickItemInfo> items = new ArrayList<>();
    private TickInfoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_tick_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("已上传的标记");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.content_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TickInfoAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        TickDetailActivity.RootViewInfoWrapper info = getRootViewInfo();
        showDialog();
        new TickNetworker().tickHistory()
                .setPage(info == null ? "" : info.activity.getClass().getName())
                .request(new OnResponseListener<TickHistoryResponse>() {
                    @Override
                    public void onSuccess(TickHistoryResponse response) {
                        dismissDialog();
                        if (response == null) {
                            toast("查询失败");
                            return;
                        }
                        items.clear();
                        for (TickHistoryResponse.Tick tick : response.getTicks()) {
                            String position = tick.idx == null || tick.idx.length() == 0 ? "" : " [" + tick.idx + "]";
                            items.add(new TickItemInfo(tick.name, tick.type + ": " + tick.path + position, null, null));
                        }
                        adapter.notifyDataSetChanged();
                        if (items.isEmpty()) {
                            toast("还没有标记");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        toast("查询失败 " + (msg == null ? "" : msg));
                    }
                });
    }
}
