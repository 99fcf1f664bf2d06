package unnamed

/**
 * The feedback server's answer to feedback/add: a result code (0 when the entry was stored) and
 * its message. FeedbackCallback takes any answer as success.
 */
class FeedbackResponse {
    var code: Int = 0
    var msg: String? = null
}
