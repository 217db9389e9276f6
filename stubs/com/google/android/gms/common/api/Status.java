/*
 * Holds a status code, message, optional resolution intent and optional ConnectionResult, and
 * parcels them field by field, so createFromParcel must read them in the order writeToParcel
 * writes them.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionResult;

/**
 * Stand-in for the Play services Status: a code, a message, an optional resolution and an
 * optional ConnectionResult. A code of 0 or less is a success.
 */
public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            PendingIntent resolution = PendingIntent.readPendingIntentOrNullFromParcel(in);
            int result = in.readInt();
            return new Status(code, message, resolution, result < 0 ? null : new ConnectionResult(result));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int code;
    public final String message;
    public final PendingIntent resolution;
    public final ConnectionResult connectionResult;

    public Status(int code, String message, PendingIntent resolution, ConnectionResult connectionResult) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    public final boolean isSuccess() {
        return this.code <= 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        PendingIntent.writePendingIntentOrNullToParcel(this.resolution, dest);
        // A missing ConnectionResult is written as -1.
        dest.writeInt(this.connectionResult == null ? -1 : this.connectionResult.statusCode);
    }
}
