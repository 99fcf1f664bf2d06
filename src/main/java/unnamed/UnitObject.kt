package unnamed

/**
 * Its toString matches the text of Kotlin's Unit, but it is a separate object and never equal to
 * Unit.
 */
object UnitObject {

    override
    fun toString(): String {
        return "kotlin.Unit"
    }
}
