package f.a.r1

/**
 * Accepts a single value.
 */
interface a {
    /**
     * Receives one value, which may be null.
     */
    fun a(value: Any?)
}
