/*
 * Reports a selection's outcome as success, failure or cancel, each with a status string.
 */
package unnamed;

 public interface SelectCallback {
        void onSuccess(String status);
        void onFailure(String status);
        void onCancel(String status);

    }
