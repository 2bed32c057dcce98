package com.ObraRel.Damj_Sowar_2019.dezgo.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.IapPreviewItem;

import java.util.List;

import io.reactivex.Single;

/**
 * getAll runs its query when subscribed; insertAll and deleteAll block.
 */
@Dao
public interface IapPreviewDao {
    /**
     * In insertion order, which is the order of the synced JSON list.
     */
    @Query("SELECT * FROM iap_previews ORDER BY id ASC")
    Single<List<IapPreviewItem>> getAll();

    /**
     * Items with id 0 get a key assigned by Room.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<IapPreviewItem> items);

    @Query("DELETE FROM iap_previews")
    void deleteAll();
}
