/*
 * Route handler that ignores its postcard and opens the message center with the context.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

class PostcardRouteJ(postcard: Postcard) : RouteHandler(postcard) {

    override fun route(context: Context?) {
        RouteNavigator.openMessageCenterFrom(context)
    }

}
