package com.fenritra.cardniuborrowbase.config;

import unnamed.ServerHosts;

/**
 * Servers of the loan module, as paths on ServerHosts.SERVER_URL. Bases end with "/".
 */
public class CbURLConfig {

    /** The big-data log server; count events go to BIG_DATA_URL + "logCollect/events". */
    public static final String BIG_DATA_URL = ServerHosts.url("bigdata/");
}
