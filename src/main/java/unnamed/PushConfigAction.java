package unnamed;

/**
 * One push channel: where its token is stored and which prefix marks its tags.
 */
public interface PushConfigAction {

    void setToken(String token);

    String getToken();

    /**
     * 为了区分是那个推送所接受的消息，给tag加上前缀
     *
     * @param tag tagName
     * @return String
     */
    String withTagPrefix(String tag);

    /**
     * 该推送通道的tag前缀
     *
     * @return String
     */
    String getTagPrefix();
}
