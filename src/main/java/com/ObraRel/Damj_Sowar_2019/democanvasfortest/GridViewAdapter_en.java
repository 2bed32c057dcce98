/*
 * Supplies a BaseAdapter grid of English fonts. Bundled fonts come from the "english_fonts" assets
 * folder. Downloaded files in the internal files directory are added when they decode and their
 * name starts with "FontEN" or contains "english". The lists of names, typefaces and local flags
 * are index-aligned. The last two are public for callers that look fonts up by grid position.
 * Cells show the full filename in its own typeface.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ObraRel.Damj_Sowar_2019.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class GridViewAdapter_en extends BaseAdapter {

    private final Context context;
    private final int layoutResourceId;
    private final ArrayList<String> fonts;
    /**
     * Same indices as fonts; true means the font came from assets.
     */
    public ArrayList<Boolean> isLocalFont;
    public ArrayList<Typeface> typeFaceArray;

    public GridViewAdapter_en(Context context, int layoutResourceId) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        fonts = new ArrayList<>();
        typeFaceArray = new ArrayList<>();
        isLocalFont = new ArrayList<>();

        loadFonts();
    }

    /**
     * Both checks are case-sensitive, so "FontEN_Sans.ttf" and "my_english.ttf" match but
     * "English.ttf" does not.
     */
    private boolean isEnglishFont(File fontFile) {
        return fontFile.getName().startsWith("FontEN") ||
                fontFile.getName().contains("english");
    }

    private boolean isValidFontFile(File file) {
        try {
            Typeface testTypeface = Typeface.createFromFile(file);
            return testTypeface != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Clears before loading so refreshes don't duplicate entries. Bundled fonts always come first.
     */
    private void loadFonts() {
        fonts.clear();
        typeFaceArray.clear();
        isLocalFont.clear();

        // Load local fonts from assets
        loadLocalFonts();

        // Load downloaded fonts
        File fontsDir = new File(context.getFilesDir().toString());
        // A null listing leaves only asset fonts. Each accepted file is decoded once as a test and
        // once to keep.
        File[] files = fontsDir.listFiles();

        if (files != null) {
            for (File file : files) {
                if (isValidFontFile(file) && isEnglishFont(file)) {
                    fonts.add(file.getName());
                    typeFaceArray.add(Typeface.createFromFile(file));
                    isLocalFont.add(false); // Downloaded font
                }
            }
        }
    }

    private void loadLocalFonts() {
        AssetManager assetManager = context.getAssets();
        try {
            // Asset names lack the folder, so it is prepended. An IOException drops all bundled
            // fonts.
            String[] fontFiles = assetManager.list("english_fonts");
            if (fontFiles != null) {
                for (String fontFile : fontFiles) {
                    Typeface typeface = Typeface.createFromAsset(assetManager,
                            "english_fonts/" + fontFile);

                    fonts.add(fontFile);
                    typeFaceArray.add(typeface);
                    isLocalFont.add(true); // Local font
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across refreshFonts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view gets its text and typeface overwritten on every call.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(layoutResourceId, parent, false);
        }

        TextView textViewFontName = convertView.findViewById(R.id.textViewFontName_en);
        textViewFontName.setText(fonts.get(position));
        textViewFontName.setTypeface(typeFaceArray.get(position));

        return convertView;
    }

    /**
     * Reloads every font and tells the grid to redraw all cells.
     */
    public void refreshFonts() {
        loadFonts();
        notifyDataSetChanged();
    }
}
