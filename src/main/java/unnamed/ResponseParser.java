package unnamed;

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
    public static <T> T convertResponse(ekt<T> apiCall, eku retrofit, Type type, Annotation[] annotations) throws Exception {
        eei responseBody = apiCall.e();
        // A converter is required. If none is available, an IllegalArgumentException naming the
        // type is thrown.
        ekl<eei, ?> converter = retrofit.b(type, annotations);
        if (converter == null) {
            throw new IllegalArgumentException("Unable to create converter for " + type);
        }

        Object result = converter.a(responseBody);
        if (result == null) {
            // A null conversion result becomes an ApiException with code -1 and no message, detail
            // or payload.
            throw new ApiException(apiCall.a(), apiCall.b(), -1, null, null, null);
        }

        // 若返回结果中封装了错误信息，进行处理
        if (result instanceof ApiResult) {
            final ApiResult apiResult = (ApiResult) result;
            // Any ApiResult is thrown as an ApiException carrying its code, message and detail, so
            // it is never returned as T.
            throw new ApiException(apiCall.a(), apiCall.b(), apiResult.getCode(), apiResult.getMessage(), apiResult.getDetail(), result);
        }

        return (T) result;
    }

    /**
     * 将 Throwable 转换成 ApiException
     */
    public static <T> ApiException toApiError(@Nonnull Throwable err, @Nullable ekt<T> apiCall) {
        if (err instanceof IOException) {
            return fromIOException((IOException) err, apiCall);
        } else if (err instanceof ApiException) {
            return attachRequestInfo((ApiException) err, apiCall);
        } else {
            return attachRequestInfo(new ApiException(err), apiCall);
        }
    }

    private static <T> ApiException fromIOException(@Nonnull IOException ioException, @Nullable ekt<T> apiCall) {
        Throwable inner = ioException;
        // Unwraps plain IOException wrappers. For example, IOException -> IOException ->
        // SocketTimeoutException yields an ApiException around the SocketTimeoutException. The
        // first step always moves to the cause, so the outer exception is wrapped only when the
        // chain ends in null.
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


    /**
     * Request info is attached only when apiCall is non-null. Every conversion is logged.
     */
    private static <T> ApiException attachRequestInfo(@Nonnull ApiException apiException, @Nullable ekt<T> apiCall) {
        if (apiCall != null) {
            apiException.setHttpMessage(apiCall.a());
            apiException.setHttpCode(apiCall.b());
        }
        Logger2.logException("ApiErrorCall", apiException);
        return apiException;
    }

}
