/*
 * Holds a resolved location: address parts, coordinates, a type, error fields, a time string and a
 * list of LocationCachePoi entries. It is copied between components as a Parcelable, with the
 * nested entries parcelled through their own CREATOR. isValid decides whether the cached data can
 * be used.
 */
package com.garvato.core.foundation;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationCache implements Parcelable {

    public String addr;
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public double latitude;
    public double longitude;
    public int type;
    public String timeStr;
    public int errorCode;
    public int errormsg;
    public String latelyLocationCachePoisName;//最近点的名字
    /**
     * Starts as an empty list so a fresh instance can be iterated without a null check. The Parcel
     * constructor replaces it with whatever was written, which is null if null was written.
     */
    public List<LocationCachePoi> locationCachePoisList = new ArrayList<>();

    public LocationCache() {

    }

    /**
     * Reads in the same order writeToParcel writes, so the two methods must change together.
     */
    protected LocationCache(Parcel in) {
        addr = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        street = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        type = in.readInt();
        timeStr = in.readString();
        errorCode = in.readInt();
        errormsg = in.readInt();
        latelyLocationCachePoisName = in.readString();
        locationCachePoisList = in.createTypedArrayList(LocationCachePoi.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addr);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(type);
        dest.writeString(timeStr);
        dest.writeInt(errorCode);
        dest.writeInt(errormsg);
        dest.writeString(latelyLocationCachePoisName);
        // writeTypedList stores each entry through its own writeToParcel without class names, so
        // the reader must use LocationCachePoi.CREATOR.
        dest.writeTypedList(locationCachePoisList);
    }

    /**
     * 数据是否有效
     */
    public boolean isValid() {
        // Only the city is checked: an instance with coordinates and an address but an empty city
        // counts as invalid.
        return !StringUtils.isEmpty(this.city);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationCache> CREATOR = new Creator<LocationCache>() {
        @Override
        public LocationCache createFromParcel(Parcel in) {
            return new LocationCache(in);
        }

        @Override
        public LocationCache[] newArray(int size) {
            return new LocationCache[size];
        }
    };

    @Override
    public String toString() {
        // Every field, numbers included, is shown in single quotes, and the poi list is printed
        // through each LocationCachePoi's toString.
        return "LocationCache{" +
                "addr='" + addr + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", type='" + type + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errormsg='" + errormsg + '\'' +
                ", latelyLocationCachePoisName='" + latelyLocationCachePoisName + '\'' +
                ", locationCachePoisList='" + locationCachePoisList + '\'' +
                '}';
    }
}
