package unnamed;

/**
 * 一次统计数据上传：地址、表单字段名和加密后的内容
 */
public class UploadRequest {

    private final String url;
    private final String fieldName;
    private final byte[] body;

    public UploadRequest(String url, String fieldName, byte[] body) {
        this.url = url;
        this.fieldName = fieldName;
        this.body = body;
    }

    public boolean hasData() {
        return body != null && body.length > 0;
    }

    public String getUrl() {
        return url;
    }

    public String getFieldName() {
        return fieldName;
    }

    public byte[] getBody() {
        return body;
    }
}
