package com.fenritra.base.analytis.count.dao;

import com.fenritra.base.analytis.count.Count;

import unnamed.EventDao;

/**
 * FenritraBorrowActionEvent 的存储表
 */
public class FenritraBorrowActionDao extends EventDao {

    public FenritraBorrowActionDao() {
        super(Count.getCountParam());
    }

    @Override
    protected String getTableName() {
        return "bdl_riskcrtl_sswl_credit_behaviour";
    }
}
