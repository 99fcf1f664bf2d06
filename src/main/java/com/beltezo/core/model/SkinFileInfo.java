/*
 * Describes one downloadable skin: identity, author, version, language, image and archive
 * addresses, preview images, file list, download state, selection flag, type, checksum and size.
 * Instances come either from parseFromJson, which reads a server profile object and fills only a
 * subset of fields, or from the Parcel CREATOR, which restores every field writeToParcel wrote.
 * The writer and the creator must keep the same field order and types, since the Parcel carries no
 * field names.
 */
package com.beltezo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringUtils;

/**
 * <p>皮肤文件对象模型
 */
public class SkinFileInfo implements Parcelable {

	private String skinId;
	private String skinName;
	private String skinAuthor;
	/**
	 * Defaults to 1 for instances built directly; parseFromJson overwrites it with optInt, which
	 * yields 0 when the profile has no versionCode.
	 */
	private int versionCode = 1;
	private String skinLanguage;
	/**
	 * 皮肤封面图
	 */
	private String thumbnailUrl;
	private String skinZipUrl;
	/**
	 * 不再使用
	 */
	@Deprecated
	private int skinFormat;
	/**
	 * 皮肤预览文件
	 */
	private String[] previewImages;
	/**
	 * 皮肤文件描述文件
	 */
	private String[] skinFiles;
	/**
	 * 皮肤下载状态
	 */
	private int downloadState = 0;
	/**
	 * 皮肤icon对应的url
	 */
	private String skinIconUrl;
	/**
	 * 皮肤的描述
	 */
	private String skinDescription;
	/**
	 * 皮肤的标题
	 */
	private String skinTitle;

	/**
	 * 皮肤更新的时间
	 */
	private String skinUpdateTime;
	/**
	 * 皮肤是否被选中
	 */
	private boolean skinSelected;

	/**
	 * 皮肤的类型
	 */
	private String skinType;
	/**
	 * 皮肤文件的MD5
	 */
	private String skinMd5;

	/**
	 * 皮肤文件大小
	 */
	private int skinSize;

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getSkinZipUrl() {
		return skinZipUrl;
	}

	public void setSkinZipUrl(String skinZipUrl) {
		this.skinZipUrl = skinZipUrl;
	}

	public void setPreviewImages(String[] previewImages) {
		this.previewImages = previewImages;
	}

	public int getDownloadState() {
		return downloadState;
	}

	public void setDownloadState(int downloadState) {
		this.downloadState = downloadState;
	}

	public String getSkinIconUrl() {
		return skinIconUrl;
	}

	public void setSkinIconUrl(String skinIconUrl) {
		this.skinIconUrl = skinIconUrl;
	}

	public String getSkinDescription() {
		return skinDescription;
	}

	public void setSkinDescription(String skinDescription) {
		this.skinDescription = skinDescription;
	}

	public String getSkinId() {
		return skinId;
	}

	public void setSkinId(String skinId) {
		this.skinId = skinId;
	}

