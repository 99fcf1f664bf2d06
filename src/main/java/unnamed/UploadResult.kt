/*
 * Response body with a nullable code and message, both defaulting to null.
 */
package unnamed

data class UploadResult(val code: String? = null, val message: String? = null)
