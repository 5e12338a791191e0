/*
 * Declares the Room queries on the channel table: a bulk insert that replaces on conflict, a full
 * wipe, a lookup by server identifier, a list of channels whose deleted flag is 0, and a count
 * that includes deleted rows.
 */
package com.elvavo.qa.database;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChannelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long[] insertAll(List<Channel> channels);

    @Query("DELETE FROM channel")
    void deleteAll();

    @Nullable
    @Query("SELECT * FROM channel WHERE server_id = :server_id")
    Channel getChannelForID(String server_id);

    @Query("SELECT * FROM channel WHERE deleted = 0")
    List<Channel> getAll();

    @Query("SELECT COUNT(*) FROM channel")
    int channelCount();
}
