package com.beltezo.messager.operation;

/**
 * Loads the chat's pictures into their views; the host app brings the image library.
 */
public interface MessagerImageLoader {

    void onLoadAvatar(ImageLoaderConfiguration configuration);

    void onLoadListImage(ImageLoaderConfiguration configuration);
}
