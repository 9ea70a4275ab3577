/*
 * Bundles a list of SlipChannelInfo entries with request fields that describe where the list came
 * from, such as serv type, module id, biz, search keywords or a chosen location, and passes them
 * between components as a Parcelable. Each constructor fills only its own subset of fields, and
 * the rest keep Java defaults of null or 0.
 */
package com.garvato.core.channel.slipchannel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SlipParam implements Parcelable{

    public static final String DEFAULT_LOCATION = "附近";
    public List<SlipChannelInfo> slipChannelInfos;
    public int servType;
    public int moduleId;
    public String biz;
    public String subBiz;
    public int recommend;
    public String tag;
    public String keyWords;
    public String searchType;
    public String selLocation;

    public SlipParam() {
    }

    public SlipParam(List<SlipChannelInfo> slipChannelInfos, int servType, int moduleId, String biz, String subBiz,
                     int recommend, String tag) {
        // Copies the entries into a new list so later changes to the caller's list do not reach
        // this object; a null argument throws NullPointerException.
        this.slipChannelInfos = new ArrayList<>();
        this.slipChannelInfos.addAll(slipChannelInfos);
        this.servType = servType;
        this.moduleId = moduleId;
        this.biz = biz;
        this.subBiz = subBiz;
        this.recommend = recommend;
        this.tag = tag;
    }

    /**
     * Chains to the list-only constructor, so the list is copied before selLocation is set.
     */
    public SlipParam(List<SlipChannelInfo> slipChannelInfos, String selLocation) {
        this(slipChannelInfos);
        this.selLocation = selLocation;
    }

    public SlipParam(List<SlipChannelInfo> slipChannelInfos) {
        this.slipChannelInfos = new ArrayList<>();
        this.slipChannelInfos.addAll(slipChannelInfos);
    }

    /**
     * Leaves slipChannelInfos null; writeTypedList then records a null list, and the Parcel
     * constructor reads it back as null.
     */
    public SlipParam(String keyWords, String searchType) {
        this.keyWords = keyWords;
        this.searchType = searchType;
    }

    /**
     * Like the keyword constructor, this leaves the list, tag and search fields null.
     */
    public SlipParam(int servType, int moduleId, String biz, String subBiz, int recommend) {
        this.servType = servType;
        this.moduleId = moduleId;
        this.biz = biz;
        this.subBiz = subBiz;
        this.recommend = recommend;
    }

    /**
     * The field order here must match writeToParcel exactly.
     */
    protected SlipParam(Parcel in) {
        slipChannelInfos = in.createTypedArrayList(SlipChannelInfo.CREATOR);
        servType = in.readInt();
        moduleId = in.readInt();
        biz = in.readString();
        subBiz = in.readString();
        recommend = in.readInt();
        tag = in.readString();
        keyWords = in.readString();
        searchType = in.readString();
        selLocation = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSlipChannelInfos(List<SlipChannelInfo> slipChannelInfos) {
        // Uses the same copy as the constructors: the field gets a new list and never shares the
        // caller's list.
        this.slipChannelInfos = new ArrayList<>();
        this.slipChannelInfos.addAll(slipChannelInfos);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(slipChannelInfos);
        dest.writeInt(servType);
        dest.writeInt(moduleId);
        dest.writeString(biz);
        dest.writeString(subBiz);
        dest.writeInt(recommend);
        dest.writeString(tag);
        dest.writeString(keyWords);
        dest.writeString(searchType);
        dest.writeString(selLocation);
    }

    public static final Creator<SlipParam> CREATOR = new Creator<SlipParam>() {
        @Override
        public SlipParam createFromParcel(Parcel in) {
            return new SlipParam(in);
        }

        @Override
        public SlipParam[] newArray(int size) {
            return new SlipParam[size];
        }
    };
}
