/*
 * Immutable holder of four strings about a window: its root view name, package name, activity name
 * and view name, each set once.
 */
package com.beltezo.collector.tools.window;

public class WindowInfo {
    public final String rootViewName;
    public final String packageName;
    public final String activityName;
    public final String viewName;

    public WindowInfo(String rootViewName, String packageName, String activityName, String viewName) {
        this.rootViewName = rootViewName;
        this.packageName = packageName;
        this.activityName = activityName;
        this.viewName = viewName;
    }
}
