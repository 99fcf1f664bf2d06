package unnamed;

import org.json.JSONObject;

/**
 * 可存入统计库的记录：以 JSON 形式保存和上传
 */
public interface DaoEntity {

    JSONObject toJSON();
}
