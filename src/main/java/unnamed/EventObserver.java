package unnamed;

import android.os.Bundle;

public interface EventObserver {

    /**
     * Read by both register and unregister, so both calls must return the same events.
     */
    String[] listEvents();

    /**
     *  @param event   事件类型
     *  @param data    数据对象,如无可能为null
     */
    void onChange(String event, Bundle data);

    /**
     * 分组ID
     * <p>
     *  null返回值不会参与group过滤。
     * </p>
     * @return  分组ID
     */
    String getGroup();
}
