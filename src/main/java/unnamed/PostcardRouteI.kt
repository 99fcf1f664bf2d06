/*
 * Route handler that ignores its postcard and opens the about page with the context.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

class PostcardRouteI(postcard: Postcard) : RouteHandler(postcard) {
    override fun route(context: Context?) {
        RouteNavigator.openAboutPage(context)
    }
}
