package com.fenritra.cardniuborrowbase.config;

/**
 * Constants of the loan module.
 */
public class CbConstant {

    /** Actions of the loan module's local broadcasts. */
    public static class IntentAction {
        /** The loan just ended; screens of the old loan close and the flow starts a new one. */
        public static final String ACTION_BACK_TO_NEW_LOAN = "com.fenritra.cardniuborrow.action.BACK_TO_NEW_LOAN";
    }
}
