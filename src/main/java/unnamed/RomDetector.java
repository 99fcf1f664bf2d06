/*
 * Identifies the device ROM by trying vendor checkers in a fixed order; each checker extends a
 * per-vendor info class, and the first whose test passes builds a RomInfo holding
 * Build.MANUFACTURER, a fixed ROM label and that vendor's version string. When none matches, the
 * fallback keeps Build.DISPLAY as the name and a build description as the version. The result is
 * cached in the single RomDetector instance, so later calls return it whatever context is passed,
 * and getRomType maps the label to a number.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * rom检测器
 */
public class RomDetector {
    /**
     * Eagerly created single instance; the constructor is private.
     */
    private static final RomDetector instance = new RomDetector();

    /**
     * Inner class, so creating one needs a RomDetector instance, as createRomInfo has.
     */
    public class RomInfo {
        private String manufacturer;
        private String romName;
        private String romVersion;

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setRomName(String romName) {
            this.romName = romName;
        }

        public void setRomVersion(String romVersion) {
            this.romVersion = romVersion;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getRomName() {
            return romName;
        }

        public String getRomVersion() {
            return romVersion;
        }

        @Override
        public String toString() {
            // Example output: {manufacturer='X', romName='miui', romVersion='V'}; a null field
            // prints as null.
            return "{" +
                    "manufacturer='" + manufacturer + '\'' +
                    ", romName='" + romName + '\'' +
                    ", romVersion='" + romVersion + '\'' +
                    '}';
        }
    }

    /**
     * getRomInfo's cache lives on this instance, so all callers share one detection result.
     */
    public static RomDetector getInstance() {
        return instance;
    }


    /**
     * 获取Rom类型
     * 1:miui/ 2:emui/ 3:funtouchos/ 4:coloros/ 5:lg/ 6:smartisanos/ 7:vibeui/ 8:h2os/ 9:baiduos/ 10:flymeos/ 11:其他
     *
     * @return rom类型
     */
    public static int getRomType(Context context) {
        // Starting at 1 covers the "miui" case, whose branch only breaks.
        int romType = 1;
        // The label comes from the cached RomInfo, so repeated calls only repeat this switch.
        String romName = getInstance().getRomInfo(context).getRomName();
        // The fallback keeps Build.DISPLAY as the name, so a device no checker matched usually
        // lands in default and gets 11; a Build.DISPLAY equal to one of these labels would map to
        // that label's number instead.
        switch (romName) {
            case "miui":
                break;
            case "emui":
                romType = 2;
                break;
            case "funtouchos":
                romType = 3;
                break;
            case "coloros":
                romType = 4;
                break;
            case "lg":
                romType = 5;
                break;
            case "smartisanos":
                romType = 6;
                break;
            case "vibeui":
                romType = 7;
                break;
            case "h2os":
                romType = 8;
                break;
            case "baiduos":
                romType = 9;
                break;
            case "flymeos":
                romType = 10;
                break;
            default:
                romType = 11;
                break;
        }

        return romType;
    }

    private RomDetector() {

    }

    /**
     * Every checker starts from this base: manufacturer and display name from Build, and an empty
     * version that stays empty unless the checker finds a non-empty one.
     */
    private RomInfo createRomInfo() {
        RomInfo romInfo = new RomInfo();
        romInfo.setManufacturer(Build.MANUFACTURER);
        romInfo.setRomName(Build.DISPLAY);
        romInfo.setRomVersion("");
        return romInfo;
    }

