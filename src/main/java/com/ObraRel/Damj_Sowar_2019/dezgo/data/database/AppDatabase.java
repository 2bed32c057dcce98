/*
 * Room database with one table for each of the six entity classes and one abstract accessor for
 * each table's DAO; Room generates the subclass that implements them. Converters is registered for
 * the whole database, so a List<String> field in any of these entities is stored as a single JSON
 * string column.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ArtProcessDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.IapPreviewDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ArtProcess;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ExploreItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.IapPreviewItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.StyleItem;

/**
 * Built once in AppModule under the name "app_database". There are no migrations; a version change
 * drops and recreates every table.
 */
@Database(
        entities = {
                ExploreItem.class,
                ModelItem.class,
                StyleItem.class,
                ArtProcess.class,
                GeneratedImage.class,
                IapPreviewItem.class
        },
        version = 1,
        exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    // Room fills in each accessor in the generated subclass, so DAOs are obtained from the
    // database instance rather than built directly.
    public abstract ExploreDao exploreDao();

    public abstract ModelDao modelDao();

    public abstract StyleDao styleDao();

    public abstract ArtProcessDao artProcessDao();

    public abstract GeneratedImageDao generatedImageDao();

    public abstract IapPreviewDao iapPreviewDao();
}
