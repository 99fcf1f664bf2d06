/*
 * Turns failed Retrofit responses and thrown errors into ApiException values. convertResponse
 * converts a response's error body through Retrofit's own converter chain and throws unless the
 * result is a plain object. toApiError classifies a Throwable and unwraps IO cause chains.
 * attachRequestInfo adds the HTTP status from the response and logs each resulting exception.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * 解析响应结果
 */
public class ResponseParser {

    /**
     * Response转换成实体对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T convertResponse(Response<T> apiCall, Retrofit retrofit, Type type, Annotation[] annotations) throws Exception {
        // The error body, not the success body, is converted, so this serves responses Retrofit
        // marks unsuccessful.
        ResponseBody responseBody = apiCall.errorBody();
        Converter<ResponseBody, ?> converter = retrofit.responseBodyConverter(type, annotations);
        if (converter == null) {
            throw new IllegalArgumentException("Unable to create converter for " + type);
        }

        Object result = converter.convert(responseBody);
        if (result == null) {
            throw new ApiException(apiCall.message(), apiCall.code(), -1, null, null, null);
        }

        // 若返回结果中封装了错误信息，进行处理
        if (result instanceof ApiResult) {
            // A converted ApiResult always becomes an exception carrying both the HTTP status and
            // its own code, message and detail, so only other result types are returned.
            final ApiResult apiResult = (ApiResult) result;
            throw new ApiException(apiCall.message(), apiCall.code(), apiResult.getCode(), apiResult.getMessage(), apiResult.getDetail(), result);
        }

        return (T) result;
    }

    /**
     * 将 Throwable 转换成 ApiException
     */
    public static <T> ApiException toApiError(@Nonnull Throwable err, @Nullable Response<T> apiCall) {
        if (err instanceof IOException) {
            return fromIOException((IOException) err, apiCall);
        } else if (err instanceof ApiException) {
            return attachRequestInfo((ApiException) err, apiCall);
        } else {
            return attachRequestInfo(new ApiException(err), apiCall);
        }
    }

    private static <T> ApiException fromIOException(@Nonnull IOException ioException, @Nullable Response<T> apiCall) {
        Throwable inner = ioException;
        // At least one step is taken, and the loop continues only while the cause is exactly
        // IOException, so a subclass such as SocketTimeoutException stops it. For an IOException
        // wrapping an IOException wrapping an ApiException, that ApiException is returned; if the
        // chain runs out, the original exception is wrapped.
        do {
            inner = inner.getCause();
        } while (inner != null && inner instanceof IOException && inner.getClass() == IOException.class);
        ApiException apiException;
        if (inner != null) {
            if (inner instanceof ApiException) {
                apiException = (ApiException) inner;
            } else {
                apiException = new ApiException(inner);
            }
        } else {
            apiException = new ApiException(ioException);
        }
        return attachRequestInfo(apiException, apiCall);
    }


    private static <T> ApiException attachRequestInfo(@Nonnull ApiException apiException, @Nullable Response<T> apiCall) {
        if (apiCall != null) {
            // Without a response the exception keeps whatever HTTP fields it already had.
            apiException.setHttpMessage(apiCall.message());
            apiException.setHttpCode(apiCall.code());
        }
        Logger.logException("ApiErrorCall", apiException);
        return apiException;
    }

}
