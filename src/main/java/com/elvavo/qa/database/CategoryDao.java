/*
 * Room access to stored categories. getAll gives the form only rows not marked deleted, while
 * categoryCount counts every row, deleted ones included.
 */
package com.elvavo.qa.database;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CategoryDao {
    /**
     * A category whose server_id is already stored replaces the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long[] insertAll(List<Category> categories);

    @Query("DELETE FROM category")
    void deleteAll();

    /**
     * Null when no row has that server_id; the unique index allows at most one match.
     */
    @Nullable
    @Query("SELECT * FROM category WHERE server_id = :server_id")
    Category getCategoryForID(String server_id);

    @Query("SELECT * FROM category WHERE deleted = 0")
    List<Category> getAll();

    @Query("SELECT COUNT(*) FROM category")
    int categoryCount();
}
