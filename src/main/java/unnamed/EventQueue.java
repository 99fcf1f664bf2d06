package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 所有统计事件 DAO 的汇总：待上传数量、取一批上传数据、上传成功后删除
 */
public class EventQueue {

    private final List<EventDao> daos = new CopyOnWriteArrayList<>();

    public void addDaos(Collection<EventDao> eventDaos) {
        for (EventDao dao : eventDaos) {
            if (!daos.contains(dao)) {
                daos.add(dao);
            }
        }
    }

    /** Events waiting for upload, over all DAOs. */
    public int size() {
        int size = 0;
        for (EventDao dao : daos) {
            size += dao.count();
        }
        return size;
    }

    /**
     * The next batch, at most limit events, taken DAO by DAO in registration order.
     */
    public JSONArray collectUploadData(int limit) {
        JSONArray events = new JSONArray();
        for (EventDao dao : daos) {
            int left = limit - events.length();
            if (left <= 0) {
                break;
            }
            for (JSONObject event : dao.queryUploadData(left)) {
                events.put(event);
            }
        }
        return events;
    }

    /** Deletes the batch that collectUploadData returned; false if a DAO failed to. */
    public boolean dropUploadData() {
        boolean dropped = true;
        for (EventDao dao : daos) {
            dropped &= dao.dropUploadData();
        }
        return dropped;
    }
}
