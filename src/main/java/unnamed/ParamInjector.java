package unnamed;

/**
 * Adds the extras one route needs to its postcard before ARouter goes on (ParamInjectInterceptor).
 */
public interface ParamInjector {

    /** Whether the postcard lacks extras that this injector can add now. */
    boolean isInjectable();

    void inject();
}
