/*
 * Reads the device API level once, into a constant, when the class loads.
 */
package util;

import android.os.Build;

public abstract class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
