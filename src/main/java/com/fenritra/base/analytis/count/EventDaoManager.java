/*
 * Maps each event class to the DAO that stores it, keyed by the class's simple name. A static
 * block registers six event/DAO pairs once when the class loads. Every instance reads the same
 * static map, so all new EventDaoManager() calls elsewhere see one registry. Count uses
 * getRegisterEventDao to feed its queue and getEventDao to route an event to storage.
 */
package com.fenritra.base.analytis.count;

import com.fenritra.base.analytis.count.dao.FenritraBorrowActionDao;
import com.fenritra.base.analytis.count.dao.FenritraHeadlinesDao;
import com.fenritra.base.analytis.count.dao.FenritraRecommendDao;
import com.fenritra.base.analytis.count.dao.LoanDao;
import com.fenritra.base.analytis.count.dao.ProductCapacityDao;
import com.fenritra.base.analytis.count.dao.TongDunDao;
import com.fenritra.base.analytis.count.dataevent.FenritraBorrowActionEvent;
import com.fenritra.base.analytis.count.dataevent.FenritraHeadlinesEvent;
import com.fenritra.base.analytis.count.dataevent.FenritraRecommendEvent;
import com.fenritra.base.analytis.count.dataevent.LoanEvent;
import com.fenritra.base.analytis.count.dataevent.ProductCapacityEvent;
import com.fenritra.base.analytis.count.dataevent.TongDunEvent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import unnamed.DaoEntity;
import unnamed.EventDao;
import unnamed.EventDaoProvider;

public class EventDaoManager implements EventDaoProvider {

	private static final String TAG = "DaoSession";

	private static final Map<String, EventDao> mSessions = new HashMap<String, EventDao>();

	static {
		addEventDao(FenritraHeadlinesEvent.class, new FenritraHeadlinesDao());
		addEventDao(ProductCapacityEvent.class, new ProductCapacityDao());
		addEventDao(FenritraRecommendEvent.class, new FenritraRecommendDao());
		addEventDao(FenritraBorrowActionEvent.class, new FenritraBorrowActionDao());
		addEventDao(LoanEvent.class, new LoanDao());
		addEventDao(TongDunEvent.class, new TongDunDao());
	}

	@Override
	public Collection<EventDao> getRegisterEventDao() {
		// Returns the map's live values view, not a copy.
		return mSessions.values();
	}

	@Override
	public EventDao getEventDao(Class<? extends DaoEntity> keyClass) {
		EventDao dao = null;
		if (keyClass != null) {
			// Lookup is by simple name, e.g. FenritraBorrowActionEvent.class maps to the key
			// "FenritraBorrowActionEvent"; an unregistered class or a null class gives null.
			dao = mSessions.get(keyClass.getSimpleName());
		}
		return dao;
	}

	private static void addEventDao(Class<? extends DaoEntity> keyClass,
			EventDao eventDao) {
		// Skips null arguments and DAOs whose isLegal is false; for a repeated key, the first DAO
		// registered stays.
		if (keyClass != null && eventDao != null && eventDao.isLegal()) {
			String key = keyClass.getSimpleName();
			if (!mSessions.containsKey(key)) {
				mSessions.put(key, eventDao);
			}
		}
	}
}
