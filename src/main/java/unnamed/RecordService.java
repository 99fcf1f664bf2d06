package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The bills the user chose to manage in the first-run guide, kept in SmsPreferences as one JSON
 * list of records (code, name, type and the loan's status code). A bill saved again replaces its
 * earlier entry.
 */
public class RecordService {

    private static final String KEY_RECORDS = "key_guide_selected_records";

    private static final RecordService instance = new RecordService();

    private final Gson gson = new Gson();

    public static RecordService getInstance() {
        return instance;
    }

    private RecordService() {
    }

    public synchronized void saveRecord(Record record) {
        List<Record> records = gson.fromJson(SmsPreferences.get(KEY_RECORDS, "[]"),
                new TypeToken<List<Record>>() { }.getType());
        if (records == null) {
            records = new ArrayList<>();
        }
        for (int i = records.size() - 1; i >= 0; i--) {
            Record saved = records.get(i);
            if (saved.getType() == record.getType() && StringUtils.isEqual(saved.getCode(), record.getCode())) {
                records.remove(i);
            }
        }
        records.add(record);
        SmsPreferences.put(KEY_RECORDS, gson.toJson(records));
        Logger.debug("RecordService", "saved " + record.getName() + ", " + records.size() + " bills chosen");
    }
}
