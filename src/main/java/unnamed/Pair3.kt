package unnamed

import java.io.Serializable

/**
 * equals and hashCode use both fields. toString gives, for example, "(1, 2)".
 */
data class Pair3<A, B>(val first: A, val second: B) : Serializable {

    override fun toString(): String {
        return "(" + this.first + ", " + this.second + ')'
    }
}
