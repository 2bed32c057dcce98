/*
 * Supplies a classic BaseAdapter grid of Arabic fonts. Bundled fonts come from the assets folder
 * "arabic_fonts". Downloaded files in the internal files directory are added if they decode and
 * their name marks them as Arabic. Names, typefaces and local flags are parallel lists.
 * typeFaceArray and isLocalFont are public so callers can read them by grid position.
 * Classification here looks only at file names, and each cell shows the full filename in that
 * font.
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

public class GridViewAdapter extends BaseAdapter {

    private Context context;
    private int layoutResourceId;
    private ArrayList<String> fonts;
    /**
     * Indexed the same as fonts; true marks a bundled asset font, false a downloaded file.
     */
    public ArrayList<Boolean> isLocalFont;
    public ArrayList<Typeface> typeFaceArray;

    public GridViewAdapter(Context context, int layoutResourceId) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        fonts = new ArrayList<>();
        typeFaceArray = new ArrayList<>();
        isLocalFont = new ArrayList<>();

        // Load fonts
        loadFonts();
    }

    /**
     * The Arabic-script prefix test is case-sensitive. The "arabic" test lowercases first, so
     * "MyArabicFont.ttf" matches.
     */
    private boolean isArabicFont(File fontFile) {
        // Check if font name starts with 'الخطاط' or contains 'arabic'
        return fontFile.getName().startsWith("الخطاط") ||
                fontFile.getName().toLowerCase().contains("arabic");
    }

    /**
     * A file that throws while being decoded, such as a non-font, is rejected.
     */
    private boolean isValidFontFile(File file) {
        try {
            // Attempt to create a Typeface from the file
            Typeface testTypeface = Typeface.createFromFile(file);
            return testTypeface != null;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Clearing keeps refreshFonts from duplicating items. Asset fonts always occupy the first
     * indices.
     */
    private void loadFonts() {
        fonts.clear();
        typeFaceArray.clear();
        isLocalFont.clear();

        // Load local fonts first
        loadLocalFonts();

        // Load downloaded fonts
        File fontsDir = new File(context.getFilesDir().toString());
        // Null when the directory can't be listed, leaving only bundled fonts. Accepted files are
        // decoded twice, once to test and once to keep.
        File[] files = fontsDir.listFiles();

        if (files != null) {
            for (File file : files) {
                if (isValidFontFile(file) && isArabicFont(file)) {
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
            // Names are relative to the folder, so the prefix is re-added. An IOException skips
            // every bundled font.
            String[] fontFiles = assetManager.list("arabic_fonts");
            if (fontFiles != null) {
                for (String fontFile : fontFiles) {
                    Typeface typeface = Typeface.createFromAsset(assetManager,
                            "arabic_fonts/" + fontFile);

                    fonts.add(fontFile);
                    typeFaceArray.add(typeface);
                    isLocalFont.add(true); // Mark as local font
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
        // The id is just the position, so an id refers to a different font after a refresh changes
        // the order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as-is. Text and typeface are set on every call, so it never
        // keeps a previous font.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(layoutResourceId, parent, false);
        }

        TextView textViewFontName = convertView.findViewById(R.id.textViewFontName);
        // Shows the raw filename, extension included, unlike the RecyclerView adapters.
        textViewFontName.setText(fonts.get(position));

        // Set the typeface for preview
        textViewFontName.setTypeface(typeFaceArray.get(position));

        return convertView;
    }

    // Method to refresh fonts
    public void refreshFonts() {
        // Rebuilds the lists, then notifies the grid so it re-queries getCount and getView.
        loadFonts();
        notifyDataSetChanged();
    }
}
