/*
 * Serializable record of a typed, named BigDecimal amount over a start and end time, with a
 * remark.
 */
package unnamed

import java.io.Serializable
import java.math.BigDecimal

class AmountRecord : Serializable {
    var type = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var name = ""
    var remark = ""
    var amount: BigDecimal = BigDecimal.ZERO

}
