package unnamed

class UploadObserver : dnz<UploadResult> {

    override fun a(d: doh) {

    }

    override fun a_(t: UploadResult) {
        // Only codes 200 and 100 are logged; any other code is dropped silently.
        if ("200" == t.code) {
            AppLogger.e(H5_PROTOCOL_TAG, "base", "UploadInfo", "code:" + t?.code + ",message:" + t.message)
        } else if ("100" == t.code) {
            AppLogger.e(H5_PROTOCOL_TAG, "base", "UploadInfo", "code:" + t?.code + ",message:" + t.message)
        }
    }

    override fun a(e: Throwable) {
        // Request or response failures end here and are only logged.
        AppLogger.e(H5_PROTOCOL_TAG, "base", "UploadInfo", "请求失败", e)
    }

    override fun e_() {

    }

}
