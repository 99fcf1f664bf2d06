/*
 * Builds the app-launch "visit" event when the payload is the Application. Its event id is the
 * application runtime's id rather than a new one, and the visit block copies the app and device
 * fields from the runtime's AppInfo. Any other payload returns null.
 */
package com.beltezo.collector.core.processor;

import android.app.Application;

import com.beltezo.collector.context.GlobalContext;
import com.beltezo.collector.core.runtime.AppInfo;
import com.beltezo.collector.core.runtime.ApplicationRuntime;
import com.beltezo.collector.data.EventData;
import com.beltezo.collector.utils.EventBuilder;

import net.zenlanix.data.nano.EventRecords;

public class VisitProcessor implements EventProcessor {

    @Override
    public EventRecords.Events.Event process(EventData event) {
        if (event.data != null && event.data.get() instanceof Application) {
            ApplicationRuntime applicationRuntime = GlobalContext.getInstance().runtimeApi().getAppRuntime();
            // The event id is the application runtime's id, the same value ActivityProcessor
            // stores as each page's visit id, which links page events to this visit.
            EventBuilder eb = EventBuilder.createEventBuilder(applicationRuntime.id());

            // 构建用户启动应用事件
            AppInfo appInfo = applicationRuntime.getAppInfo();
            // The value is a fixed launch label and the type is always visit; every AppInfo field
            // is copied as-is, without checks.
            return eb.setType("visit").setSessionId(GlobalContext.getInstance().runtimeApi().getSessionId())
                    .setValue("启动")
                    .beginVisit()
                    .setChannel(appInfo.channel)
                    .setLanguage(appInfo.language)
                    .setLat(appInfo.lat)
                    .setLng(appInfo.lng)
                    .setMac(appInfo.mac)
                    .setManufacturer(appInfo.manfacturer)
                    .setModel(appInfo.model)
                    .setNetworkType(appInfo.networkType)
                    .setOsVersion(appInfo.osVersion)
                    .setPlatform(appInfo.platform)
                    .setProductName(appInfo.productName)
                    .setProductVersion(appInfo.productVersion)
                    .setResolution(appInfo.resolution)
                    .setAndroidID(appInfo.androidId)
                    .setIMEI(appInfo.imei)
                    .buildVisit()
                    .build();
        }
        return null;
    }
}
