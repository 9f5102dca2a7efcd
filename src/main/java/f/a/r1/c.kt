package f.a.r1

/**
 * A resource that can be released.
 */
interface c {
    /**
     * Called when the holder no longer needs what this implementer keeps.
     */
    fun release()
}
