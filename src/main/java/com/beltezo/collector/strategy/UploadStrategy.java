package com.beltezo.collector.strategy;

/**
 * description：日志上传策略
 */
public interface UploadStrategy {

    /**
     * 上传一个日志文件的数据
     * @return 服务端是否已接收
     */
    boolean upload(byte[] bytes) throws Exception;

    /**
     * 当前是否允许上传
     */
    boolean enableUpload();
}
