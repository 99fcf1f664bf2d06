package com.fenritra.base.analytis.count.dao;

import com.fenritra.base.analytis.count.Count;

import unnamed.EventDao;

/**
 * FenritraHeadlinesEvent 的存储表
 */
public class FenritraHeadlinesDao extends EventDao {

    public FenritraHeadlinesDao() {
        super(Count.getCountParam());
    }

    @Override
    protected String getTableName() {
        return "bdl_fenritra_headlines";
    }
}
