package unnamed;

import android.content.Context;

/**
 * Where a route that no ARouter page takes is opened by hand (RouteResolver).
 */
public interface RouteTarget {

    void route(Context context);
}
