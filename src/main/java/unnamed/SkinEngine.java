/*
 * Keeps skin files on disk, their records in a database table, and the active skin in an app
 * config store in step with each other. Skins exist either as extracted directories under
 * skinRootDir or as zip files in the download directory; loadSkinFiles scans both, matches each
 * one to a record by file name, sets its download state and drops records left in state 0 or 1.
 * init compares a config version with the stored one and either upgrades or, when no skin is
 * current, extracts the bundled skins; applyUpdates then activates the chosen skin by turning its
 * skinInfo_light.json into a SkinInfo. getInstance must run first because it sets skinRootDir.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.beltezo.core.application.ApplicationContext;
import com.beltezo.core.model.SkinFileInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 皮肤引擎
 * 
 */
public class SkinEngine {
    /**
     * Directory for downloaded skin zips; listSkinFiles creates it when it is missing.
     */
    public static final String skinUnzipDir = AppPaths.SKIN_DOWNLOAD_DIR;
    /**
     * Set only inside getInstance, to the app files directory plus "skin" and a trailing
     * separator; every skin path is built from it.
     */
    public static String skinRootDir;
    private static SkinEngine instance;
    SkinFileDao skinDataManager = SkinFileDao.getInstance();
    /**
     * Used only to list the zip files in the download directory.
     */
    private ExtensionFilter zipFilter = new ExtensionFilter(".zip");

    class ExtensionFilter implements FilenameFilter {
        String suffix;

        public ExtensionFilter(String suffix) {
            this.suffix = suffix;
        }

        @Override
        public boolean accept(File dir, String name) {
            // The match is case-sensitive on the end of the name, so "a.zip" passes and "a.ZIP"
            // does not.
            return name.endsWith(suffix);
        }
    }

    /**
     * Returns the records of every usable skin after syncing the table with disk. A file is
     * matched to a record when its name equals getSkinDescription: state 3 marks an extracted
     * directory, 2 a zip whose digest equals the one kept in the record's icon URL field, and 1 a
     * zip whose digest differs.
     */
    public List<SkinFileInfo> loadSkinFiles() {
        List<SkinFileInfo> popList = new ArrayList<SkinFileInfo>();
        List<File> skinFiles = listSkinFiles();
        List<SkinFileInfo> skinInfos = skinDataManager.queryAll();

        for (int i = 0; i < skinFiles.size(); i++) {
            File file = skinFiles.get(i);
            boolean hasExits = false;
            for (int j = 0; j < skinInfos.size(); j++) {
                SkinFileInfo skin = skinInfos.get(j);
                // The first matching record wins, and the break stops the search for this file.
                if (StringUtils.isEqual(file.getName(), skin.getSkinDescription())) {
                    hasExits = true;
                    if (file.isDirectory()) {
                        skin.setDownloadState(3);
                        fillSkinInfo(file, skin);
                    } else {
                        // readSkinInfo stored this digest through setSkinIconUrl, so a zip
                        // replaced under the same name gets state 1 and is dropped below.
                        String iconUrl = FileUtils.getFileDigest(file.getAbsolutePath());
                        if (StringUtils.isEqual(skin.getSkinIconUrl(), iconUrl)) {
                            skin.setDownloadState(2);
                            fillSkinInfo(file, skin);
                        } else {
                            skin.setDownloadState(1);
                        }
                    }
                    break;
                }
            }

            // A file with no record is parsed from its own profile and inserted; it joins the
            // result only when insert returns a nonzero id.
            if (!hasExits) {
                SkinFileInfo fileSkin = readSkinInfo(file);
                if (fileSkin != null) {
                    long id = skinDataManager.insert(fileSkin);
                    if (id != 0) {
                        skinInfos.add(fileSkin);
                    }
                }
            }
        }
        // Every record still in state 0 or 1 is deleted from the table and left out of the result,
        // including table rows no file matched whose stored state is 0 or 1. Removal waits until
        // after this loop, so the indices stay valid while it runs.
        for (int i = 0; i < skinInfos.size(); i++) {
            if (skinInfos.get(i).getDownloadState() == 0 || skinInfos.get(i).getDownloadState() == 1) {
                skinDataManager.deleteById(skinInfos.get(i).getSkinId());
                popList.add(skinInfos.get(i));
            }
        }
        if (CollectionUtils.isNotEmpty(popList)) {
            skinInfos.removeAll(popList);
        }

        return skinInfos;
    }

