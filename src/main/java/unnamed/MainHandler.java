/*
 * Inherits DefaultHandler's routing unchanged, so it opens market rating too.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;

public class MainHandler extends DefaultHandler {
    public MainHandler(Postcard postcard) {
        super(postcard);
    }
}
