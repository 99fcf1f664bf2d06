package com.fenritra.base.analytis.count.dao;

import com.fenritra.base.analytis.count.Count;

import unnamed.EventDao;

/**
 * TongDunEvent 的存储表
 */
public class TongDunDao extends EventDao {

    public TongDunDao() {
        super(Count.getCountParam());
    }

    @Override
    protected String getTableName() {
        return "bdl_tongdun";
    }
}
