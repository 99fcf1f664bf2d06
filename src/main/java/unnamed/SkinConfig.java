/*
 * Data holder for a skin configuration file: a JSON version number plus a list of items, each
 * naming a skin id, a tag and a version code.
 */
package unnamed;

import java.util.List;

/**
 * 皮肤配置对象
 */

public class SkinConfig {
    public int version; //配置文件Json版本

    private List<SkinConfigItem> configItems;

    public List<SkinConfigItem> getConfigItems() {
        return configItems;
    }

    @Override
    public String toString() {
        return "SkinConfig{" +
                "version=" + version +
                ", configItems=" + configItems +
                '}';
    }

    public static class SkinConfigItem {
        public String skinId;
        /**
         * Items start with the tag "default" and version code 1 until those fields are
         * overwritten.
         */
        public String tag="default";
        public int versionCode;

        public SkinConfigItem() {
            versionCode = 1;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "mSkinId='" + skinId + '\'' +
                    ", mTag='" + tag + '\'' +
                    ", versionCode=" + versionCode +
                    '}';
        }
    }
}
