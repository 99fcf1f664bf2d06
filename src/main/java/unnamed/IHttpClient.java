package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * 底层网络层统一接口
 */

public interface IHttpClient
{
    
    /**
     * 发送http get请求
     *
     * @param url      http请求url
     * @param paramMap http请求参数键值对
     * @return String http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public String getRequest(String url, List<HttpRequestParam> paramMap)
            throws NetworkException;
    
    /**
     * 发送http get请求
     *
     * @param url             http请求url
     * @param paramMap        http请求参数键值对
     * @param requestHeaders  http请求header
     * @return String http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public String getRequest(String url, List<HttpRequestParam> paramMap,
                             RequestHeader... requestHeaders) throws NetworkException;
    
    /**
     * 发送http get请求
     *
     * @param url      http请求url
     * @return HttpResponse http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public Response getRequestResponse(String url)
            throws NetworkException;
    
    /**
     * 发送http get请求
     *
     * @param url      http请求url
     * @param paramMap http请求参数键值对
     * @return HttpResponse http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public Response getRequestResponse(String url, List<HttpRequestParam> paramMap,
                                  RequestHeader... requestHeaders) throws NetworkException;
    
    
    /**
     * 将路径中的url发送到server
     *
     * @param url      http请求url
     * @param paramMap http请求参数键值对
     * @return HttpResponse http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public Response putFormRequestResponse(String url,
                                     Map<String, String> paramMap, RequestHeader... requestHeaders) throws NetworkException;
    
    /**
     * 将路径中的url发送到server
     *
     * @param url      http请求url
     * @param paramMap http请求参数键值对
     * @return String http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public String getRequestWithoutTime(String url, List<HttpRequestParam> paramMap)
            throws NetworkException;
    
    /**
     * 发送http post请求
     *
     * @param url      http请求url
     * @param paramMap http请求参数键值对
     * @return String http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public String postRequest(String url,
                              List<HttpRequestParam> paramMap, RequestHeader... requestHeaders) throws NetworkException;
    
    /**
     * 发送http post请求
     *
     * @param url      http请求url
     * @param paramMap http请求参数键值对
     * @return String http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public String postRequest(String url, Map<String, String> paramMap, Map<String, String> headers) throws NetworkException;
    
    /**
     * 发送http请求
     *
     * @param url http请求url
     * @return HttpResponse http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public Response putJsonRequestResponse(String url, String jsonContent,
                                  RequestHeader... requestHeaders) throws NetworkException;
    
    /**
     * @param url      http请求url
     * @param paramMap http请求参数键值对
     * @return HttpResponse http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public Response postRequestResponse(String url,
                                   List<HttpRequestParam> paramMap, RequestHeader... requestHeaders) throws NetworkException;
    
    
    /***
     * 发送http post请求
     *
     * @param url http请求url
     * @return String http请求的返回结果
     * @throws NetworkException 网络异常
     * @throws IOException
     */
    public String postRequestResponse(String url, MultipartBody httpRequest) throws NetworkException,
            IOException;
    
    /***
     * 发送http post请求
     *
     * @param url http请求url
     * @return HttpResponse http请求的返回结果
     * @throws NetworkException 网络异常
     */
    public Response postRequestResponse(String url, MultipartBody httpRequest, List<HttpRequestParam> paramMap) throws NetworkException;
    
    /***
     * 发送http post请求
     *
     * @param url http请求url
     * @return HttpResponse http请求的返回结果
     * @throws NetworkException 网络异常
     */
    public Response postRequestResponse(String url, MultipartBody httpRequest, Map<String, String> paramMap) throws NetworkException;
    
    
    /**
     * postRequestResponse
     *
     * @throws NetworkException
     */
    public Response postRequestResponse(String url,
                                   MultipartBody httpRequest, RequestHeader... requestHeaders) throws NetworkException;
    
    /**
     * 发送http post请求
     *
     * @param url      http请求url
     * @param paramMap http请求参数键值对
     * @return HttpResponse http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public Response postFormRequestResponse(String url,
                                       Map<String, String> paramMap, RequestHeader... requestHeaders) throws NetworkException;
    
    /**
     * 上传文件到server端
     *
     * @param url           http请求url
     * @param httpRequest   需要上传的内容
     * @return String 上传成功接受server端的返回
     * @throws IOException
     * @throws NetworkException 网络异常
     */
    public String uploadFile(String url, MultipartBody httpRequest)
            throws IOException, NetworkException;
    
    /**
     * 设置cookies
     *
     * @param cookies cookies参数
     * @param userid  用户Id
     */
    public void setCookies(String cookies, String userid);
    
    /**
     * 清理cookies
     */
    public void clearCookies();
    
    /**
     * 下载文件
     *
     * @param url
     * @param file
     * @return
     * @throws NetworkException
     */
    public String downloadFile(String url, File file)
            throws NetworkException;
    
    /**
     * The headers varargs may be left out and then arrive as an empty array. A two-argument
     * getRequest call binds to the overload without headers, since Java tries non-varargs methods
     * first.
     */
    public Response postJsonRequestResponse(String url, String jsonBody, RequestHeader... headers) throws NetworkException;
    
    /**
     * Same parameters as postJsonRequestResponse; only the method name tells them apart.
     */
    public Response deleteJsonRequestResponse(String url, String jsonBody, RequestHeader... headers) throws NetworkException;
    
    /**
     * 发送http请求
     *
     * @param url     http请求url
     * @param headers 请求headers
     * @return String http请求的返回结果
     * @throws NetworkException：网络异常
     */
    public String postJsonRequest(String url, String requestBody, RequestHeader... headers) throws NetworkException;
    
    /**
     * Declared without public, which interface methods have implicitly, so its access matches the
     * other methods.
     */
    Bitmap getBitmapByUrl(String url, int width, int height) throws NetworkException;
    
    Bitmap getBitmapByUrl(String url) throws NetworkException;
    
    /**
     * 取http返回的 inputStream流
     */
    public InputStream getInputStreamByUrl(String url,
                                           List<HttpRequestParam> paramMap) throws NetworkException;
    
}
