/*
 * Room entity for a category from the server. The ChannelDetail constructor copies its id, name
 * and deleted flag into a new row, and CategoryDao lists only rows whose deleted value is 0.
 */
package com.elvavo.qa.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.elvavo.qa.models.ChannelDetail;
import com.elvavo.qa.other.ChannelDialogModel;

/**
 * A product category from the server, stored like Channel: server_id is unique, so an insert
 * with REPLACE puts the new row in place of a stored one with the same server_id.
 */
@Entity(tableName = Category.CATEGORY_TABLE_NAME, indices = {@Index(value = {"server_id"}, unique = true)})
public class Category implements ChannelDialogModel {

    @Ignore
    public static final String CATEGORY_TABLE_NAME="category";

    // SQLite assigns this on insert while it is 0. A REPLACE on server_id deletes the old row and
    // inserts a new one, so the replacement gets a new _id.
    @PrimaryKey(autoGenerate = true)
    private int _id;
    @ColumnInfo(name = "server_id")
    private String serverID;
    @ColumnInfo(name = "category_name")
    private String categoryName;
    // Rows with 0 are offered by getAll; rows with any other value are kept but not listed.
    @ColumnInfo(name = "deleted")
    private int deleted;

    // Room builds rows from the cursor through this constructor and the setters, because the
    // ChannelDetail constructor matches no column.
    public Category(){}

    // _id stays 0 here, so the insert assigns it.
    public Category(ChannelDetail categoryDetail){
        this.serverID=categoryDetail.getId();
        this.categoryName=categoryDetail.getName();
        this.deleted=categoryDetail.getDeleted();
    }

    public String getCategoryName() {
        return categoryName;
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

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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
