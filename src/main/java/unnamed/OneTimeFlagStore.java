package unnamed;

import java.util.HashMap;
import java.util.Map;

public class OneTimeFlagStore {

    private Map<String, Integer> flags = new HashMap<String, Integer>();

    /**
     * 检查某个键的一次性标识是否已经设置，并且置起给定的标识
     * @param key 键
     * @param flag 标识
     * @return 检查前此标识是否第一次置起
     */
    public boolean testAndSetFlag(String key, int flag) {
        Integer flags = this.flags.get(key);

        final boolean isFirstTimeSet = ((flags != null ? flags : 0) & flag) == 0;
        flags = (flags != null ? flags : 0) | flag;
        this.flags.put(key, flags);
        return !isFirstTimeSet ? false : true;
    }
}
