/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no package registry reached here serves.
 * Only the members the app uses: the text of a post.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
