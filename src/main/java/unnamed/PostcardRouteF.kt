/*
 * Route handler that opens the feedback page via RouteNavigator.openAuspiciousFeedback, using only
 * the context.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

class PostcardRouteF(postcard: Postcard) : RouteHandler(postcard) {

    override fun route(context: Context?) {
        RouteNavigator.openAuspiciousFeedback(context)
    }

}
