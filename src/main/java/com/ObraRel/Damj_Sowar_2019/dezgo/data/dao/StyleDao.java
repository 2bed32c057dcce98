package com.ObraRel.Damj_Sowar_2019.dezgo.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.StyleItem;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The Rx methods run their query when subscribed; insertAll and deleteAll block.
 */
@Dao
public interface StyleDao {
    @Query("SELECT * FROM style_items")
    Single<List<StyleItem>> getAll();

    /**
     * Looks a style up by its display name. Completes without a value when none matches.
     */
    @Query("SELECT * FROM style_items WHERE display = :name LIMIT 1")
    Maybe<StyleItem> getStyleByName(String name);

    /**
     * The first style whose prompt text occurs in prompt as written, case included: its stored
     * prompts (the JSON text written by Converters) without the brackets and quotes, joined by
     * spaces as TextToImage appends them. A style with no prompt text, such as "No Style", is
     * skipped. Completes without a value when none matches.
     */
    @Query("SELECT * FROM style_items WHERE length(prompts) > 4"
            + " AND instr(:prompt, replace(substr(prompts, 3, length(prompts) - 4), '\",\"', ' ')) > 0 LIMIT 1")
    Maybe<StyleItem> getStyleByPrompt(String prompt);

    /**
     * A row whose id is already stored replaces the old one. An id of 0 lets Room assign one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<StyleItem> styles);

    @Query("DELETE FROM style_items")
    void deleteAll();
}
