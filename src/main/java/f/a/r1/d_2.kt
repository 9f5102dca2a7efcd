package f.a.r1

import kotlin.reflect.jvm.internal.impl.types.typeUtil.v1

object d_2 {
    /**
     * Exposed as a static field and always zero.
     */
    @JvmField
    val a = 0

    /**
     * Runs once, on first access to this object; the call's result is discarded.
     */
    init {
        // The result is not kept
        v1("kotlinx.coroutines.semaphore.segmentSize", 16)
    }
}
