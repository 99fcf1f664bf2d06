/*
 * Picks one push client from those that passed their install check, choosing by ROM first and then
 * by a fixed fallback order.
 */
package com.beltezo.pushlibrary;

import java.util.Map;

public class ClientStrategyImpl implements ClientStrategy {

    @Override
    public PushClient onApply(Map<String, PushClient> installedClients) {

        PushClient pushClient = null;
        // Order matters: on EMUI "hs" wins over "hw", and a ROM-specific key only counts on its
        // ROM, so {"mi","gt"} on a non-MIUI ROM yields "gt", and {"jg","um"} yields "jg".
        if (RomUtils.isMiui() && installedClients.containsKey("mi")) {
            pushClient = installedClients.get("mi");
        } else if (RomUtils.isEmui() && installedClients.containsKey("hs")) {
            pushClient = installedClients.get("hs");
        } else if (RomUtils.isEmui() && installedClients.containsKey("hw")) {
            pushClient = installedClients.get("hw");
        } else if (RomUtils.isOppo() && installedClients.containsKey("op")) {
            pushClient = installedClients.get("op");
        } else if (RomUtils.isFlyme() && installedClients.containsKey("mz")) {
            pushClient = installedClients.get("mz");
        } else if (installedClients.containsKey("gt")) {
            pushClient = installedClients.get("gt");
        } else if (installedClients.containsKey("jg")) {
            pushClient = installedClients.get("jg");
        } else if (installedClients.containsKey("um")) {
            pushClient = installedClients.get("um");
        } else {
            // With no matching key, including an empty map, a new DefaultPushClient is returned.
            pushClient = new DefaultPushClient();
        }

        return pushClient;
    }
}
