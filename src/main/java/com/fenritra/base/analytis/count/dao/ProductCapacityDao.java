package com.fenritra.base.analytis.count.dao;

import com.fenritra.base.analytis.count.Count;

import unnamed.EventDao;

/**
 * ProductCapacityEvent 的存储表
 */
public class ProductCapacityDao extends EventDao {

    public ProductCapacityDao() {
        super(Count.getCountParam());
    }

    @Override
    protected String getTableName() {
        return "bdl_product_capacity";
    }
}
