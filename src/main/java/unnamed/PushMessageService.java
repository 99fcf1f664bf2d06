package unnamed;

import java.util.Date;
import java.util.List;

/**
 * The push messages kept on the device (table t_message of PushMessageDao): stores what arrives,
 * marks read, counts unread for the launcher badge, and lists them for the message centre.
 */
public class PushMessageService {

    private static final PushMessageService instance = new PushMessageService();

    public static PushMessageService getInstance() {
        return instance;
    }

    private PushMessageService() {
    }

    private PushMessageDao dao() {
        return PushMessageDao.getInstance();
    }

    /**
     * Stores the item as an unread message under its sender type (150/151/152) and gives the item
     * the row id. With checkExist, a message already stored with the same title, content and
     * MessageID is not stored again: the item gets that row's id and false is returned.
     */
    public synchronized boolean savePushMessage(PushMessageList.PushMessageItem item, boolean checkExist) {
        if (item == null) {
            return false;
        }
        if (checkExist) {
            String messageId = JsonUtils.getString(item.getExtraParams(), "MessageID");
            List<PushMessageRecord> stored = dao().findByTitleContentAndExtra(item.getTitle(), item.getContent(),
                    "\"MessageID\":\"" + messageId + "\"");
            if (CollectionUtils.isNotEmpty(stored)) {
                item.setMsgItemDbId(stored.get(0).getId());
                return false;
            }
        }
        PushMessageRecord message = new PushMessageRecord();
        message.setType(item.getSenderType());
        message.setNotifyType(item.getNotifyType());
        message.setLevel(item.getLevel());
        message.setTitle(item.getTitle());
        message.setContent(item.getContent());
        message.setExtraParams(item.getExtraParams());
        message.setContentUrl(item.getUrl());
        message.setThumbnailUrl(item.getPic());
        Date informTime = item.getInformTime() == null ? null : DateUtils.parseDate(item.getInformTime());
        long now = System.currentTimeMillis();
        message.setCreatedTime(informTime != null ? informTime.getTime() : now);
        message.setSendTime(informTime != null ? informTime.getTime() : now);
        message.setRead(0);
        long rowId = dao().insert(message);
        if (rowId == -1) {
            return false;
        }
        item.setMsgItemDbId(rowId);
        Logger.debug("PushMessageService", "saved push message " + rowId + ": " + item.getTitle());
        return true;
    }

    /**
     * Null when no message is stored under the id.
     */
    public PushMessageRecord getMessage(long id) {
        PushMessageRecord message = dao().findById(id);
        return message.getId() == id && id != 0 ? message : null;
    }

    /**
     * Marks the stored row read; fromCache does not change that. False when the message is missing
     * or already read.
     */
    public boolean markAsRead(long id, boolean fromCache) {
        PushMessageRecord message = getMessage(id);
        if (message == null || message.getRead() == 1) {
            return false;
        }
        message.setRead(1);
        return dao().updateById(message, id);
    }

    /**
     * Unread messages of the default type (150).
     */
    public int getMessageCount() {
        return dao().countUnreadDefault();
    }

    /**
     * Unread messages of the types in MessageActionHelper.RESULT_CODES.
     */
    public int getUnreadCount() {
        return dao().countUnreadByDefaultTypes();
    }

    public List<PushMessageRecord> getAllMessages() {
        return dao().findAll();
    }

    /**
     * @param read 0 unread, 1 read
     */
    public List<PushMessageRecord> getMessagesByType(int read, int... types) {
        return dao().findUnreadByTypes(read, types);
    }

    /**
     * The message list's "ignore unread" action: every message of the type is marked read.
     */
    public boolean markMessagesReadByType(int type) {
        return dao().markReadByType(type);
    }

    public boolean deleteMessage(long id, boolean needPushMsg) {
        return dao().deleteById(id);
    }

    /**
     * Deletes the messages of the type whose extraParams start with key; true when any was
     * deleted.
     */
    public boolean deleteMessageByKey(int type, String key, boolean needPushMsg) {
        return dao().deleteByTypeAndExtraPrefix(type, key);
    }

    public boolean deleteMessageRecord(long cardAccountId, boolean isShowDialog) {
        return dao().deleteByCardAccountKey(cardAccountId);
    }
}
