/*
 * Serializable holder for one liveness request: customer identity, a map of captured images keyed
 * by name, the action numbers to send, an order map and a serial number. recordImages fills the
 * action-number list from a comma-separated string or with a default set. getImage turns each
 * action number into the image stored under the matching key, so a caller can walk getNumbers and
 * fetch each image. @Keep stops the class from being removed or renamed when the app is shrunk.
 */
package com.beltezo.sms.ui.liveness.model;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.Logger;
import unnamed.StringUtils;

@Keep
public class LnRequestVo implements Serializable {
    private boolean isNew;
    private String idCard;
    /**
     * The keys read here are "image_best", "image_env" and "image_action1" to "image_action4".
     */
    private Map<String, byte[]> images;
    private String custName;
    private RCAuthorVo rcAuthorVo;
    /**
     * Null until recordImages first runs.
     */
    private List<Integer> imagesCounts;
    private String delta;
    private Map<Integer, Integer> orderMap;
    private String serialNumber;

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getDelta() {
        return delta;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Null when no map is set or the map has no "image_best" entry; getEnvImage follows the same
     * rule for "image_env".
     */
    public byte[] getBestImage() {
        byte[] imgData = null;
        if (images != null && images.containsKey("image_best")) {
            imgData = images.get("image_best");
        }
        return imgData;
    }

    public byte[] getEnvImage() {
        if (images != null && images.containsKey("image_env")) {
            return images.get("image_env");
        } else {
            return null;
        }
    }

    public void setImages(Map<String, byte[]> images) {
        this.images = images;
    }

    public Map<String, byte[]> getImages() {
        return images;
    }

    /**
     * Appends without clearing, so two calls leave both sets in turn. A null or empty string adds
     * 6, 7, 8, 9, 13, and "6,8,13" adds 6, 8, 13. Each piece goes through Integer.valueOf, so a
     * piece such as " 8", or the empty piece in "6,,8", throws NumberFormatException and nothing
     * is added.
     */
    public void recordImages(String counts) {
        if (imagesCounts == null) {
            imagesCounts = new ArrayList<>();
        }
        if (StringUtils.isEmpty(counts)) {
            imagesCounts.add(6);
            imagesCounts.add(7);
            imagesCounts.add(8);
            imagesCounts.add(9);
            imagesCounts.add(13);
        } else {
            String[] numbers = counts.split(",");
            Integer[] array = new Integer[numbers.length];
            for (int i = 0; i < numbers.length; i++) {
                array[i] = Integer.valueOf(numbers[i]);
            }
            Collections.addAll(imagesCounts, array);
        }
    }

    /**
     * Returns the list itself rather than a copy, or null before recordImages has run.
     */
    public List<Integer> getNumbers() {
        return imagesCounts;
    }

    /**
     * Maps 13 to "image_env", 12 to "image_best", and 6 to 9 to "image_action1" to
     * "image_action4"; any other number gives null. images must be set first, because the map is
     * read without a null check. Every default number from recordImages has a key here.
     */
    public byte[] getImage(int action) {
        byte[] imgData = null;
        switch (action) {
            case 13:
                imgData = images.get("image_env");
                break;
            case 12:
                imgData = images.get("image_best");
                break;
            case 6:
                imgData = images.get("image_action1");
                break;
            case 7:
                imgData = images.get("image_action2");
                break;
            case 8:
                imgData = images.get("image_action3");
                break;
            case 9:
                imgData = images.get("image_action4");
                break;
            default:
                break;
        }
        return imgData;
    }

    public void setOrderMap(Map<Integer, Integer> orderMap) {
        Logger.debug("setOrderMap: " + orderMap);
        this.orderMap = orderMap;
    }

    public Map<Integer, Integer> getOrderMap() {
        return orderMap;
    }

    public RCAuthorVo getRcAuthorVo() {
        return rcAuthorVo;
    }

    public void setRcAuthorVo(RCAuthorVo rcAuthorVo) {
        this.rcAuthorVo = rcAuthorVo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String toString() {
        // Byte arrays in images print as type and hash, not as their content.
        return "LnRequestVo{" +
                "idCard='" + idCard + '\'' +
                ", custName='" + custName + '\'' +
                ", rcAuthorVo=" + rcAuthorVo +
                ", imagesCounts=" + imagesCounts +
                ", delta='" + delta + '\'' +
                ", orderMap=" + orderMap +
                ", serialNumber='" + serialNumber + '\'' +
                ", images=" + images +
                '}';
    }
}
