/*
 * Holds a Gson-parsed bar configuration: a full-screen flag, a scroll offset window, and a
 * starting and end color for each of the left and right sides. Unlike FinanceBarStyle it adds no
 * defaults, normalization or inheritance, so every value is returned exactly as parsed, and
 * toString prints them as text.
 */
package com.fenritra.base.style;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PerCreditBarStyle {

    /**
     * isFullScreen is an int here, read under the key isFullScreen; the object fields stay null
     * when their key is absent.
     */
    @SerializedName("isFullScreen")
    private int isFullScreen;
    @SerializedName("starting_offset")
    private int startingOffset;
    @SerializedName("left_color")
    private ColorRange leftColor;
    @SerializedName("right_color")
    private ColorRange rightColor;
    @SerializedName("end_offset")
    private int endOffset;

    public int getIsFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(int isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public int getStartingOffset() {
        return startingOffset;
    }

    public void setStartingOffset(int startingOffset) {
        this.startingOffset = startingOffset;
    }

    public ColorRange getLeftColor() {
        return leftColor;
    }

    public void setLeftColor(ColorRange leftColor) {
        this.leftColor = leftColor;
    }

    public ColorRange getRightColor() {
        return rightColor;
    }

    public void setRightColor(ColorRange rightColor) {
        this.rightColor = rightColor;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("{").append("isFullScreen: ").append(isFullScreen).append(", ")
              .append("startingOffset: ").append(startingOffset).append(", ")
              .append("leftColor: ").append(leftColor).append(", ")
              .append("rightColor: ").append(rightColor).append(", ")
              .append("endOffset: ").append(endOffset)
              .append("}");
        return result.toString();
    }

    /**
     * ColorRange has only getters, so its two colors are set solely by Gson's reflective field
     * writes; a missing key shows in toString as "null" inside quotes.
     */
    public static class ColorRange {
        @SerializedName("starting_color")
        private String startingColor;
        @SerializedName("end_color")
        private String endColor;

        public String getStartingColor() {
            return startingColor;
        }

        public String getEndColor() {
            return endColor;
        }

        @Override
        public String toString() {
            return "{"
                    + "\"startingColor\":\"" + startingColor + "\""
                    + ",\"endColor\":\"" + endColor + "\""
                    + "}";
        }
    }
}
