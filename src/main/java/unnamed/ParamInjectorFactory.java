package unnamed;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Collections;
import java.util.Map;

/**
 * Finds the ParamInjector for a route, by the route's path. No route of the app has its extras
 * injected at present, so the table is empty and every postcard goes on as it came.
 */
public class ParamInjectorFactory {

    private static final ParamInjectorFactory instance = new ParamInjectorFactory();

    /** Route path to the injector that fills that route's extras. */
    private final Map<String, ParamInjector> injectors = Collections.emptyMap();

    private ParamInjectorFactory() {
    }

    public static ParamInjectorFactory getInstance() {
        return instance;
    }

    /** The injector for postcard's path, or null when its route needs none. */
    public ParamInjector findInjector(Postcard postcard) {
        return postcard == null ? null : injectors.get(postcard.getPath());
    }
}
