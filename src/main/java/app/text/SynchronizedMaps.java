/*
 * Creates an empty HashMap wrapped so that each single call on it locks one shared monitor.
 */
package app.text;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SynchronizedMaps {
    public static Map newMap() {
        // Only single calls are synchronized. Iterating over keySet, values or entrySet needs a
        // synchronized block on the returned map, and check-then-put sequences are not atomic
        // unless the caller holds that lock. Null keys and values are allowed, as in HashMap.
        return Collections.synchronizedMap(new HashMap<>());
    }
}
