/*
 * Holds one named point with a numeric rank, parcelled as the name and then the rank, and serves
 * as the element type of LocationCache's poi list.
 */
package com.garvato.core.foundation;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationCachePoi implements Parcelable {

    public String mName;
    public double mRank;

    public LocationCachePoi() {

    }

    /**
     * Reads mName and then mRank, matching writeToParcel; both sides must keep this order.
     */
    protected LocationCachePoi(Parcel in) {
        mName = in.readString();
        mRank = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeDouble(mRank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationCachePoi> CREATOR = new Creator<LocationCachePoi>() {
        @Override
        public LocationCachePoi createFromParcel(Parcel in) {
            return new LocationCachePoi(in);
        }

        @Override
        public LocationCachePoi[] newArray(int size) {
            return new LocationCachePoi[size];
        }
    };

    @Override
    public String toString() {
        // Gives the text that LocationCache.toString shows for each poi, through the list's own
        // toString.
        return "LocationCachePoi{" +
                "mName='" + mName + ",mRank='" +mRank + '}';

    }
}
