package com.fenritra.cardniuborrowbase.manager;

import android.app.Activity;
import android.os.Build;

import java.util.Locale;

/**
 * Tells which phone maker's system the app runs on, to point the user at that system's permission
 * settings.
 */
public class RomDataCollectManager {

    public static final int ROM_OTHER = 0;
    public static final int ROM_XIAOMI = 1;
    public static final int ROM_HUAWEI = 2;
    public static final int ROM_VIVO = 3;
    public static final int ROM_OPPO = 4;

    private static final RomDataCollectManager INSTANCE = new RomDataCollectManager();

    public static RomDataCollectManager getInstance() {
        return INSTANCE;
    }

    /** One of the ROM_ kinds, from the device's manufacturer. */
    public static int getRomKind(Activity activity) {
        String manufacturer = manufacturer();
        if (manufacturer.contains("xiaomi")) {
            return ROM_XIAOMI;
        } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return ROM_HUAWEI;
        } else if (manufacturer.contains("vivo")) {
            return ROM_VIVO;
        } else if (manufacturer.contains("oppo")) {
            return ROM_OPPO;
        }
        return ROM_OTHER;
    }

    public RomData collectData(Activity activity) {
        return new RomData(manufacturer(), Build.MODEL, Build.DISPLAY);
    }

    private static String manufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
    }

    /** The device's maker (lower case), model and system build. */
    public static class RomData {
        private final String manufacturer;
        private final String model;
        private final String display;

        RomData(String manufacturer, String model, String display) {
            this.manufacturer = manufacturer;
            this.model = model;
            this.display = display;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getModel() {
            return model;
        }

        public String getDisplay() {
            return display;
        }
    }
}
