/*
 * Contract for a contact picker that reports the chosen contacts through a callback.
 */
package unnamed;

public interface ContactPicker {
    /**
     * 选择联系人
     */
    void pickContacts(ScanEvents.ScanCallback callback);
}
