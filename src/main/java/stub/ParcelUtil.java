/*
 * Parcel helpers: a typed read guarded by a leading null marker, and a check that throws when
 * bytes remain unread.
 */
package stub;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtil {
    /**
     * A leading 0 means null; otherwise the creator reads the object.
     */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void enforceFullyRead(Parcel parcel) {
        // dataAvail counts the bytes between the read position and the end; any left over means
        // the reader consumed less than was written.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
