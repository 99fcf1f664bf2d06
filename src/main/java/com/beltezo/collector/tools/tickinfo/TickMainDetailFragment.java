package com.beltezo.collector.tools.tickinfo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltezo.collector.tools.Element;
import com.beltezo.collector.tools.R;
import com.beltezo.collector.tools.TrapTargetManager;

import net.zenlanix.data.nano.EventRecords;

import java.util.ArrayList;
import java.util.List;

/**
 * The first page of the tick detail: cards for the marked page, the marked view and the tags
 * already uploaded. It takes the target activity and element from TrapTargetManager and keeps
 * them, with their snapshots and records, on the activity for the other fragments.
 */
public class TickMainDetailFragment extends TickDetailFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_tick_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("标记");
        TrapTargetManager manager = TrapTargetManager.getInstance();
        Activity activity = manager.getTargetActivity();
        Element element = manager.getTargetElement();
        if (getRootViewInfo() == null && activity != null) {
            setRootViewInfo(new TickDetailActivity.RootViewInfoWrapper(activity,
                    TickEvents.pageSnapshot(activity), TickEvents.pageEvent(activity)));
        }
        if (getElementInfo() == null && element != null && element.getView() != null) {
            setElementInfo(new TickDetailActivity.ElementInfoWrapper(element,
                    TickEvents.elementSnapshot(activity, element), TickEvents.viewEvent(element.getView())));
        }

        List<TickItemInfo> items = new ArrayList<>();
        TickDetailActivity.RootViewInfoWrapper pageInfo = getRootViewInfo();
        if (pageInfo != null) {
            items.add(new TickItemInfo("页面", pageInfo.activity.getClass().getName(), pageInfo.bitmap,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addFragment(new TickPageInfoFragment(), "page", true);
                        }
                    }));
        }
        TickDetailActivity.ElementInfoWrapper elementInfo = getElementInfo();
        if (elementInfo != null) {
            EventRecords.Events.Event.Element record = TickEvents.firstElement(elementInfo.event);
            items.add(new TickItemInfo("控件", record == null ? elementInfo.element.getView().getClass().getName() : record.path,
                    elementInfo.bitmap, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addFragment(new TickViewInfoFragment(), "view", true);
                        }
                    }));
        }
        items.add(new TickItemInfo("已上传的标记", pageInfo == null ? "" : pageInfo.activity.getClass().getName(), null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addFragment(new TickHistoryFragment(), "history", true);
                    }
                }));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.content_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TickInfoAdapter(getContext(), items));
    }
}
