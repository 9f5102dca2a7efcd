/*
 * Serves as a MatchResult-to-String transform, such as one passed to Regex.replace, that turns a
 * "-" match into "/" and returns any other match unchanged.
 */
package app.util

class DashSlashMapper(@JvmField val mode: Int) : Function1<MatchResult, String> {
    companion object {
        @JvmField
        val PASS_THROUGH: DashSlashMapper = DashSlashMapper(1)

        @JvmField
        val SLASH_FOR_DASH: DashSlashMapper = DashSlashMapper(0)
    }

    override fun invoke(match: MatchResult): String {
        // The mode only decides whether to throw, so modes 0 and 1 behave the same. For example,
        // "-" becomes "/" and "12" stays "12".
        return if (mode != 0 && mode != 1) throw NullPointerException() else when {
            match.value == "-" -> "/"
            else -> match.value
        }
    }
}
