/*
 * Collects the parameters for one file upload and turns the chosen file into a multipart form part
 * ready to send.
 */
package unnamed;

import java.io.File;
import java.util.Date;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadRequest {
    private String hostIdentifier;
    private String userId;
    private String type;
    private String sessionId;
    private File file;
    private Date uploadTime;

    public String getHostIdentifier() {
        return hostIdentifier;
    }

    public void setHostIdentifier(String hostIdentifier) {
        this.hostIdentifier = hostIdentifier;
    }

    public String getType() {
        return type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void updateUploadTime() {
        this.uploadTime = new Date();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setFilePath(String filePath) {
        // Only wraps the path; the file's existence is not checked here.
        this.file = new File(filePath);
    }

    public MultipartBody.Part toFormPart() {
        // setFilePath must run first, because file is null until then. The body uses the generic
        // multipart form media type rather than a type derived from the file.
        RequestBody fileRequestBody = RequestBody.create(MultipartBody.FORM, file);
        // The form field is named "content" and carries only the file's name, without its
        // directory.
        return MultipartBody.Part.createFormData("content", file.getName(), fileRequestBody);
    }
}