    public RomInfo getRomInfo(Context context) {
        // A stored result is returned at once, so the detection chain below runs only until one
        // call has cached a RomInfo.
        if (romInfo != null) {
            return romInfo;
        }

        // Order matters: the first passing test wins, so a device that would pass two checks gets
        // the earlier label.
        MiuiRomChecker miuiChecker = new MiuiRomChecker();
        if (miuiChecker.isMiui()) {
            return romInfo = miuiChecker.buildRomInfo(context);
        }
        EmuiRomChecker emuiChecker = new EmuiRomChecker();
        if (emuiChecker.isEmui()) {
            return romInfo = emuiChecker.buildRomInfo(context);
        }

        FuntouchRomChecker funtouchChecker = new FuntouchRomChecker();
        if (funtouchChecker.isVivo()) {
            return romInfo = funtouchChecker.buildRomInfo(context);
        }

        ColorOsRomChecker colorOsChecker = new ColorOsRomChecker();
        if (colorOsChecker.isOppoRom()) {
            return romInfo = colorOsChecker.buildRomInfo(context);
        }

        LgRomChecker lgChecker = new LgRomChecker();
        if (lgChecker.isLg()) {
            return romInfo = lgChecker.buildRomInfo(context);
        }

        SmartisanRomChecker smartisanChecker = new SmartisanRomChecker();
        if (smartisanChecker.isSmartisan()) {
            return romInfo = smartisanChecker.buildRomInfo(context);
        }

        VivoRomChecker vivoChecker = new VivoRomChecker();
        // VivoRomChecker runs the isLenovo test and labels the result vibeui.
        if (vivoChecker.isLenovo()) {
            return romInfo = vivoChecker.buildRomInfo(context);
        }

        OnePlusRomChecker onePlusChecker = new OnePlusRomChecker();
        // Matched when hasRomVersion passes, and labelled h2os.
        if (onePlusChecker.hasRomVersion()) {
            return romInfo = onePlusChecker.buildRomInfo(context);
        }

        BaiduRomChecker baiduChecker = new BaiduRomChecker();
        if (baiduChecker.isBaiduRom()) {
            return romInfo = baiduChecker.buildRomInfo(context);
        }

        FlymeRomChecker flymeChecker = new FlymeRomChecker();
        if (flymeChecker.isFlyme()) {
            return romInfo = flymeChecker.buildRomInfo(context);
        }

        // The fallback has no test, so this line always produces a result when nothing above
        // matched.
        return romInfo = new DefaultRomChecker().buildRomInfo(context);
    }

    /**
     * Volatile so a RomInfo stored by one thread is seen complete by others.
     */
    private volatile RomInfo romInfo;

    /**
     * Each checker is an inner class, so its buildRomInfo can call the outer createRomInfo; the
     * private constructor is still reachable from RomDetector.
     */
    class MiuiRomChecker extends MiuiInfo {
        private MiuiRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("miui");
            // An empty or null versionName leaves the version as "".
            if (!TextUtils.isEmpty(versionName)) {
                romInfo.setRomVersion(versionName);
            }
            return romInfo;
        }
    }

    class EmuiRomChecker extends EmuiInfo {
        private EmuiRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("emui");
            if (!TextUtils.isEmpty(emuiVersion)) {
                romInfo.setRomVersion(emuiVersion);
            }
            return romInfo;
        }
    }

    class FuntouchRomChecker extends VivoInfo {
        private FuntouchRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("funtouchos");
            if (!TextUtils.isEmpty(osVersion)) {
                romInfo.setRomVersion(osVersion);
            }
            return romInfo;
        }
    }

    class ColorOsRomChecker extends OppoRomInfo {
        private ColorOsRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("coloros");
            if (!TextUtils.isEmpty(oppoRomVersion)) {
                romInfo.setRomVersion(oppoRomVersion);
            }
            return romInfo;
        }
    }

    class LgRomChecker extends LgInfo {
        private LgRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("lg");
            if (!TextUtils.isEmpty(swVersionShort)) {
                romInfo.setRomVersion(swVersion);
            }
            return romInfo;
        }
    }

    class SmartisanRomChecker extends SmartisanInfo {
        private SmartisanRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("smartisanos");
            if (!TextUtils.isEmpty(version)) {
                romInfo.setRomVersion(version);
            }
            return romInfo;
        }
    }

    class VivoRomChecker extends LenovoInfo {
        private VivoRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("vibeui");
            if (!TextUtils.isEmpty(lvpVersion)) {
                romInfo.setRomVersion(lvpVersion);
            }
            return romInfo;
        }
    }

    class OnePlusRomChecker extends RomVersionInfo {
        private OnePlusRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("h2os");
            if (!TextUtils.isEmpty(romVersion)) {
                romInfo.setRomVersion(romVersion);
            }
            return romInfo;
        }
    }

    class DefaultRomChecker extends BuildDescriptionInfo {
        private DefaultRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            // No emptiness check here: description is stored as is, even if empty or null, and the
            // name stays Build.DISPLAY.
            romInfo.setRomVersion(description);
            return romInfo;
        }
    }

    class BaiduRomChecker extends BaiduRomInfo {
        private BaiduRomChecker() {
        }

        /**
         * Same pattern as the other checkers: base info, a fixed label, and buildVersion only when
         * non-empty.
         */
        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            romInfo.setRomName("baiduos");
            if (!TextUtils.isEmpty(buildVersion)) {
                romInfo.setRomVersion(buildVersion);
            }
            return romInfo;
        }
    }

    class FlymeRomChecker extends FlymeInfo {
        private FlymeRomChecker() {
        }

        public RomInfo buildRomInfo(Context context) {
            RomInfo romInfo = createRomInfo();
            // Tried last before the fallback, so any earlier match takes precedence over flymeos.
            romInfo.setRomName("flymeos");
            if (!TextUtils.isEmpty(displayId)) {
                romInfo.setRomVersion(displayId);
            }
            return romInfo;
        }
    }
}
