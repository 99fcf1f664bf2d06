package unnamed;

import java.util.Collection;

/**
 * 统计事件类型与其存储 DAO 的对应
 */
public interface EventDaoProvider {

    Collection<EventDao> getRegisterEventDao();

    EventDao getEventDao(Class<? extends DaoEntity> keyClass);
}
