package f.a.r1

import f.a.a.t_2

/**
 * Markers for the locked and unlocked states.
 */
object b {
    /**
     * Exposed as a static field; created once when this object first loads.
     */
    @JvmField val a = t_2("LOCKED")
    /**
     * A separate instance from the locked marker, created at the same time.
     */
    @JvmField val b = t_2("UNLOCKED")
}
