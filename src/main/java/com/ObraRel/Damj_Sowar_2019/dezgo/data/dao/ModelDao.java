package com.ObraRel.Damj_Sowar_2019.dezgo.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;

import java.util.List;

/**
 * Every method blocks; callers run them on a background thread.
 */
@Dao
public interface ModelDao {
    @Query("SELECT * FROM models")
    List<ModelItem> getAll();

    /**
     * Matches the string modelId column, not the integer id. Returns null when no row matches.
     */
    @Query("SELECT * FROM models WHERE modelId = :modelId LIMIT 1")
    ModelItem getModelById(String modelId);

    /**
     * A row whose id is already stored replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ModelItem> models);

    @Query("DELETE FROM models")
    void deleteAll();
}
