package com.elvavo.qa.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.elvavo.qa.models.ChannelDetail;
import com.elvavo.qa.other.ChannelDialogModel;

@Entity(tableName = Channel.CHANNEL_TABLE_NAME, indices = {@Index(value = {"server_id"}, unique = true)})
public class Channel implements ChannelDialogModel {

    @Ignore
    public static final String CHANNEL_TABLE_NAME="channel";

    // Left at 0 for new objects; the insert binds 0 as NULL so SQLite assigns the next row id.
    @PrimaryKey(autoGenerate = true)
    private int _id;
    @ColumnInfo(name = "server_id")
    private String serverID;
    @ColumnInfo(name = "channel_name")
    private String channelName;
    // 0 marks a live channel; getAll returns only rows where this is 0.
    @ColumnInfo(name = "deleted")
    private int deleted;

    public Channel(){}

    public Channel(String serverID, String channelName, int deleted) {
        this.serverID = serverID;
        this.channelName = channelName;
        this.deleted = deleted;
    }

    public Channel(ChannelDetail channelDetail){
        this.serverID=channelDetail.getId();
        this.channelName=channelDetail.getName();
        this.deleted=channelDetail.getDeleted();
    }

    public String getChannelName() {
        return channelName;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getServerID() {
        return serverID;
    }

    public int get_id() {
        return _id;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
