/*
 * Describes one channel entry that can be filled from JSON through its Gson names and passed
 * between Android components as a Parcelable. Instances are built from a HomeItemInfo, from
 * explicit ids or from a Parcel. Equality and hashing look only at uid and ssid, so entries that
 * differ in sid, tpl, type, token or thumb still match in sets and lists.
 */
package com.garvato.core.channel.slipchannel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garvato.core.live.livedata.HomeItemInfo;

public class SlipChannelInfo implements Parcelable {

    @SerializedName("uid") public final long uid;
    @SerializedName("sid") public final long sid;
    @SerializedName("ssid") public final long ssid;
    public final long tpl;
    @SerializedName("type") public final int liveType;
    @SerializedName("token") public String token;
    @SerializedName("img") public String thumb;

    /**
     * No constructor sets this except the Parcel one, so it starts false; it crosses the parcel as
     * 1 or 0.
     */
    public boolean watched;

    @Override
    public String toString() {
        return "SlipChannelInfo{" +
                "uid=" + uid +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", tpl=" + tpl +
                ", liveType=" + liveType +
                ", token=" + token +
                ", thumb=" + thumb +
                '}';
    }

    /**
     * Uses the first non-null of thumb, thumb2 and pic for the thumb; for example, with thumb null
     * and thumb2 set, thumb2 is used. info must not be null.
     */
    public SlipChannelInfo(HomeItemInfo info) {
        this(info.uid, info.sid, info.ssid, info.tpl, info.type, info.token);
        thumb = info.thumb != null ? info.thumb : (info.thumb2 != null ? info.thumb2 : info.pic);
    }

    public SlipChannelInfo(long yyId, long sid, long ssId, long tpl) {
        this(yyId, sid, ssId, tpl, 0, "");
    }

    /**
     * Sets each field itself instead of chaining because it also stores a thumb, which the chained
     * constructors leave null; liveType becomes 0 and token an empty string.
     */
    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, String thumb) {
        this.uid = uid;
        this.sid = sid;
        this.ssid = ssid;
        this.tpl = tpl;
        liveType = 0;
        token = "";
        this.thumb = thumb;
    }

    public SlipChannelInfo(long yyId, long sid, long ssId, long tpl, int liveType) {
        this(yyId, sid, ssId, tpl, liveType, "");
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, int liveType, String token) {
        this.uid = uid;
        this.sid = sid;
        this.ssid = ssid;
        this.tpl = tpl;
        this.liveType = liveType;
        this.token = token;

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    public SlipChannelInfo(Parcel in) {
        uid = in.readLong();
        sid = in.readLong();
        ssid = in.readLong();
        tpl = in.readLong();
        liveType = in.readInt();
        token = in.readString();
        thumb = in.readString();
        watched = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeLong(sid);
        dest.writeLong(ssid);
        dest.writeLong(tpl);
        dest.writeInt(liveType);
        // A null token is written as an empty string, so after a round trip through a Parcel the
        // token is never null.
        dest.writeString(token == null ? "" : token);
        dest.writeString(thumb);
        dest.writeInt(watched ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SlipChannelInfo) {
            SlipChannelInfo o = (SlipChannelInfo) obj;
            return this == o || uid == o.uid && ssid == o.ssid;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (int) (uid ^ (uid >>> 32));
        result = 31 * result + (int) (ssid ^ (ssid >>> 32));
        return result;
    }

    public static final Parcelable.Creator<SlipChannelInfo> CREATOR = new Creator<SlipChannelInfo>() {
        @Override
        public SlipChannelInfo[] newArray(int size) {
            return new SlipChannelInfo[size];
        }

        @Override
        public SlipChannelInfo createFromParcel(Parcel source) {
            return new SlipChannelInfo(source);
        }
    };
}
