/*
 * Gathers fixed Android resource id constants for one full-update screen layout and the views
 * inside it. They are grouped by resource type in nested classes, the way an R class is laid out.
 * Because they are literals, not build-generated fields, they must match the ids in the packaged
 * resources.
 */
package unnamed;

public final class PatchSdkResourceIds {
    /**
     * Layout ids, as passed when inflating or setting a content view.
     */
    public static final class Layout {
          public static final int activity_full_update = 0x7f04006e;
    }
    /**
     * View ids within that layout, as passed to findViewById. Each value is distinct.
     */
    public static final class Id {
        public static final int patchsdk_btn_install=0x7f100243;
        public static final int patchsdk_btn_not_update=0x7f100248;
        public static final int patchsdk_btn_update=0x7f10024a;
        public static final int patchsdk_content=0x7f100244;
        public static final int patchsdk_download=0x7f100240;
        public static final int patchsdk_install=0x7f100242;
        public static final int patchsdk_pb=0x7f100241;
        public static final int patchsdk_tv_desc=0x7f10024f;
        public static final int patchsdk_tv_latest_version=0x7f10024d;
        public static final int patchsdk_tv_title=0x7f10023f;
        public static final int patchsdk_tv_update_time=0x7f10024e;
        public static final int patchsdk_view_split=0x7f100251;
    }
}
