package com.beltezo.collector.strategy;

import java.io.File;
import java.io.IOException;

/**
 * description：日志写入策略
 */
public interface EventWriteStrategy {

    /**
     * 把一批事件的数据写入日志文件
     */
    void write(File file, byte[] data) throws IOException;
}
