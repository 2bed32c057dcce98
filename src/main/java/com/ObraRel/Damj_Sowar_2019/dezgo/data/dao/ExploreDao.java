package com.ObraRel.Damj_Sowar_2019.dezgo.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ExploreItem;

import java.util.List;

/**
 * Every method blocks; callers run them on a background thread.
 */
@Dao
public interface ExploreDao {
    @Query("SELECT * FROM explore_items")
    List<ExploreItem> getAll();

    /**
     * The ten items with the highest favouriteCount, most favourited first.
     */
    @Query("SELECT * FROM explore_items ORDER BY favouriteCount DESC LIMIT 10")
    List<ExploreItem> getTopTen();

    /**
     * A row whose id is already stored replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ExploreItem> items);

    @Query("DELETE FROM explore_items")
    void deleteAll();
}
