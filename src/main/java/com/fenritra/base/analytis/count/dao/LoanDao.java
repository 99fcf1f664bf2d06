package com.fenritra.base.analytis.count.dao;

import com.fenritra.base.analytis.count.Count;

import unnamed.EventDao;

/**
 * LoanEvent 的存储表
 */
public class LoanDao extends EventDao {

    public LoanDao() {
        super(Count.getCountParam());
    }

    @Override
    protected String getTableName() {
        return "bdl_loan";
    }
}
