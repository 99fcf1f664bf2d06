package com.fenritra.cardniuborrowbase.model;

/**
 * The host app's white-list switch settings, handed over by CbConfigActionExtra.getWhiteListSwitchParam().
 * No caller reads a field of it yet.
 */
public class WhiteListSwitchParam {
}
