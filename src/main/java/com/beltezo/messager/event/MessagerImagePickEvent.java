package com.beltezo.messager.event;

import java.util.List;

/**
 * Posted on the RxBus when the picture picker returns: the local paths of the pictures picked,
 * empty when the user picked none.
 */
public class MessagerImagePickEvent {

    private final List<String> mPaths;

    public MessagerImagePickEvent(List<String> paths) {
        this.mPaths = paths;
    }

    public List<String> getPaths() {
        return mPaths;
    }
}
