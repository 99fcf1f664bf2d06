package unnamed;

/**
 * One header of a request, as the IHttpClient calls take them.
 */
public interface RequestHeader {

    String getName();

    String getValue();
}
