/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no package registry reached here serves.
 * Only the members the app uses: a post made of text and a picture.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