    /**
     * Builds a new record from a skin's skin_profile.json, or returns null. A zip whose entry is
     * empty is deleted, as is a directory whose profile file is empty; read and JSON errors are
     * logged and also give null.
     */
    private SkinFileInfo readSkinInfo(File file) {
        SkinFileInfo skinFileInfo = null;
        if (file.isFile()) {
            try {
                String profile = ZipUtil.readZipEntry(file.getAbsolutePath(), "skin_profile.json");
                if (StringUtils.isEmpty(profile)) {
                    FileUtils.deleteFile(file.getAbsolutePath());
                } else {
                    skinFileInfo = SkinFileInfo.parseFromJson(new JSONObject(profile));
                    // Zip records get state 2 and the file's digest, which loadSkinFiles compares
                    // on later scans.
                    skinFileInfo.setDownloadState(2);
                    skinFileInfo.setSkinDescription(file.getName());
                    String iconUrl = FileUtils.getFileDigest(file.getAbsolutePath());
                    skinFileInfo.setSkinIconUrl(iconUrl);
                }
            } catch (IOException e) {
                Logger.logException(e);
            } catch (JSONException e) {
                Logger.logException(e);
            }
        } else {
            String configFile = file.getAbsolutePath() + File.separator + "skin_profile.json";
            String profileJson = FileUtils.readFile(configFile);
            if (StringUtils.isEmpty(profileJson)) {
                FileUtils.deleteDirectory(file.getAbsolutePath());
            } else {
                try {
                    skinFileInfo = SkinFileInfo.parseFromJson(new JSONObject(profileJson));
                    // Directory records get state 3 and no digest.
                    skinFileInfo.setDownloadState(3);
                    skinFileInfo.setSkinDescription(file.getName());
                } catch (JSONException e) {
                    Logger.logException(e);
                }
            }
        }
        return skinFileInfo;
    }

