package unnamed;

/**
 * One header of a request, as the HttpClient2 calls take them.
 */
public interface RequestHeader {

    String getName();

    String getValue();
}
