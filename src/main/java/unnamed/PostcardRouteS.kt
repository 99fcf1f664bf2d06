/*
 * Does what PostcardRouteC does, opening the personal center; the postcard only reaches the
 * RouteHandler constructor.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

class PostcardRouteS(postcard: Postcard) : RouteHandler(postcard) {
    public override fun route(context: Context?) {
        RouteNavigator.openPersonalCenter(context)
    }
}
