package com.fenritra.app.loan.application;

/**
 * The loan module's state for the life of the app's process.
 */
public class LoanApplication {

    /** What the loan checks of this run already uploaded, so they are not sent twice. */
    public static final UploadState uploadState = new UploadState();

    public static class UploadState {
        private volatile boolean contactsUploaded;
        private volatile boolean callLogsUploaded;

        public boolean isContactsUploaded() {
            return contactsUploaded;
        }

        public void setContactsUploaded(boolean contactsUploaded) {
            this.contactsUploaded = contactsUploaded;
        }

        public boolean isCallLogsUploaded() {
            return callLogsUploaded;
        }

        public void setCallLogsUploaded(boolean callLogsUploaded) {
            this.callLogsUploaded = callLogsUploaded;
        }
    }
}
