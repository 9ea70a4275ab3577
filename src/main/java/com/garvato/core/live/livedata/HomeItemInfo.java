package com.garvato.core.live.livedata;

/**
 * One live entry of the home list, as the list data delivers it.
 */
public class HomeItemInfo {
    public long uid;
    public long sid;
    public long ssid;
    public long tpl;
    public int type;
    public String token;
    public String thumb;
    public String thumb2;
    public String pic;
}
