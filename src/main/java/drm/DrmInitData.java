/*
 * Parcels a single scheme string: writeToParcel writes it and CREATOR reads one string back, so
 * the two must change together when fields are added. describeContents reports no file
 * descriptors.
 */
package drm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The DRM scheme a format is protected with.
 */
public final class DrmInitData implements Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new Parcelable.Creator<DrmInitData>() {
        @Override
        public DrmInitData createFromParcel(Parcel in) {
            return new DrmInitData(in.readString());
        }

        @Override
        public DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };

    public final String schemeType;

    public DrmInitData(String schemeType) {
        this.schemeType = schemeType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeType);
    }
}
