/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no package registry reached here serves.
 * Only the members the app reads: Weibo's answer to a request (WBConstants.ErrorCode).
 */
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
    public String transaction;
}
