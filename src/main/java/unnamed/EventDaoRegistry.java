/*
 * Maps event classes, keyed by class name, to their DAOs in a static map. The static initializer
 * registers the one action event DAO. Lookups return null for a null or unregistered class.
 */
package unnamed;

import com.fenritra.cardniuborrowbase.analytis.daoevent.FenritraBorrowActionEvent;
import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 用{@code map}的方式注册Event和对应的Dao。
 *
 */
public class EventDaoRegistry implements EventDaoProvider {
    /**
     * Static, so every registry instance shares the same entries.
     */
    private static final Map<String, EventDao> daoMap = new HashMap<String, EventDao>();

    static {
        registerDao(FenritraBorrowActionEvent.class, new ActionEventDao());
    }

    @Override
    public EventDao getEventDao(Class<? extends DaoEntity> cls) {
        EventDao actual = null;
        if (cls != null) {
            CbDebugUtil.debug("DaoSession",cls.getName());
            actual = daoMap.get(cls.getName());
        }
        return actual;
    }

    @Override
    public Collection<EventDao> getRegisterEventDao() {
       // HashMap.values() is a live view of the map, not a copy.
       return daoMap.values();
    }

    private static void registerDao(Class<? extends DaoEntity> cls, EventDao dao) {
        // Null arguments and DAOs whose isLegal is false are skipped silently.
        if (cls == null || dao == null || !dao.isLegal()) {
            return;
        }
        // The first registration for a class name wins; later duplicates are ignored.
        if (!daoMap.containsKey(cls.getName())) {
            daoMap.put(cls.getName(), dao);
        }
    }
}
