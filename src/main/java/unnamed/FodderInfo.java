/*
 * Holds one ad creative's settings as a serializable value; other code can read only its ID and
 * total show count, and toString dumps every field.
 */
package unnamed;

import java.io.Serializable;

/**
 * 广告素材信息
 */
public class FodderInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so adding, removing or retyping fields changes the default
     * one and breaks reading instances serialized before the change.
     */
    private long mId;//素材ID
    private int mGotoType;//跳转类别
    private int mShowScheme;//展示方案
    private int mShowCount;//展示总次数
    private String mGotoUrl;//跳转链接
    private int mAfterClick;//跳转类别
    private String mPicFilePath;//配置文件中的图片路径
    private String mFodderPicUrl;//从服务器获取的图片路径
    private String mPosition;//使用待广告位置
    private int mPositionOrder;//同一素材位置有多个时的order规定
    private int mInterAnimType;//动画类型
    private int mTimeOut;//从上个动画结束到下个动画开始显示素材的间隔时间
    private int mAnimateInterval;//动画效果持续时间
    private int mState;
    private String mShowUrl;
    private String mClickUrl;

    public long getId() {
        return mId;
    }

    public int getShowCount() {
        return mShowCount;
    }

    @Override
    public String toString() {
        // String fields are quoted except mShowUrl and mClickUrl, which print bare; null values
        // print as the word null either way.
        return "FodderInfo{" +
                "mId=" + mId +
                ", mGotoType=" + mGotoType +
                ", mShowScheme=" + mShowScheme +
                ", mShowCount=" + mShowCount +
                ", mGotoUrl='" + mGotoUrl + '\'' +
                ", mAfterClick=" + mAfterClick +
                ", mPicFilePath='" + mPicFilePath + '\'' +
                ", mFodderPicUrl='" + mFodderPicUrl + '\'' +
                ", mPosition='" + mPosition + '\'' +
                ", mPositionOrder=" + mPositionOrder +
                ", mInterAnimType=" + mInterAnimType +
                ", mTimeOut=" + mTimeOut +
                ", mAnimateInterval=" + mAnimateInterval +
                ", mState=" + mState +
                ", mShowUrl=" + mShowUrl +
                ", mClickUrl=" + mClickUrl +
                '}';
    }
}
