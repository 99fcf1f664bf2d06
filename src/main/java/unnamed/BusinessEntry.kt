/*
 * Mutable holder that UploadInfoReporter fills from URI parameters and encodes as JSON; every
 * string defaults to empty.
 */
package unnamed

data class BusinessEntry(
    var actionType: Int = 0,
    var callBack: String? = "",
    var type: String? = "",
    var returnCode: String? = "",
    var message: String? = "",
    var refetch: String? = "",
    var productName: String? = "",
    var businessCode: String? = "",
    var operateCode: String? = ""
)
