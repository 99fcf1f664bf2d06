package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Response;
import okhttp3.MultipartBody;

public interface HttpRequestClient {

	public void clearCookies();

    /**
     * 存入url所在域的cookie
     * @param url 地址
     * @param cookies cookie串
     */
    public void saveCookies(String url, String cookies);

	/**
	 * @param url 接口路径
	 * @param headers 请求头
	 * @param params 请求内容
	 * @return 返回内容
     */
	public Response executeWithHeaders(String url, List<NameValue> params, RequestHeader... headers) throws NetworkException;

	/**
	 * @param url   接口路径
	 * @param headers   请求头
	 * @param params    请求内容
	 * @return 返回内容
	 */
	public String getStringWithHeaders(String url, List<NameValue> params, RequestHeader... headers) throws NetworkException;
	public String getString(String url, MultipartBody httpRequest) throws IOException, NetworkException;
	/**
	 * @param url 接口路径
	 * @param bquery 请求内容
	 * @return 返回内容
	 * @throws NetworkException
	 */
	public String getStringWithParams(String url, List<NameValue> bquery) throws NetworkException;

	public Response executeWithMap(String url, Map<String, String> params, ArrayList<NameValue> headers ) throws NetworkException;
	public Response execute(String path, MultipartBody httpRequest, List<NameValue> headers) throws NetworkException;
}
