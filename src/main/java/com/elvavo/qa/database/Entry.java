/*
 * Room entity for the entry table that can also be passed between Android components as a
 * Parcelable. Entries are built from a server HomeEntry, created locally through submitNewEntry,
 * or changed in place by updateEntry and updateStatus, which return this so calls can be chained.
 * The unique index on mi_data_id keeps one row per server record. Locally created rows have a null
 * serverID, and they can still coexist because SQLite treats NULLs in a unique index as distinct.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with
 * matching types.
 */
package com.elvavo.qa.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.elvavo.qa.models.HomeEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Entity(tableName = Entry.ENTRY_TABLE_NAME, indices = {@Index(value = {"mi_data_id"}, unique = true)})
public class Entry implements Parcelable {

    @Ignore
    public static final String ENTRY_TABLE_NAME="entry";

    // Local key, 0 until Room assigns one on insert. It is carried through the parcel, but neither
    // field-based constructor nor updateEntry sets it.
    @PrimaryKey(autoGenerate = true)
    private long _id;

    // Null for entries created through submitNewEntry; fromHomeEntry fills it from
    // HomeEntry.getId.
    @Nullable
    @ColumnInfo(name="mi_data_id")
    private String serverID;

    @ColumnInfo(name = "channel_id")
    private String channel_id;
    @ColumnInfo(name = "product_name")
    private String productName;
    @ColumnInfo(name="lat")
    private String lat;
    @ColumnInfo(name="long")
    private String longitude;
    @ColumnInfo(name="outlet_name")
    private String outletName;
    // Holds Unix seconds as text; getEditDate appends three zeros to turn it into milliseconds.
    @ColumnInfo(name="timestamp")
    private String timestamp; //unix
    @ColumnInfo(name="date_of_launch")
    private String dateOfLaunch;
    @ColumnInfo(name="category")
    private String category;
    @ColumnInfo(name="category_id")
    private String categoryId;
    @ColumnInfo(name="type_of_pack")
    private String typeOfPack;
    @ColumnInfo(name="sku")
    private String sku;
    @ColumnInfo(name="whats_new")
    private String whatsNew;
    @ColumnInfo(name="company")
    private String company;
    @Nullable
    @ColumnInfo(name="created_user_id")
    private String createdUserId;
    @ColumnInfo(name="edited_by")
    private String editedBy;
    // Tracks upload state alongside status; fromHomeEntry sets it true exactly when the derived
    // status is 0.
    @ColumnInfo(name="submitted")
    private boolean submitted;
    // 0 or 1 when built by fromHomeEntry; updateStatus and setStatus accept any int.
    @ColumnInfo(name="status")
    private int status;
    @ColumnInfo(name="remark")
    private String remark;
    @ColumnInfo(name="location")
    private String location;
    @ColumnInfo(name="name_of_initiator")
    private String nameOfInitiator;
    @ColumnInfo(name="main_id")
    private String mainId;
    @ColumnInfo(name="ref_id")
    private String refId;
    @ColumnInfo(name="channel_name")
    private String channelName;
    @ColumnInfo(name="pdf_link")
    private String pdfLink;
    // Path of a locally stored PDF. fromHomeEntry and submitNewEntry pass null and updateEntry
    // leaves it unchanged, so it changes only through setLocalPDF or the parcel.
    @Nullable
    @ColumnInfo(name="local_pdf_link")
    private String localPDF;
    // Boxed so the column can hold NULL. getDesignationId reports null as 0 and the parcel stores
    // that 0, so a null does not survive a round trip.
    @Nullable
    @ColumnInfo(name="designation_id")
    private Integer designationId;
    @ColumnInfo(name="mi_unique_no")
    private String miUniqueNo;

    // Shared formatter for getEditDate, fixed to day-month-year order in the default locale at
    // class load.
    @Ignore
    private static final SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    // The designation id arrives as an int and is boxed, so entries built here never have a null
    // designation; _id stays 0 for Room to assign.
    public Entry(String nameOfInitiator, String channel_id,String productName, String location,String lat,String longitude, String outletName,
                 String dateOfLaunch, String category, String categoryId, String sku, String typeOfPack,String whatsNew, String company, String remark,
                 int status, String editedBy, String timestamp, boolean submitted, @Nullable String createdUserId, @Nullable String serverID, String mainId, String refId, String channelName, String pdfLink, @Nullable String localPDF,int designationId,String miUniqueNo) {

        this.nameOfInitiator =nameOfInitiator;
        this.channel_id = channel_id;
        this.productName = productName;
        this.location = location;
        this.lat = lat;
        this.longitude = longitude;
        this.outletName = outletName;
        this.dateOfLaunch = dateOfLaunch;
        this.category = category;
        this.categoryId = categoryId;
        this.sku = sku;
        this.typeOfPack = typeOfPack;
        this.whatsNew = whatsNew;
        this.company = company;
        this.remark = remark;
        this.serverID = serverID;
        this.status = status;
        this.editedBy = editedBy;
        this.timestamp = timestamp;
        this.submitted = submitted;
        this.createdUserId = createdUserId;
        this.mainId = mainId;
        this.refId = refId;
        this.channelName = channelName;
        this.pdfLink=pdfLink;
        this.localPDF = localPDF;
        this.designationId=designationId;
        this.miUniqueNo=miUniqueNo;
    }

    // Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
    // every later value into the wrong field. The submitted flag is rebuilt from an int, where any
    // non-zero value means true.
    public Entry(Parcel in) {
        _id = in.readLong();
        nameOfInitiator = in.readString();
        channel_id = in.readString();
        productName = in.readString();
        location = in.readString();
        lat = in.readString();
        longitude = in.readString();
        outletName = in.readString();
        dateOfLaunch = in.readString();
        category = in.readString();
        categoryId = in.readString();
        sku = in.readString();
        typeOfPack = in.readString();
        whatsNew = in.readString();
        company = in.readString();
        remark = in.readString();
        serverID = in.readString();
        status = in.readInt();
        editedBy = in.readString();
        timestamp = in.readString();
        submitted = in.readInt() != 0;
        createdUserId = in.readString();
        mainId = in.readString();
        refId = in.readString();
        channelName = in.readString();
        pdfLink=in.readString();
        localPDF=in.readString();
        designationId =in.readInt();
        miUniqueNo =in.readString();
    }

    // Required by Parcelable so the framework can rebuild Entry objects and arrays from a Parcel.
    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            return new Entry(in);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    // Maps a server HomeEntry onto a new, unsaved Entry with _id 0 and no local PDF. The user name
    // fills both the initiator and editedBy fields, and getCreatedBy goes into createdUserId.
    public static Entry fromHomeEntry(HomeEntry homeEntry) {
        String name = homeEntry.getUserName();
        String channelId = homeEntry.getChannelId();
        String productName = homeEntry.getProductName();
        String location = homeEntry.getLocation();
        String lat = homeEntry.getLatitude();
        String lng = homeEntry.getLongitude();
        String outlet = homeEntry.getOutletName();
        String dateOfLaunch = homeEntry.getDateOfLaunch();
        String cat = homeEntry.getCategoryName();
        String catId = homeEntry.getCategoryId();
        String sku = homeEntry.getSku();
        String typeOfPack = homeEntry.getTypeOfPack();
        String wn = homeEntry.getWhatsNew();
        String company = homeEntry.getCompany();
        String remark = homeEntry.getRemark();
        String serverId = homeEntry.getId();

        // The server flag is inverted into the local status: "1" gives status 0 and any other
        // number gives 1. A null or non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        int status = Integer.parseInt(homeEntry.getSubmittedStatus());
        if (status == 1) {
            status = 0;
        } else {
            status = 1;
        }

        String createdBy = homeEntry.getCreatedBy();
        String editedBy = homeEntry.getUserName();
        String timeStamp = homeEntry.getCreatedTimestamp();
        String mainId = homeEntry.getMainId();
        String refId = homeEntry.getRefId();
        String channelName = homeEntry.getChannelName();
        String pdfLink = homeEntry.getPdfLink();
        int designationId = homeEntry.getDesignationId();
        String miUniqueNo =homeEntry.getMiUniqueNo();
        // (status ^ 1) != 0 is true only for status 0, so submitted is true exactly when the
        // server flag was "1": flag "1" gives status 0, then 0 ^ 1 = 1, so true; flag "0" gives
        // status 1, then 1 ^ 1 = 0, so false.
        return new Entry(name, channelId, productName, location, lat, lng, outlet, dateOfLaunch, cat, catId, sku, typeOfPack,
                wn, company, remark, status, editedBy, timeStamp, (status ^ 1) != 0, createdBy, serverId, mainId, refId, channelName, pdfLink, null,designationId,miUniqueNo);
    }

    // Changes only status and leaves submitted alone; returns this for chaining.
    public Entry updateStatus(int status) {
        this.status = status;
        return this;
    }

    // Overwrites every mapped field except _id and localPDF in place and returns this, so a loaded
    // entry keeps its row key and any local PDF path.
    public Entry updateEntry(String nameOfInitiator, String channel_id, String productName, String location, String lat, String longitude, String outletName,
                             String dateOfLaunch, String category, String categoryId, String sku, String typeOfPack, String whatsNew, String company,
                             String remark, String serverID, int status, String editedByUserID, String timestamp, boolean isSubmitted, String createderUserID,
                             String mainId, String refId, String channelName, String pdfLink,int designationId,String miUniqueNo){

        this.nameOfInitiator =nameOfInitiator;
        this.channel_id = channel_id;
        this.productName = productName;
        this.location = location;
        this.lat = lat;
        this.longitude = longitude;
        this.outletName = outletName;
        this.dateOfLaunch = dateOfLaunch;
        this.category = category;
        this.categoryId = categoryId;
        this.sku = sku;
        this.typeOfPack = typeOfPack;
        this.whatsNew = whatsNew;
        this.company = company;
        this.remark = remark;
        this.serverID = serverID;
        this.status = status;
        this.editedBy = editedByUserID;
        this.timestamp = timestamp;
        this.submitted = isSubmitted;
        this.createdUserId = createderUserID;
        this.mainId = mainId;
        this.refId = refId;
        this.channelName = channelName;
        this.pdfLink=pdfLink;
        this.designationId = designationId;
        this.miUniqueNo=miUniqueNo;
        return this;
    }

