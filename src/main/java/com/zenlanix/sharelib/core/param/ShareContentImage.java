package com.zenlanix.sharelib.core.param;

/**
 * A picture, with its title and text.
 */
public class ShareContentImage extends BaseShareContent {
}
