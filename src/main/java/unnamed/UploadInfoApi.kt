package unnamed

interface UploadInfoApi {
    @elm
    @elw(a = "appLog/uploadInfo")
    fun uploadInfo(@elk(a = "data") data: String): dnt<UploadResult>
}
