/*
 * Route handler that opens the main page with a stored integer code and needs no context; the
 * single-argument constructor sets the code to 0.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

class PostcardRouteWithCode : RouteHandler {
    private val code : Int

    constructor(postcard: Postcard) : this(0, postcard) {}

    constructor(code: Int, postcard: Postcard) : super(postcard) {
        this.code = code
    }

    public override fun route(context: Context?) {
        RouteNavigator.openMainPage(code)
    }
}
