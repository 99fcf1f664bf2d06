package unnamed;

/**
 * One name/value pair of a request: a query or form parameter, and in some IHttpClient calls a
 * header. The same pair type as NameValue, under the name the IHttpClient layer uses.
 */
public interface HttpRequestParam extends NameValue {
}
