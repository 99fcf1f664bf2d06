/*
 * A cacheable list of ad creatives whose toString lists each entry's ID and show count in order,
 * separated by spaces.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 广告素材服务器列表
 */
public class FodderInfoList extends CacheableObject {
    private ArrayList<FodderInfo> fodderInfos;

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < fodderInfos.size(); i++) {
            result.append("Id: " + fodderInfos.get(i).getId() + "  ShowCount" + fodderInfos.get(i).getShowCount() + "   ");
        }
        return result.toString();
    }
}
