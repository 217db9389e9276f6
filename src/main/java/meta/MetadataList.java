/*
 * Parcels a string array: writeToParcel uses writeStringArray and CREATOR rebuilds it with
 * createStringArray, which carries a null array through as null. The array is kept by reference,
 * so changes made to it later show in the list.
 */
package meta;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Metadata entries of a format, as text.
 */
public final class MetadataList implements Parcelable {
    public static final Parcelable.Creator<MetadataList> CREATOR = new Parcelable.Creator<MetadataList>() {
        @Override
        public MetadataList createFromParcel(Parcel in) {
            return new MetadataList(in.createStringArray());
        }

        @Override
        public MetadataList[] newArray(int size) {
            return new MetadataList[size];
        }
    };

    public final String[] entries;

    public MetadataList(String[] entries) {
        this.entries = entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.entries);
    }
}
