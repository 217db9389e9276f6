/*
 * Has no members; loading the class builds a weak-keyed set and keeps no reference to it.
 */
package app.gms.api;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ConnectionUtils {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