	public String getSkinName() {
		return skinName;
	}

	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}

	public String getSkinAuthor() {
		return skinAuthor;
	}

	public void setSkinAuthor(String skinAuthor) {
		this.skinAuthor = skinAuthor;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getSkinTitle() {
		return skinTitle;
	}

	public void setSkinTitle(String skinTitle) {
		this.skinTitle = skinTitle;
	}

	public int getSkinFormat() {
		return skinFormat;
	}

	public void setSkinFormat(int skinFormat) {
		this.skinFormat = skinFormat;
	}

	public String getSkinUpdateTime() {
		return skinUpdateTime;
	}

	public void setSkinUpdateTime(String skinUpdateTime) {
		this.skinUpdateTime = skinUpdateTime;
	}

	public boolean isSkinSelected() {
		return skinSelected;
	}

	public void setSkinSelected(boolean skinSelected) {
		this.skinSelected = skinSelected;
	}

	public String getSkinType() {
		return skinType;
	}

	public void setSkinType(String skinType) {
		this.skinType = skinType;
	}

	public String getSkinMd5() {
		return skinMd5;
	}

	public void setSkinMd5(String skinMd5) {
		this.skinMd5 = skinMd5;
	}

	/**
	 * Requires jsonObject to contain a SkinProfile object, whose skId, skName, type, versionCode
	 * and thumbnailUrl fill the id, name, type, version and thumbnail. optString gives an empty
	 * string for any absent key. All other fields keep their defaults.
	 */
	public static SkinFileInfo parseFromJson(JSONObject jsonObject) {
		SkinFileInfo skinFileInfo = new SkinFileInfo();
		JSONObject skinProfile = jsonObject.optJSONObject("SkinProfile");
		skinFileInfo.setSkinId(skinProfile.optString("skId"));
		skinFileInfo.setSkinName(skinProfile.optString("skName"));
		skinFileInfo.setSkinType(skinProfile.optString("type"));
		skinFileInfo.setVersionCode(skinProfile.optInt("versionCode"));
		skinFileInfo.setThumbnailUrl(skinProfile.optString("thumbnailUrl"));
		// Preview images come from skinDesc, an array of descriptor entries. The key is optional,
		// and when it is missing previewImages stays null.
		JSONArray skinDescJsonArray = skinProfile.optJSONArray("skinDesc");
		if (skinDescJsonArray != null){
			for (int skinDescIndex = 0; skinDescIndex < skinDescJsonArray.length(); skinDescIndex++) {
				JSONObject skinDescJsonObject = skinDescJsonArray.optJSONObject(skinDescIndex);
				// Entries that are not JSON objects are skipped rather than ending the scan.
				if (skinDescJsonObject != null) {

					String descFileName = skinDescJsonObject.optString("descFileName");
					JSONArray previewJsonArray = skinDescJsonObject.optJSONArray("preview");

					if (previewJsonArray != null) {
						// The array is sized to the JSON array, so every slot gets a value;
						// optString turns non-string items into their string form.
						String[] previewStringArray = new String[previewJsonArray.length()];

						for (int previewIndex = 0; previewIndex < previewStringArray.length; previewIndex++) {
							previewStringArray[previewIndex] = previewJsonArray.optString(previewIndex);
						}
						// Only the entry whose descFileName is skinInfo_light.json supplies
						// previews; arrays built for other entries are dropped. If several entries
						// match, the last one wins. Example: one entry for another descriptor file
						// with two images followed by the skinInfo_light.json entry with three
						// leaves previewImages holding those three.
						if (StringUtils.isEqual(descFileName, "skinInfo_light.json")) {
							skinFileInfo.setPreviewImages(previewStringArray);
						}
					}
				}
			}
		}
		return skinFileInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(skinId);
		out.writeString(skinName);
		out.writeString(skinAuthor);
		out.writeInt(versionCode);
		out.writeString(skinLanguage);
		out.writeString(thumbnailUrl);
		out.writeString(skinZipUrl);
		out.writeInt(skinFormat);
		out.writeStringArray(previewImages);
		out.writeStringArray(skinFiles);
		out.writeInt(downloadState);
		out.writeString(skinIconUrl);
		out.writeString(skinDescription);
		out.writeString(skinTitle);
		out.writeString(skinUpdateTime);
		// The boolean goes out as a one-element boolean array. The creator allocates an array of
		// length one to read it back, and the two lengths must match.
		out.writeBooleanArray(new boolean[] { skinSelected });
		out.writeString(skinType);
		out.writeString(skinMd5);
		out.writeInt(skinSize);
	}

	public static final Parcelable.Creator<SkinFileInfo> CREATOR = new Parcelable.Creator<SkinFileInfo>() {
		@Override
		public SkinFileInfo createFromParcel(Parcel in) {
			// Starts from the no-argument constructor and then assigns every field in
			// writeToParcel's order, so the defaults of 1 and 0 are always replaced by the
			// parceled values.
			SkinFileInfo skinFileInfo = new SkinFileInfo();
			skinFileInfo.skinId = in.readString();
			skinFileInfo.skinName = in.readString();
			skinFileInfo.skinAuthor = in.readString();
			skinFileInfo.versionCode = in.readInt();
			skinFileInfo.skinLanguage = in.readString();
			skinFileInfo.thumbnailUrl = in.readString();
			skinFileInfo.skinZipUrl = in.readString();
			skinFileInfo.skinFormat = in.readInt();
			skinFileInfo.previewImages = in.createStringArray();
			skinFileInfo.skinFiles = in.createStringArray();
			skinFileInfo.downloadState = in.readInt();
			skinFileInfo.skinIconUrl = in.readString();
			skinFileInfo.skinDescription = in.readString();
			skinFileInfo.skinTitle = in.readString();
			skinFileInfo.skinUpdateTime = in.readString();
			boolean[] booleanValues = new boolean[1];
			in.readBooleanArray(booleanValues);
			skinFileInfo.skinSelected = booleanValues[0];
			skinFileInfo.skinType = in.readString();
			skinFileInfo.skinMd5 = in.readString();
			skinFileInfo.skinSize = in.readInt();
			return skinFileInfo;
		}

		@Override
		public SkinFileInfo[] newArray(int size) {
			return new SkinFileInfo[size];
		}
	};
}
