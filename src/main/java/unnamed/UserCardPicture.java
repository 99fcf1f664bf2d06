/*
 * Immutable record of one identity card photo: its side type, its local file and a check number.
 * toJson writes only the type and the check number; the file is available only through getFile.
 */
package unnamed;

import java.io.File;

import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * 身份证信息卡片
 *
 */
public final class UserCardPicture {

	/**正反面类型*/
	private int pictureType;
	
	/**本地文件*/
	private File file;
	
	/** 校验码*/
	private String checkedNo = "";
	
	public UserCardPicture(int pictureType, File localFile, String checkedNo) {
		
		this.pictureType = pictureType;
		this.file = localFile;
		// Replaces the "" default, even with null.
		this.checkedNo = checkedNo;
	}
	
	public File getFile() {
		return file;
	}
	
	/**提交JSON格式数据*/
	@SneakyThrows
	public JSONObject toJson(JSONObject base) {
		JSONObject json = base;
		
		if (json == null)
			json = new JSONObject();
		// These keys are added to the caller's object when one is given, otherwise to a new one; a
		// null checkedNo removes that key under org.json rules.
		json.put("pictureType", pictureType);
		json.put("checkedNo", checkedNo);
		return json;
	}

	@Override
	public String toString() {
		return "UserCardPicVo{" +
				"pictureType=" + pictureType +
				", checkedNo='" + checkedNo + '\'' +
				'}';
	}
}
