package unnamed;

import android.content.Context;

import com.beltezo.messager.emoticon.FaceCompiler;

/**
 * Readies the customer-service chat at app start: the face pictures are drawn with the app's
 * context from then on. MessagerHelper.initMessager runs it before it registers the callbacks.
 */
public class MessagerInitializer {

    public static void init(Context context) {
        FaceCompiler.getInstance().init(context);
    }
}
