package com.fenritra.cardniuborrow.helper;

import com.fenritra.cardniuborrowbase.analytis.CbActionLogEvent;

/**
 * The loan screens' analytics: a view or a click of one event name, a click optionally with the
 * name of its outcome.
 */
public class FenritraLoanCount {

    public static void countViewEvent(String newAction) {
        CbActionLogEvent.countViewEvent(newAction);
    }

    public static void countClickEvent(String newAction) {
        CbActionLogEvent.countClickEvent(newAction);
    }

    public static void countClickEvent(String newAction, String custom1) {
        CbActionLogEvent.buildClickEvent(newAction).setCustom1(custom1).recordEvent();
    }
}
