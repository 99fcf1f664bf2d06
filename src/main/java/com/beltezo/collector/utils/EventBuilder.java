package com.beltezo.collector.utils;

import com.beltezo.collector.Config;
import com.beltezo.collector.context.GlobalContext;

import net.zenlanix.data.nano.EventRecords;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one {@link EventRecords.Events.Event}. The event carries one of a page, an action (with its
 * elements) or a visit; beginXxx starts that part and buildXxx puts it on the event. Null values
 * are stored as "", since nano string fields must not be null.
 */
public final class EventBuilder {
    private final EventRecords.Events.Event event = new EventRecords.Events.Event();

    private EventBuilder(String id) {
        event.id = ValueUtils.getSafeValue(id);
    }

    public static EventBuilder createEventBuilder(String id) {
        return new EventBuilder(id);
    }

    public EventBuilder setType(String type) {
        event.type = ValueUtils.getSafeValue(type);
        return this;
    }

    public EventBuilder setValue(String value) {
        event.value = ValueUtils.getSafeValue(value);
        return this;
    }

    public EventBuilder setSessionId(String sessionId) {
        event.sessionId = ValueUtils.getSafeValue(sessionId);
        return this;
    }

    public PageBuilder beginPage() {
        return new PageBuilder();
    }

    public ActionBuilder beginAction() {
        return new ActionBuilder();
    }

    public VisitBuilder beginVisit() {
        return new VisitBuilder();
    }

    /**
     * Stamps the event with the current time and the user set on the config (uuid, user id).
     */
    public EventRecords.Events.Event build() {
        event.time = System.currentTimeMillis();
        Config config = GlobalContext.getInstance().config();
        if (config != null) {
            event.uuid = ValueUtils.getSafeValue(config.getUuid());
            event.userId = ValueUtils.getSafeValue(config.getUserId());
        }
        return event;
    }

    public final class PageBuilder {
        private final EventRecords.Events.Event.Page page = new EventRecords.Events.Event.Page();

        private PageBuilder() {
        }

        public PageBuilder setPageId(String pageId) {
            page.pageId = ValueUtils.getSafeValue(pageId);
            return this;
        }

        public PageBuilder setPath(String path) {
            page.path = ValueUtils.getSafeValue(path);
            return this;
        }

        public PageBuilder setRefer(String refer) {
            page.refer = ValueUtils.getSafeValue(refer);
            return this;
        }

        public PageBuilder setVisitId(String visitId) {
            page.visitId = ValueUtils.getSafeValue(visitId);
            return this;
        }

        public PageBuilder setTitle(String title) {
            page.title = ValueUtils.getSafeValue(title);
            return this;
        }

        /**
         * 页面停留时长，单位毫秒
         */
        public PageBuilder setTimeOp(long timeOp) {
            page.timeOp = timeOp;
            return this;
        }

        public EventBuilder buildPage() {
            event.page = page;
            return EventBuilder.this;
        }
    }

    public final class ActionBuilder {
        private final EventRecords.Events.Event.Action action = new EventRecords.Events.Event.Action();
        private final List<EventRecords.Events.Event.Element> elements = new ArrayList<>();

        private ActionBuilder() {
        }

        public ActionBuilder setPageId(String pageId) {
            action.pageId = ValueUtils.getSafeValue(pageId);
            return this;
        }

        public ElementBuild beginElements() {
            return new ElementBuild(elements);
        }

        /**
         * Puts every element completed by nextElement on the action; an element still being
         * filled in is left out.
         */
        public EventBuilder buildAction() {
            action.elements = elements.toArray(new EventRecords.Events.Event.Element[elements.size()]);
            event.action = action;
            return EventBuilder.this;
        }
    }

    public final class ElementBuild {
        private final List<EventRecords.Events.Event.Element> elements;
        private final EventRecords.Events.Event.Element element = new EventRecords.Events.Event.Element();

        private ElementBuild(List<EventRecords.Events.Event.Element> elements) {
            this.elements = elements;
        }

        public ElementBuild setName(String name) {
            element.name = ValueUtils.getSafeValue(name);
            return this;
        }

        public ElementBuild setPath(String path) {
            element.path = ValueUtils.getSafeValue(path);
            return this;
        }

        public ElementBuild setValue(String value) {
            element.value = ValueUtils.getSafeValue(value);
            return this;
        }

        public ElementBuild setIdx(String idx) {
            element.idx = ValueUtils.getSafeValue(idx);
            return this;
        }

        /**
         * Completes this element and returns a builder for the next one.
         */
        public ElementBuild nextElement() {
            elements.add(element);
            return new ElementBuild(elements);
        }
    }

    public final class VisitBuilder {
        private final EventRecords.Events.Event.Visit visit = new EventRecords.Events.Event.Visit();

        private VisitBuilder() {
        }

        public VisitBuilder setChannel(String channel) {
            visit.channel = ValueUtils.getSafeValue(channel);
            return this;
        }

        public VisitBuilder setLanguage(String language) {
            visit.language = ValueUtils.getSafeValue(language);
            return this;
        }

        public VisitBuilder setLat(String lat) {
            visit.lat = ValueUtils.getSafeValue(lat);
            return this;
        }

        public VisitBuilder setLng(String lng) {
            visit.lng = ValueUtils.getSafeValue(lng);
            return this;
        }

        public VisitBuilder setMac(String mac) {
            visit.mac = ValueUtils.getSafeValue(mac);
            return this;
        }

        public VisitBuilder setManufacturer(String manufacturer) {
            visit.manufacturer = ValueUtils.getSafeValue(manufacturer);
            return this;
        }

        public VisitBuilder setModel(String model) {
            visit.model = ValueUtils.getSafeValue(model);
            return this;
        }

        public VisitBuilder setNetworkType(String networkType) {
            visit.networkType = ValueUtils.getSafeValue(networkType);
            return this;
        }

        public VisitBuilder setOsVersion(String osVersion) {
            visit.osVersion = ValueUtils.getSafeValue(osVersion);
            return this;
        }

        public VisitBuilder setPlatform(String platform) {
            visit.platform = ValueUtils.getSafeValue(platform);
            return this;
        }

        public VisitBuilder setProductName(String productName) {
            visit.productName = ValueUtils.getSafeValue(productName);
            return this;
        }

        public VisitBuilder setProductVersion(String productVersion) {
            visit.productVersion = ValueUtils.getSafeValue(productVersion);
            return this;
        }

        public VisitBuilder setResolution(String resolution) {
            visit.resolution = ValueUtils.getSafeValue(resolution);
            return this;
        }

        public VisitBuilder setAndroidID(String androidId) {
            visit.androidId = ValueUtils.getSafeValue(androidId);
            return this;
        }

        public VisitBuilder setIMEI(String imei) {
            visit.imei = ValueUtils.getSafeValue(imei);
            return this;
        }

        public EventBuilder buildVisit() {
            event.visit = visit;
            return EventBuilder.this;
        }
    }
}
