package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface HttpRequestClient {

	public void close();

    /**
     * 添加请求头
     * @param name 头名称
     * @param value 头的值
     */
    public void setHeader(String name, String value);

	/**
	 * @param url 接口路径
	 * @param headers 请求头
	 * @param params 请求内容
	 * @return 返回内容
     */
	public HttpResponse executeWithHeaders(String url, List<NameValue> params, HttpHeader... headers) throws NetworkException;

	/**
	 * @param url   接口路径
	 * @param headers   请求头
	 * @param params    请求内容
	 * @return 返回内容
	 */
	public String getStringWithHeaders(String url, List<NameValue> params, HttpHeader... headers) throws NetworkException;
	public String getString(String url, HttpRequest3 httpRequest) throws IOException, NetworkException;
	/**
	 * @param url 接口路径
	 * @param bquery 请求内容
	 * @return 返回内容
	 * @throws NetworkException
	 */
	public String getStringWithParams(String url, List<NameValue> bquery) throws NetworkException;

	public HttpResponse executeWithMap(String url, Map<String, String> headers, ArrayList<NameValue> params ) throws NetworkException;
	public HttpResponse execute(String path, HttpRequest3 httpRequest, List<NameValue> bquery) throws NetworkException;
}
