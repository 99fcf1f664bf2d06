/*
 * Persistence contract for chat messages: saving one message or a list, reading a session's
 * messages a page at a time by offset and limit, and counting stored ids within a session.
 */
package unnamed;

import java.util.List;

public interface MessageDao {
    boolean saveMessage(ChatMessage message);
    boolean saveMessages(List<ChatMessage> messageList);
    List<ChatMessage> queryMessages(String sessionId, int offset, int maxResult);
    int countMessagesByIds(String sessionId, List<String> messageIdList);
}
