/*
 * Collects string parameters into a JSON object, turns them into one encrypted payload, and wraps
 * it as a "data" request part; calls chain in the order put, encrypt, buildParts, and the builder
 * keeps its state between them.
 */
package unnamed;

import com.fenritra.encrypt.AES;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装加密请求参数
 * 
 * <pre>
 *
 * 采用链式调用，将逻辑连续写在一块！
 * </pre>
 */
public class EncryptedRequestBuilder {

    private JSONObject params = new JSONObject();
    private List<HttpRequestParam> parts = new ArrayList<>();
    private String payload = "";

    /**
     * 放入请求参数
     *
     * @param key   参数名
     * @param value 参数值
     * 
     */
    public EncryptedRequestBuilder put(String key, String value) throws JSONException {
        params.put(key, value);
        return this;
    }

    /**
     * 加密
     */
    public EncryptedRequestBuilder encrypt() {
        payload = AES.generateKey();
        // The payload is the string from generateKey followed directly by the encrypted JSON text,
        // so both travel in one value; a put made after this call is left out until encrypt runs
        // again.
        payload += AES.encrypt(params.toString(), payload);
        return this;
    }

    /**
     * 返回请求实体
     */
    public List<HttpRequestParam> buildParts() {
        parts.add(new NameValueParam("data", payload));
        return parts;
    }


}
