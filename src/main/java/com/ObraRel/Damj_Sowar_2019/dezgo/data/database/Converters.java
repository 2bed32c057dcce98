package com.ObraRel.Damj_Sowar_2019.dezgo.data.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a List<String> column as one JSON array string, e.g. ["a","b"]. HTML escaping is off,
 * so characters such as ' and = are kept as written and a LIKE on the column can find them.
 */
public class Converters {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final Type LIST_TYPE = new TypeToken<List<String>>() {
    }.getType();

    @TypeConverter
    public static List<String> fromString(String value) {
        return gson.fromJson(value, LIST_TYPE);
    }

    @TypeConverter
    public static String fromList(List<String> list) {
        return gson.toJson(list);
    }
}
