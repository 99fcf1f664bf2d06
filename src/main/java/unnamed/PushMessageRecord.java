/*
 * Holds one pushed message as a serializable bean of plain getter and setter pairs. String fields
 * start empty, and the id, times and codes start at zero. Two static tables, filled once, map
 * numeric type codes to Chinese titles and source codes to source names. A static helper picks a
 * drawable for a numeric message type, and getMessageId derives an id from the JSON text kept in
 * extraParams.
 */
package unnamed;

import android.util.SparseArray;

import com.beltezo.sms.R;

import java.io.Serializable;

/**
 * 消息实体类
 */
public class PushMessageRecord implements Serializable{

	/**
	 * A fixed version id keeps Java serialization from computing one from the class shape, so
	 * adding a member alone does not change it.
	 */
	private static final long serialVersionUID = 1L;

	private long id;
	private String channel;
	private String tag;
	private int type;
	private int level;
	/**
	 * Text fields default to the empty string, so their getters return "" until a setter is
	 * called; a setter given null stores null.
	 */
	private String title = "";
	private String content = "";
	private long createdTime;
	private int read;
	private long expireTime;
	private String extraParams = "";
	private String contentUrl = "";
	private String thumbnailUrl = "";
	private String thumbnailPath = "";
	private String summary = "";
	private boolean top;
	private long sendTime;
	private int notifyType;
	private String actionUrl = "";
	private long iconId;
	/**
	 * Both tables are static, so every instance shares them, and the static block below fills them
	 * once when the class loads.
	 */
	private static SparseArray<String> typeTitles = new SparseArray<String>();
	private static SparseArray<String> sourceNames = new SparseArray<String>();

	static {
		// Keyed by message type code. Some codes share a title: 118 and 125, 122 and 123, and 128
		// and 129.
		typeTitles.put(103, "精彩资讯");
		typeTitles.put(113, "预算提醒");
		typeTitles.put(115, "银行账单");
		typeTitles.put(118, "重复短信");
		typeTitles.put(120, "验证码短信");
		typeTitles.put(121, "无卡号短信");
		typeTitles.put(124, "请确认重复的银行信息");
		typeTitles.put(125, "重复短信");
		typeTitles.put(126, "请确认新卡片信息");
		typeTitles.put(119, "预授权短信");
		typeTitles.put(122, "QQ邮箱刷新提醒");
		typeTitles.put(123, "QQ邮箱刷新提醒");
		typeTitles.put(127, "请手动处理转账信息");
		typeTitles.put(128, "手动处理转账");
		typeTitles.put(129, "手动处理转账");
		typeTitles.put(130, "发现重复的银行卡短信");
		typeTitles.put(131, "信用卡还款提醒");
		typeTitles.put(133, "信用卡主副卡设置");
		typeTitles.put(136, "请咨询招行客服");
		typeTitles.put(138, "您的反馈有了新回复");
		typeTitles.put(148, "刷新网银提醒");


		// Keyed by source code, covering 0 through 3.
		sourceNames.put(0, "卡牛");
		sourceNames.put(3, "资讯推送");
		sourceNames.put(2, "社区消息");
		sourceNames.put(1, "系统公告");
	}

	/**
	 * Type 2 maps to the forum icon and type 3 to the local system icon. Any other value, such as
	 * 0, 1 or 103, keeps the information push icon set first.
	 */
	public static int iconForType(int msgType) {
		int imgRes = R.drawable.icon_information_push;
		switch (msgType) {
			case 2:
				imgRes = R.drawable.icon_forum_message;
				break;
			case 3:
				imgRes = R.drawable.system_message_icon_local;
				break;
			default:
				break;
		}
		return imgRes;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public long getCreatedTime() {
		return createdTime;
	}
	
	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}
	
	public int getRead() {
		return read;
	}
	
	public void setRead(int read) {
		this.read = read;
	}
	
	public long getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	public String getExtraParams() {
		return extraParams;
	}
	
	public void setExtraParams(String extraParams) {
		this.extraParams = extraParams;
	}
	
	public String getContentUrl() {
		return contentUrl;
	}
	
	public void setContentUrl(String contentURL) {
		this.contentUrl = contentURL;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailURL) {
		this.thumbnailUrl = thumbnailURL;
	}
	
	public String getThumbnailPath() {
		return thumbnailPath;
	}
	
	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public boolean isTop() {
		return top;
	}

	public void setTop(boolean top) {
		this.top = top;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public int getNotifyType() {
		return notifyType;
	}

	public void setNotifyType(int notifyType) {
		this.notifyType = notifyType;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public long getIconId() {
		return iconId;
	}

	public void setIconId(long iconId) {
		this.iconId = iconId;
	}

	public long getMessageId() {
		// Looks up the "MessageID" key in the extraParams JSON text. A lookup result of -1 is
		// returned as -1, and any other value is returned unchanged.
		long messageID = JsonUtils.getLong(extraParams, "MessageID");
		if (messageID != -1) return messageID;
		else return -1;
	}

	@Override
	public String toString() {
		// Channel, tag, expireTime, summary, top, sendTime and actionUrl are left out. The
		// trailing super.toString() adds Object's class name and hash code, which helps tell
		// instances apart in logs.
		return "Message [id=" + id + ", type=" + type + ",notifyType="
				+ notifyType + ", level=" + level + ", title=" + title
				+ ", content=" + content + ", createdTime=" + createdTime
				+ ", read=" + read + ", extraParams=" + extraParams
				+ ", contentURL=" + contentUrl + ", thumbnailURL="
				+ thumbnailUrl + ", thumbnailPath=" + thumbnailPath
				+ ", iconId=" + iconId + ", toString()=" + super.toString()
				+ "]";
	}
}
