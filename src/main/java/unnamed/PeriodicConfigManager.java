package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The first-run guide's operation config, which the operation resources bring to
 * AppPaths.RESOURCE_DIR (operationConfig.json, with the slots' pictures in operationImg/): the
 * four slots (one the banner, two to four the entries), each shown only between its start and
 * stop time; the flags that choose where "next" leads; the summary link; the credit-card, loan and
 * life-payment bills offered, with the labels over them and the status codes of the loans. Read
 * once per process; without the file every slot and list is empty and no flag is set.
 */
public class PeriodicConfigManager {

    private static final String CONFIG_FILE = AppPaths.RESOURCE_DIR + "operationConfig.json";

    private static PeriodicConfigManager instance;

    private final Config config;

    public static synchronized PeriodicConfigManager getInstance() {
        if (instance == null) {
            instance = new PeriodicConfigManager(readConfig(new File(CONFIG_FILE)));
        }
        return instance;
    }

    private PeriodicConfigManager(Config config) {
        this.config = config;
    }

    /** The banner. */
    public AdInfo getSlotOne() {
        return config.slotOne;
    }

    public AdInfo getSlotTwo() {
        return config.slotTwo;
    }

    public AdInfo getSlotThree() {
        return config.slotThree;
    }

    public AdInfo getSlotFour() {
        return config.slotFour;
    }

    /**
     * Whether now lies between the slot's start and stop time ("yyyy-MM-dd HH:mm:ss" or
     * "yyyy-MM-dd"); an empty bound does not limit.
     */
    public boolean isWithinPeriod(AdInfo info) {
        long now = System.currentTimeMillis();
        if (StringUtils.isNotEmpty(info.getStartTime())) {
            Date start = DateUtils.parseDate(info.getStartTime());
            if (start == null || now < start.getTime()) {
                return false;
            }
        }
        if (StringUtils.isNotEmpty(info.getStopTime())) {
            Date stop = DateUtils.parseDate(info.getStopTime());
            if (stop == null || now > stop.getTime()) {
                return false;
            }
        }
        return true;
    }

    public boolean hasFlag(int flag) {
        return config.flags != null && config.flags.contains(flag);
    }

    /** The link the guide opens in place of the loan home; empty when there is none. */
    public String getSummary() {
        return config.summary;
    }

    /** The credit cards' banks offered. */
    public List<Record> getPrimaryItems() {
        return config.primaryItems;
    }

    /** The loans offered. */
    public List<Record> getSecondaryItems() {
        return config.secondaryItems;
    }

    /** The life payments offered. */
    public List<Record> getTertiaryItems() {
        return config.tertiaryItems;
    }

    public String getSecondLabel() {
        return config.secondLabel;
    }

    public String getThirdLabel() {
        return config.thirdLabel;
    }

    /** Loan code to the status code its record gets when chosen. */
    public HashMap<String, Integer> getStatusCodeMap() {
        return config.statusCodes;
    }

    private static Config readConfig(File file) {
        if (file.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                Config config = createGson().fromJson(reader, Config.class);
                if (config != null) {
                    return config;
                }
            } catch (Exception e) {
                Logger.error("PeriodicConfigManager", e);
            }
        }
        return new Config();
    }

    /** AdInfo keeps its report urls as org.json arrays. */
    private static Gson createGson() {
        return new GsonBuilder().registerTypeAdapter(JSONArray.class, new JsonDeserializer<JSONArray>() {
            @Override
            public JSONArray deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                try {
                    return new JSONArray(json.toString());
                } catch (JSONException e) {
                    throw new JsonParseException(e);
                }
            }
        }).create();
    }

    static class Config {
        AdInfo slotOne;
        AdInfo slotTwo;
        AdInfo slotThree;
        AdInfo slotFour;
        List<Integer> flags;
        String summary = "";
        List<Record> primaryItems;
        List<Record> secondaryItems;
        List<Record> tertiaryItems;
        String secondLabel = "";
        String thirdLabel = "";
        HashMap<String, Integer> statusCodes;
    }
}
