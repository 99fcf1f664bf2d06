package com.beltezo.push.huaweihmspush;

public final class R {
    public R() {
    }

    public static final class string {
        public static final int app_name = 2131296322;

        public string() {
        }
    }
}
