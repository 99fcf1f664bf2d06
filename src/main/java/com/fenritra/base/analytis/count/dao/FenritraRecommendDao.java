package com.fenritra.base.analytis.count.dao;

import com.fenritra.base.analytis.count.Count;

import unnamed.EventDao;

/**
 * FenritraRecommendEvent 的存储表
 */
public class FenritraRecommendDao extends EventDao {

    public FenritraRecommendDao() {
        super(Count.getCountParam());
    }

    @Override
    protected String getTableName() {
        return "bdl_fenritra_recommend";
    }
}
