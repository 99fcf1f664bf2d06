package com.beltezo.collector.core.processor;

import com.beltezo.collector.data.EventData;

/**
 * description：按事件名选择事件处理器
 */
public final class ProcessorFactory {
    /**
     * 应用启动（访问）
     */
    public static final String EVENT_VISIT = "visit";
    /**
     * 页面显示
     */
    public static final String EVENT_PAGE_SHOW = "page_show";
    /**
     * 页面隐藏
     */
    public static final String EVENT_PAGE_HIDE = "page_hide";
    /**
     * 控件点击
     */
    public static final String EVENT_ACTION_CLICK = "action_click";
    /**
     * 列表项点击，上报时类型同为 action_click
     */
    public static final String EVENT_LIST_ITEM_CLICK = "action_list_item_click";

    private static final EventProcessor VISIT_PROCESSOR = new VisitProcessor();
    private static final EventProcessor ACTIVITY_PROCESSOR = new ActivityProcessor();
    private static final EventProcessor VIEW_CLICK_PROCESSOR = new ViewClickProcessor();
    private static final EventProcessor LIST_ITEM_VIEW_CLICK_PROCESSOR = new ListItemViewClickProcessor();

    private ProcessorFactory() {
    }

    /**
     * @return the processor for the event's name, or null for an unknown name
     */
    public static EventProcessor getEventProcessor(EventData event) {
        if (event == null || event.eventName == null) {
            return null;
        }
        switch (event.eventName) {
            case EVENT_VISIT:
                return VISIT_PROCESSOR;
            case EVENT_PAGE_SHOW:
            case EVENT_PAGE_HIDE:
                return ACTIVITY_PROCESSOR;
            case EVENT_ACTION_CLICK:
                return VIEW_CLICK_PROCESSOR;
            case EVENT_LIST_ITEM_CLICK:
                return LIST_ITEM_VIEW_CLICK_PROCESSOR;
            default:
                return null;
        }
    }
}
