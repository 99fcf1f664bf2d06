package com.zenlanix.sharelib.core.param;

/**
 * A web page: title, text, link and a thumbnail.
 */
public class ShareContentWebPage extends BaseShareContent {
}
