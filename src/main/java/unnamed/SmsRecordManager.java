package unnamed;

/**
 * The messages kept for handling by hand, looked up by the push message that announced them.
 */
public class SmsRecordManager {

    private static SmsRecordManager instance = null;

    public synchronized static SmsRecordManager getInstance() {
        if (instance == null) {
            instance = new SmsRecordManager();
        }
        return instance;
    }

    private SmsRecordManager() {
    }

    /**
     * The kept message the push message messageId points to, or null.
     */
    public ManualHandleSms getSmsById(long messageId) {
        return ManualHandleSmsDao.getInstance().findByRelatedMessageId(messageId);
    }

    /**
     * Removes the kept message once it has been handled.
     */
    public void deleteSms(long smsRecordId, boolean needPushMsg) {
        ManualHandleSmsDao.getInstance().deleteById(smsRecordId);
    }
}
