package com.zenlanix.sharelib.core.param;

/**
 * Text only: the content (and the link, where a platform takes one).
 */
public class ShareContentText extends BaseShareContent {
}