    /**
     * Copies the preview image names and the thumbnail URL from the profile's "SkinProfile" object
     * into an existing record; read and parse errors are logged and leave the record unchanged.
     */
    private void fillSkinInfo(File file, SkinFileInfo skinInfo) {
        String skinConfigContent = "";
        if (file.isFile()) {
            try {
                skinConfigContent = ZipUtil.readZipEntry(file.getAbsolutePath(), "skin_profile.json");
            } catch (IOException e) {
                Logger.logException(e);
            }
        } else {
            String configFile = file.getAbsolutePath() + File.separator + "skin_profile.json";
            skinConfigContent = FileUtils.readFile(configFile);
        }
        if (StringUtils.isNotEmpty(skinConfigContent)) {
            try {
                JSONObject jsonObj = new JSONObject(skinConfigContent);
                JSONObject skinProfileObj = jsonObj.optJSONObject("SkinProfile");
                JSONArray skinDescArr = skinProfileObj.optJSONArray("skinDesc");
                if (skinDescArr != null) {
                    for (int i = 0; i < skinDescArr.length(); i++) {
                        JSONObject skinDescBean = skinDescArr.optJSONObject(i);
                        if (skinDescBean != null) {
                            String fileName = skinDescBean.optString("descFileName");
                            JSONArray previewArr = skinDescBean.optJSONArray("preview");
                            if (previewArr != null) {
                                String[] previewNames = new String[previewArr.length()];
                                for (int j = 0; j < previewNames.length; j++) {
                                    previewNames[j] = previewArr.optString(j);
                                }
                                // Only the entry whose descFileName is "skinInfo_light.json" sets
                                // the previews; if several match, the last one wins.
                                if (StringUtils.isEqual(fileName, "skinInfo_light.json")) {
                                    skinInfo.setPreviewImages(previewNames);
                                }
                            }
                        }
                    }
                }
                skinInfo.setThumbnailUrl(skinProfileObj.optString("thumbnailUrl"));
            } catch (JSONException e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Builds the list that loadSkinFiles works through: extracted directories first, then the zips
     * that remain. An entry under skinRootDir without skin_profile.json is removed, and a zip is
     * deleted when a directory with its name minus the extension exists, e.g. "blue.zip" goes when
     * "blue" holds a profile.
     */
    private List<File> listSkinFiles() {
        File extractPath = new File(skinRootDir);
        File downloadPath = new File(skinUnzipDir);
        // listFiles returns null when skinRootDir does not exist or is not a directory; both
        // arrays are null-checked below.
        File[] extractFils = extractPath.listFiles();
        if (!downloadPath.exists()) {
            downloadPath.mkdirs();
        }
        File[] zipFiles = downloadPath.listFiles(zipFilter);
        List<File> extractSkinFiles = new ArrayList<>();
        List<File> skinFiles = new ArrayList<>();
        if (extractFils != null) {
            for (File file : extractFils) {
                if (hasSkinProfile(file)) {
                    extractSkinFiles.add(file);
                } else {
                    FileUtils.deleteDirectory(file.getAbsolutePath());
                }
            }
        }
        if (zipFiles != null) {
            for (File extractSkinFile : extractSkinFiles) {
                for (File zipFile : zipFiles) {
                    if (extractSkinFile.getName().equals(FileNameUtils.stripExtension(zipFile.getName()))) {
                        if (zipFile.exists()) {
                            zipFile.delete();
                        }
                    }
                }
            }
        }

        skinFiles.addAll(extractSkinFiles);
        if (zipFiles != null) {
            for (File file : zipFiles) {
                // zipFiles was listed before the deletions above, so this exists check drops the
                // zips removed there.
                if (file.exists()) {
                    skinFiles.add(file);
                }
            }
        }
        return skinFiles;
    }

    private boolean hasSkinProfile(File file) {
        String path = file.getAbsolutePath();
        String configFile = path + File.separator + "skin_profile.json";
        return new File(configFile).exists();
    }

    /**
     * Synchronized, so the instance and skinRootDir are set only once even with concurrent first
     * calls.
     */
    public static synchronized SkinEngine getInstance() {
        if (instance == null) {
            skinRootDir = ApplicationContext.getContext().getFilesDir() + File.separator + "skin" + File.separator;
            instance = new SkinEngine();
        }
        return instance;
    }

    /**
     * For skindir "blue" and resource "skinInfo_light.json", this checks skinRootDir + "blue" +
     * separator + "skinInfo_light.json".
     */
    public boolean skinFileExists(String skindir, String resource) {
        String path = skinRootDir + skindir + File.separator;
        String filePath = path + resource;
        return FileUtils.exists(filePath);
    }

    /**
     * 皮肤配置版本升级时，触发更新
     */
    private void upgrade(SkinConfig configuration) {
        // Runs when the config version is higher than the stored one: rescans disk, applies the
        // items as an upgrade, then stores the new version so the next init with the same config
        // takes the other path.
        Logger.debug("SkinEngine", "doUpgrade " + configuration.toString());
        loadSkinFiles();
        applyUpdates(configuration, true);
        CreditReportStorage.setSkinConfigVersion(configuration.version);
    }

    /**
     * A null config does nothing.
     */
    public synchronized void init(SkinConfig configuration) {
        if (configuration == null) {
            return;
        }
        Logger.debug("SkinEngine", "init " + configuration.toString());
        int configVersion = CreditReportStorage.getSkinConfigVersion();
        // With stored version 2, config version 3 upgrades; version 2 or lower acts only when the
        // store holds no current skin, extracting the bundled skins first.
        if (configuration.version > configVersion) {
            upgrade(configuration);
        } else {
            SkinInfo currentSkin = (SkinInfo) AppConfigManager.holder.getStore()
                    .get(AppConfigManager.holder.getCurrentSkinKey());
            if (currentSkin == null) {
                unzipDefaultSkins(ApplicationContext.context, configuration);
                applyUpdates(configuration, false);
            }
        }
    }

    /**
     * Walks the config items in order, deleting, replacing or installing skins, and picks at most
     * one skin to activate; a later item that picks a skin overrides an earlier pick.
     */
    private void applyUpdates(SkinConfig configuration, boolean isUpgrade) {
        List<SkinConfig.SkinConfigItem> items = configuration.getConfigItems();
        List<String> invalidSkinIds = new ArrayList<>();
        String skinId = null;
        for (int i = 0; i < items.size(); i++) {
            SkinConfig.SkinConfigItem skin = items.get(i);
            SkinFileInfo localSkinFile = skinDataManager.queryById(skin.skinId);
            switch (skin.tag) {
                // A delete item removes the record and its files; the id is remembered so that a
                // skin in use which was removed gets cleared below.
                case "delete":
                    if (localSkinFile != null) {
                        deleteSkin(localSkinFile);
                        invalidSkinIds.add(localSkinFile.getSkinId());
                    }
                    break;

                default:
                    // A local skin is replaced only when the config's versionCode is strictly
                    // greater; an equal or lower value keeps the local copy.
                    if (localSkinFile != null) {
                        // 历史的版本，不做更新
                        if (skin.versionCode > localSkinFile.getVersionCode()) {
                            // 版本号比较大，则更新本地的皮肤
                            deleteSkin(localSkinFile);
                            unzipSkin(ApplicationContext.context, skin);
                            invalidSkinIds.add(localSkinFile.getSkinId());
                        }
                    } else {
                        // An item without a local record is extracted from the assets.
                        unzipSkin(ApplicationContext.context, skin);
                    }
                    // Checked for each item: if the skin stored in preferences has been deleted or
                    // replaced so far, the preference is cleared and treated as empty.
                    String inUseSKinId = AppPreferences.getSkinChangedId();
                    if (invalidSkinIds.contains(inUseSKinId)) {
                        inUseSKinId = null;
                        AppPreferences.setSkinChangedId(null);
                    }
                    // "force" selects this skin. "index" selects it when no skin is in use, or at
                    // any time outside an upgrade, so an upgrade keeps the user's choice:
                    // upgrading with item A tagged "index" while the user is on an untouched skin
                    // B leaves skinId null and activates nothing.
                    if ("force".equals(skin.tag)) {
                        skinId = skin.skinId;
                    } else if ("index".equals(skin.tag)) {
                        if (StringUtils.isEmpty(inUseSKinId)) {
                            skinId = skin.skinId;
                        } else if (!isUpgrade) {
                            skinId = skin.skinId;
                        }
                    }
                    break;
            }
        }
        // Rescans so newly extracted directories have records before activation.
        loadSkinFiles();
        if (skinId != null) {
            activateSkin(skinId);
        }
    }

    /**
     * Only a state-3 entry, an extracted directory, with a matching id can be activated; if its
     * skinInfo_light.json gives null or fails to parse, nothing changes.
     */
    private void activateSkin(String skinId) {
        List<SkinFileInfo> skins = loadSkinFiles();
        SkinInfo skinInfo = null;
        for (SkinFileInfo skin : skins) {
            if (skin.getDownloadState() == 3) {
                if (skin.getSkinId().equals(skinId)) {
                    try {
                        skinInfo = getInstance().loadSkinInfo(skin.getSkinDescription(), "skinInfo_light.json");
                    } catch (JSONException e) {
                        Logger.logException(e);
                    }
                    if (skinInfo != null) {
                        // Puts the skin in the config store, saves its name as the theme title,
                        // marks the record selected in the table and caches the SkinInfo.
                        AppConfigManager.holder.getStore()
                                .put(AppConfigManager.holder.getCurrentSkinKey(), skinInfo);
                        CreditReportStorage.setUsingThemeTitle(skin.getSkinName());
                        skin.setSkinSelected(true);
                        SkinFileDao.getInstance().update(skin);
                        CacheFactory.saveCache(skinInfo);
                        break;
                    }

                }
            }

        }
    }

    /**
     * Returns null when the file is missing or empty, and throws JSONException when the content is
     * not JSON or lacks a "SkinInfo" object.
     */
    public SkinInfo loadSkinInfo(String skindir, String resource) throws JSONException {
        SkinInfo skin = null;
        String path = skinRootDir + skindir + File.separator;
        String filePath = path + resource;
        if (skinFileExists(skindir, resource)) {
            String skinsContent = FileUtils.readFile(filePath);
            if (StringUtils.isNotEmpty(skinsContent)) {
                JSONObject skins = new JSONObject(skinsContent).getJSONObject("SkinInfo");
                // dirName is added so the JSON kept through setExtraJson carries the directory
                // name, which getCachedSkin reads back.
                skins.put("dirName", skindir);
                skin = buildSkinInfo(skins, skindir);
            }
        }
        return skin;
    }

    /**
     * Copies values from the skin JSON into a new SkinInfo. Each color string goes through
     * Color.parseColor only when it is non-empty, so a missing key leaves its setter uncalled;
     * "#FF0000" becomes 0xFFFF0000, while a string parseColor cannot read, such as "red1", throws
     * IllegalArgumentException. Image names become paths under the skin's Resource directory.
     */
    public SkinInfo buildSkinInfo(JSONObject skinInfo, String skindir) throws JSONException {
        SkinInfo info = new SkinInfo();
        String backgroundImgName = skinInfo.optString("headImgName");
        String topbarBtnTextColor = skinInfo.optString("footBodyColor");
        String topbarBtnSelectedImgName = skinInfo.optString("footBodyImgName");
        boolean enableMoon = skinInfo.optBoolean("isDark");
        String textColor = skinInfo.optString("mainTextColor");
        String backgroundColor = skinInfo.optString("navigationBarBg");
        String topbarBgColor = skinInfo.optString("navigationBarBgColor");
        int centerId = skinInfo.optInt("footTabType");
        String bottombarBgImgName = skinInfo.optString("cardBgColor");
        String bottombarBtnTextColor = skinInfo.optString("footViewBgColor");
        String bottombarBtnDrawableColor = skinInfo.optString("statusBtnBgColorPositive");

        String bottombarBtn1MSelectedImgName = skinInfo.optString("statusBtnBgColorNeigtive");
        String bottombarBtn1MUnSelectedImgName = skinInfo.optString("statusBtnTextColorPositive");
        String bottombarBtn1SelectedImgName = skinInfo.optString("statusBtnTextColorNeigtive");
        String bottombarBtn1UnSelectedImgName = skinInfo.optString("navigationBarTextColor");
        String bottombarBtn2MSelectedImgName = skinInfo.optString("statusBtnTextColorAction");
        String bottombarBtn2MUnSelectedImgName = skinInfo.optString("statusBtnBgColorAction");
        String bottombarBtn2SelectedImgName = skinInfo.optString("statusBtnProgessColor");
        String bottombarBtn2UnSelectedImgName = skinInfo.optString("statusBtnBgColorMessage");
        String bottombarBtnLoginSelectedImgName = skinInfo.optString("statusBtnTextColorMessage");
        String bottombarBtnLoginUnSelectedImgName = skinInfo.optString("footTextColor");
        String bottombarBtn1MagWidth = skinInfo.optString("footImageColor");
        String bottombarBtn1MagHeight = skinInfo.optString("positiveTextColorA");
        String bottombarBtn2MagWidth = skinInfo.optString("positiveTextColorB");
        JSONArray models = skinInfo.optJSONArray("footTabModels");
        String oneKeyLoginBgColor = skinInfo.optString("oneKeyBtnBgColor");
        String oneKeyLoginTextColor = skinInfo.optString("oneKeyBtnTextColor");
        String loginHintColor = skinInfo.optString("bankCreditLableColor");
        String tagBarBgColor = skinInfo.optString("bankCreditStatusColor");
        String tagBarTextColor = skinInfo.optString("headIconColor");
        HashMap<String, SkinInfo.SkinImageInfo> modelMap = new HashMap<String, SkinInfo.SkinImageInfo>();
        // Tab models are keyed by bid as a string, e.g. bid 3 gives key "3"; a missing or zero bid
        // is skipped, and the icon path is built only for a non-empty icon.
        if (models != null) {
            for (int i = 0; i < models.length(); i++) {
                SkinInfo.SkinImageInfo iInfo = new SkinInfo.SkinImageInfo();
                JSONObject modelJson = models.getJSONObject(i);
                String iconUrl = modelJson.optString("icon");
                if (StringUtils.isNotEmpty(iconUrl)) {
                    iInfo.imageName = skinRootDir + skindir + File.separator + "Resource" + File.separator + iconUrl;
                }
                iInfo.imageUrl = modelJson.optString("title");
                int bid = modelJson.optInt("bid");
                if (bid != 0) {
                    modelMap.put(String.valueOf(bid), iInfo);
                }
            }
        }

        // getString and getJSONObject throw when "bind" or "style" is missing, which ends the
        // whole build with a JSONException.
        JSONArray styles = skinInfo.optJSONArray("viewStyleMap");
        HashMap<String, SkinInfo.SkinMetrics> skinStyleMap;
        if (styles != null) {
            skinStyleMap = new HashMap<>();
            for (int i = 0; i < styles.length(); i++) {
                SkinInfo.SkinMetrics styleInfo = new SkinInfo.SkinMetrics();
                JSONObject styleJson = styles.getJSONObject(i);
                String key = styleJson.getString("bind");
                JSONObject style = styleJson.getJSONObject("style");
                String textColor1 = style.optString("textColor");
                String textSize = style.optString("textSize");
                String bg = style.optString("backgroundColor");
                if (StringUtils.isNotEmpty(textColor1)) {
                    styleInfo.width = Color.parseColor(textColor1);
                }
                if (StringUtils.isNotEmpty(textSize)) {
                    // textSize must be a plain integer: "14" gives 14, while "14sp" throws
                    // NumberFormatException.
                    styleInfo.height = Integer.parseInt(textSize);
                }
                if (StringUtils.isNotEmpty(bg)) {
                    styleInfo.offset = Color.parseColor(bg);
                }
                skinStyleMap.put(key, styleInfo);
            }
            info.setMetricsMap(skinStyleMap);
        }
        if (StringUtils.isNotEmpty(backgroundImgName)) {
            // With headImgName "bg.png" and skindir "blue", the URL is skinRootDir +
            // "blue/Resource/bg.png".
            info.setUrl(skinRootDir + skindir + File.separator + "Resource" + File.separator + backgroundImgName);
        }

        if (StringUtils.isNotEmpty(topbarBtnSelectedImgName)) {
            info.setPath(skinRootDir + skindir + File.separator + "Resource" + File.separator +
                    topbarBtnSelectedImgName);
        }

        if (StringUtils.isNotEmpty(backgroundColor)) {
            info.setName(skinRootDir + skindir + File.separator + "Resource" + File.separator + backgroundColor);
        }

        info.setEnabled(enableMoon);
        info.setLayoutType(centerId);

        if (StringUtils.isNotEmpty(textColor)) {
            info.setExtraFlags(Color.parseColor(textColor));
        }

        if (StringUtils.isNotEmpty(bottombarBgImgName)) {
            info.setType(Color.parseColor(bottombarBgImgName));
        }

        if (StringUtils.isNotEmpty(topbarBgColor)) {
            info.setOrientation(Color.parseColor(topbarBgColor));
        }

        if (StringUtils.isNotEmpty(topbarBtnTextColor)) {
            info.setAlpha(Color.parseColor(topbarBtnTextColor));
        }

        if (StringUtils.isNotEmpty(bottombarBtnTextColor)) {
            info.setBorderWidth(Color.parseColor(bottombarBtnTextColor));
        }

        // An empty map is not assigned, so imagesByKey keeps whatever SkinInfo starts with.
        if (modelMap != null && modelMap.isEmpty() == false) {
            info.imagesByKey = modelMap;
        }

        if (StringUtils.isNotEmpty(bottombarBtnDrawableColor)) {
            info.setBottomMargin(Color.parseColor(bottombarBtnDrawableColor));
        }

        if (StringUtils.isNotEmpty(bottombarBtn1MSelectedImgName)) {
            info.setTopMargin(Color.parseColor(bottombarBtn1MSelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtn1MUnSelectedImgName)) {
            info.setIconHeight(Color.parseColor(bottombarBtn1MUnSelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtn1SelectedImgName)) {
            info.setTextSize(Color.parseColor(bottombarBtn1SelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtn1UnSelectedImgName)) {
            info.setRingColor(Color.parseColor(bottombarBtn1UnSelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtn2MUnSelectedImgName)) {
            info.setButtonHeight(Color.parseColor(bottombarBtn2MUnSelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtn2MSelectedImgName)) {
            info.setIconWidth(Color.parseColor(bottombarBtn2MSelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtn2UnSelectedImgName)) {
            info.setRightMargin(Color.parseColor(bottombarBtn2UnSelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtnLoginSelectedImgName)) {
            info.setButtonWidth(Color.parseColor(bottombarBtnLoginSelectedImgName));
        }
        if (StringUtils.isNotEmpty(bottombarBtn2SelectedImgName)) {
            info.setScaleX(Color.parseColor(bottombarBtn2SelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtnLoginUnSelectedImgName)) {
            info.setPaddingTop(Color.parseColor(bottombarBtnLoginUnSelectedImgName));
        }

        if (StringUtils.isNotEmpty(bottombarBtn1MagWidth)) {
            info.setLeftMargin(Color.parseColor(bottombarBtn1MagWidth));
        }

        if (StringUtils.isNotEmpty(oneKeyLoginBgColor)) {
            info.setMaxWidth(Color.parseColor(oneKeyLoginBgColor));
        }

        if (StringUtils.isNotEmpty(oneKeyLoginTextColor)) {
            info.setMaxHeight(Color.parseColor(oneKeyLoginTextColor));
        }

        if (StringUtils.isNotEmpty(loginHintColor)) {
            info.setMinWidth(Color.parseColor(loginHintColor));
        }

        if (StringUtils.isNotEmpty(tagBarBgColor)) {
            info.setMinHeight(Color.parseColor(tagBarBgColor));
        }

        if (StringUtils.isNotEmpty(tagBarTextColor)) {
            info.setMinAlpha(Color.parseColor(tagBarTextColor));
        }

        if (StringUtils.isNotEmpty(bottombarBtn1MagHeight)) {
            info.setGravity(Color.parseColor(bottombarBtn1MagHeight));
        }

        if (StringUtils.isNotEmpty(bottombarBtn2MagWidth)) {
            info.setPaddingLeft(Color.parseColor(bottombarBtn2MagWidth));
        }
        // The full JSON is kept alongside the parsed fields.
        info.setExtraJson(skinInfo);
        return info;
    }

    /**
     * 解压预置的皮肤
     * 
     */
    private void unzipSkin(Context context, SkinConfig.SkinConfigItem skin) {
        // Extracts the asset "skin/<skinId>.zip" into skinRootDir + skinId, so the directory name
        // equals the skin id and becomes the record's description in loadSkinFiles; a failure is
        // logged and skipped.
        try {
            ZipUtil.unzipAssets(context, "skin" + File.separator + skin.skinId + ".zip",
                    skinRootDir + skin.skinId);
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    /**
     * 解压预置在assets资产目录中的，压缩的皮肤预置文件
     * 
     */
    private void unzipDefaultSkins(Context context, SkinConfig configuration) {
        if (configuration == null) {
            return;
        }
        Logger.debug("SkinEngine", "checkAndUnZipDefaultSkin()");
        List<SkinConfig.SkinConfigItem> items = configuration.getConfigItems();
        // Every item except those tagged "delete" is extracted.
        for (int i = 0; i < items.size(); i++) {
            if (!"delete".equals(items.get(i).tag)) {
                unzipSkin(context, items.get(i));
            }
        }
        List<SkinFileInfo> skins = loadSkinFiles();
        // The break ends the loop after one pass, so only the first record returned is saved, and
        // an empty list saves nothing.
        for (SkinFileInfo skin : skins) {
            saveSkinInfo(skin);
            break;
        }
    }

    /**
     * Updates the row when its id exists and inserts it otherwise.
     */
    public void saveSkinInfo(SkinFileInfo skin) {
        if (skinDataManager.existsById(skin.getSkinId())) {
            skinDataManager.update(skin);
        } else {
            skinDataManager.insert(skin);
        }
    }

    /**
     * Removes the row first, then the files by state: the directory for 3, the zip for 2, and both
     * locations for any other state.
     */
    public void deleteSkin(SkinFileInfo skin) {
        skinDataManager.deleteById(skin.getSkinId());
        int state = skin.getDownloadState();
        if (state == 3) {
            FileUtils.deleteDirectory(skinRootDir + skin.getSkinDescription());
        } else if (state == 2) {
            FileUtils.deleteFile(skinUnzipDir + skin.getSkinDescription());
        } else {
            FileUtils.deleteDirectory(skinRootDir + skin.getSkinDescription());
            FileUtils.deleteFile(skinUnzipDir + skin.getSkinDescription());
        }
    }

    /**
     * 返回当前的皮肤
     * 
     */
    public SkinInfo getCurrentSkin() {
        // Null when no skin has been activated in the store.
        return (SkinInfo) AppConfigManager.holder.getStore().get(AppConfigManager.holder.getCurrentSkinKey());
    }

    public SkinInfo getCachedSkin() {
        // Rebuilds the skin from cached JSON using its "dirName"; returns null when there is no
        // cache or the JSON fails to parse.
        String backupSkinJson = (String) CacheFactory.loadCache(SkinInfo.class, null);
        if (backupSkinJson != null) {
            try {
                JSONObject skins = new JSONObject(backupSkinJson);
                String skindir = skins.optString("dirName");
                return SkinEngine.getInstance().buildSkinInfo(skins, skindir);
            } catch (JSONException e) {
                Logger.logException(e);
            }
        }
        return null;
    }
}
