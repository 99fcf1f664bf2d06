package unnamed;

/**
 * One name/value pair of a request: a query or form parameter, and in some HttpClient2 calls a
 * header. The same pair type as NameValue, under the name the HttpClient2 layer uses.
 */
public interface RequestParam2 extends NameValue {
}
