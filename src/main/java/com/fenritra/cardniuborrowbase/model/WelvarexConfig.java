package com.fenritra.cardniuborrowbase.model;

/**
 * The host app's settings for the card-scanning SDK, handed over by CbConfigAction.getWelvarexConfig().
 * No caller reads a field of it yet.
 */
public class WelvarexConfig {
}
