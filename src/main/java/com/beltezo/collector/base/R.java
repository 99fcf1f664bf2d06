package com.beltezo.collector.base;

@SuppressWarnings("unused")
public final class R {

    public static final class string {
        public static final int app_name = 0x7f090042;
    }

    public static final class id {
        /**
         * 保存 GlobalLayoutListener
         */
        public static final int auto_collect_global_layout_listener = 0x7f10000d;
        /**
         * 保存 ItemView 点击标记
         */
        public static final int auto_collect_item_click_describer = 0x7f10000e;
        /**
         * 保存 ListView、GridView 的 ItemView 位于第几个位置，垂直从上往下、水平从左往右
         */
        public static final int auto_collect_item_view_index = 0x7f10000f;
        /**
         * 保存 ExpandableListView 点击自定义标记
         */
        public static final int auto_collect_view_click_custom = 0x7f100010;
        /**
         * 保存 View 点击标记
         */
        public static final int auto_collect_view_click_value = 0x7f100011;
        /**
         * 保存 View 标记，如 accessibilityContentDescription、fragmentName etc.通常用于另外一个事件中复用
         */
        public static final int auto_collect_view_value = 0x7f100012;
    }
}
