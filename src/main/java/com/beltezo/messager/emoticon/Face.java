package com.beltezo.messager.emoticon;

import java.io.Serializable;

/**
 * One face of the face panel: the name that stands for it in a message ("[微笑]") and its picture.
 * The panel's delete key is a face without a name.
 */
public class Face implements Serializable {

    private final String mName;
    private final int mResource;

    public Face(String name, int resource) {
        this.mName = name;
        this.mResource = resource;
    }

    public String getName() {
        return mName;
    }

    public int getResource() {
        return mResource;
    }
}
