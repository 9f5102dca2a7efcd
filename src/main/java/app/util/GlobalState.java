/*
 * Static holders, shared process-wide, for a list of selected ids and a start time.
 */
package app.util;

import java.util.List;

public class GlobalState {
    public static List<Integer> selectedIds;
    public static long startTime;
}
