package com.ObraRel.Damj_Sowar_2019.dezgo.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.generatedImages.PromptGroup;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * All methods run their work when subscribed, on the subscriber's scheduler.
 */
@Dao
public interface GeneratedImageDao {
    /**
     * id is left at 0 by the GeneratedImage constructor, so Room assigns the next key.
     */
    @Insert
    Completable insert(GeneratedImage generatedImage);

    /**
     * One row per distinct prompt: the style and imagePath of that prompt's newest image (highest
     * id), and how many images share the prompt. Newest group first. Emits again whenever the
     * generated_images table changes.
     */
    @Query("SELECT g.prompt AS prompt, g.style AS style, t.count AS count, g.imagePath AS latestImagePath"
            + " FROM generated_images AS g"
            + " INNER JOIN (SELECT MAX(id) AS latestId, COUNT(*) AS count"
            + " FROM generated_images GROUP BY prompt) AS t ON g.id = t.latestId"
            + " ORDER BY g.id DESC")
    Flowable<List<PromptGroup>> getGroupedGeneratedImages();

    /**
     * Oldest first, so the newest image is the last element.
     */
    @Query("SELECT * FROM generated_images WHERE prompt = :prompt ORDER BY id ASC")
    Single<List<GeneratedImage>> getGeneratedImagesByPrompt(String prompt);
}
