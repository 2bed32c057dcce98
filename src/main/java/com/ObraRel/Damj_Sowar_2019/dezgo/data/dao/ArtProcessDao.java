package com.ObraRel.Damj_Sowar_2019.dezgo.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ArtProcess;

import java.util.List;

import io.reactivex.Single;

/**
 * getAll runs its query when subscribed; insertAll and deleteAll block.
 */
@Dao
public interface ArtProcessDao {
    /**
     * In id order, which is the order of the synced JSON list.
     */
    @Query("SELECT * FROM art_processes ORDER BY id ASC")
    Single<List<ArtProcess>> getAll();

    /**
     * A row whose id is already stored replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ArtProcess> processes);

    @Query("DELETE FROM art_processes")
    void deleteAll();
}