    // Leaves this object untouched and returns a new Entry with _id 0, a null serverID, submitted
    // false and a null localPDF.
    public Entry submitNewEntry(String nameOfInitiator, String channel_id, String productName, String location, String lat, String lng, String outletName,
                                String dateOfLaunch, String category, String diff_category_id, String sku, String typeOfPack, String whatsNew, String company,
                                String remark, String createderUserID, int status,String editedBy, String timestamp, boolean canBeUploaded,
                                String uploadUri, String mainId, String refId, String channelName, String pdfLink,int designationId,String miUniqueNo) {

        return new Entry(nameOfInitiator, channel_id, productName, location, lat, lng, outletName, dateOfLaunch,
                category, diff_category_id, sku, typeOfPack, whatsNew, company, remark
                ,  status, editedBy, timestamp, false, uploadUri, null, mainId, refId, channelName, pdfLink, null,designationId,miUniqueNo );
    }

    // Returns an empty string instead of null so callers can display or compare it without a null
    // check; getChannelName does the same.
    public String getCategory() {
        return category==null?"":category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getChannelName() {
        return channelName==null?"":channelName;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCompany() {
        return company;
    }

    @Nullable
    public String getCreatedUserId() {
        return createdUserId;
    }

    public String getDateOfLaunch() {
        return dateOfLaunch;
    }

    // Returns 0 when the column is null; writeToParcel relies on this because Parcel.writeInt
    // needs a primitive int.
    public Integer getDesignationId() {
        return designationId==null?0:designationId;
    }

    // Builds milliseconds by appending "000" to the seconds string, so "1500000000" becomes
    // 1500000000000, then formats the result as dd-MM-yyyy. A null timestamp becomes the text
    // "null000", and it throws NumberFormatException from Long.parseLong, as any non-numeric value
    // does.
    public String getEditDate() {
        Date date = new Date(Long.parseLong(timestamp+"000"));
        return df2.format(date);
    }

    public String getEditedBy() {
        return editedBy;
    }

    public String getLat() {
        return lat;
    }
    @Nullable
    public String getLocalPDF() {
        return localPDF;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMainId() {
        return mainId;
    }

    public String getNameOfInitiator() {
        return nameOfInitiator;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getProductName() {
        return productName;
    }

    public String getRefId() {
        return refId;
    }

    public String getRemark() {
        return remark;
    }

    @Nullable
    public String getServerID() {
        return serverID;
    }

    public String getSku() {
        return sku;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTypeOfPack() {
        return typeOfPack;
    }

    public String getWhatsNew() {
        return whatsNew;
    }

    public long get_id() {
        return _id;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreatedUserId(@Nullable String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public void setDateOfLaunch(String dateOfLaunch) {
        this.dateOfLaunch = dateOfLaunch;
    }

    public void setDesignationId(@Nullable Integer designationId) {
        this.designationId = designationId;
    }

    public void setEditedBy(String editedBy) {
        this.editedBy = editedBy;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLocalPDF(@Nullable  String localPDF) {
        this.localPDF = localPDF;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setNameOfInitiator(String nameOfInitiator) {
        this.nameOfInitiator = nameOfInitiator;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServerID(@Nullable String serverID) {
        this.serverID = serverID;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTypeOfPack(String typeOfPack) {
        this.typeOfPack = typeOfPack;
    }

    public void setWhatsNew(String whatsNew) {
        this.whatsNew = whatsNew;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    @Nullable
    public String getMiUniqueNo() {
        return miUniqueNo;
    }

    public void setMiUniqueNo(String miUniqueNo) {
        this.miUniqueNo = miUniqueNo;
    }

    // No file descriptors are written, so no content flags are reported.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes fields in the order the Parcel constructor reads them; a new field must go in at the
    // same position on both sides.
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeString(nameOfInitiator);
        dest.writeString(channel_id);
        dest.writeString(productName);
        dest.writeString(location);
        dest.writeString(lat);
        dest.writeString(longitude);
        dest.writeString(outletName);
        dest.writeString(dateOfLaunch);
        dest.writeString(category);
        dest.writeString(categoryId);
        dest.writeString(sku);
        dest.writeString(typeOfPack);
        dest.writeString(whatsNew);
        dest.writeString(company);
        dest.writeString(remark);
        dest.writeString(serverID);
        dest.writeInt(status);
        dest.writeString(editedBy);
        dest.writeString(timestamp);
        // submitted is written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(submitted ? 1 : 0);
        dest.writeString(createdUserId);
        dest.writeString(mainId);
        dest.writeString(refId);
        dest.writeString(channelName);
        dest.writeString(pdfLink);
        dest.writeString(localPDF);
        // Written through getDesignationId so a null column value is sent as 0 instead of failing
        // on unboxing.
        dest.writeInt(getDesignationId());
        dest.writeString(miUniqueNo);
    }

}
