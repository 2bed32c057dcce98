/*
 * Builds a RecyclerView list of English fonts. Bundled fonts come first, from the assets folder
 * "english_fonts". After them come files in the app's internal files directory that decode as a
 * Typeface and that FontUtils.getFontLang reports as "english". Names, typefaces and local flags
 * sit in parallel lists filled by loadFonts. refreshFonts reloads them and redraws the list. Rows
 * use row_grid_en, and a tap hands the full filename, local flag and typeface to the listener.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts.FontUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EnglishFontAdapter extends RecyclerView.Adapter<EnglishFontAdapter.ViewHolder> {

    private Context context;
    /**
     * These three lists share indices: position i in each refers to one font, and all of them are
     * appended together.
     */
    private List<String> fonts;
    private List<Boolean> isLocalFont;
    private List<Typeface> typeFaceArray;
    private OnFontClickListener onFontClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_grid_en, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Strips every ".ttf" and ".otf" from the displayed text, so "Roboto.otf" shows as
        // "Roboto". The callback still gets the original filename.
        String fontName = fonts.get(position).replace(".ttf", "").replace(".otf", "");
        holder.textViewFontName.setText(fontName);
        holder.textViewFontName.setTypeface(typeFaceArray.get(position));

        holder.itemView.setOnClickListener(view -> {
            if (onFontClickListener != null) {
                onFontClickListener.onFontClick(fonts.get(position),
                        isLocalFont.get(position),
                        typeFaceArray.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    /**
     * loadFonts runs synchronously here, so construction blocks until every bundled and downloaded
     * font has been decoded.
     */
    public EnglishFontAdapter(Context context, OnFontClickListener listener) {
        this.context = context;
        this.onFontClickListener = listener;
        fonts = new ArrayList<>();
        typeFaceArray = new ArrayList<>();
        isLocalFont = new ArrayList<>();
        loadFonts();
    }

    /**
     * Only an exact "english" tag from FontUtils, keyed on the file name, qualifies. A null tag
     * yields false.
     */
    private boolean isEnglishFont(File fontFile) {
        String fontLang = FontUtils.getFontLang(context, fontFile.getName());
        return "english".equals(fontLang);
    }

    /**
     * Any exception during the trial decode marks the file as unusable instead of letting it reach
     * the list.
     */
    private boolean isValidFontFile(File file) {
        try {
            Typeface typeface = Typeface.createFromFile(file);
            return typeface != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Clears before loading so repeated refreshes don't duplicate entries. Bundled fonts always
     * precede downloaded ones.
     */
    private void loadFonts() {
        fonts.clear();
        typeFaceArray.clear();
        isLocalFont.clear();

        // Load local fonts first
        loadLocalFonts();

        // Load downloaded fonts
        File fontsDir = context.getFilesDir();
        // A null listing leaves only the asset fonts. Accepted files are decoded once to test them
        // and again to store the typeface.
        File[] files = fontsDir.listFiles();

        if (files != null) {
            for (File file : files) {
                // The language lookup is reached only for files that already decoded successfully.
                if (isValidFontFile(file) && isEnglishFont(file)) {
                    fonts.add(file.getName());
                    typeFaceArray.add(Typeface.createFromFile(file));
                    isLocalFont.add(false);
                }
            }
        }
    }

    private void loadLocalFonts() {
        AssetManager assetManager = context.getAssets();
        try {
            // Asset names come back without the folder, hence the "english_fonts/" prefix. An
            // IOException drops all bundled fonts but not downloaded ones.
            String[] fontFiles = assetManager.list("english_fonts");
            if (fontFiles != null) {
                for (String fontFile : fontFiles) {
                    // Use the actual font filename for typeface creation
                    Typeface typeface = Typeface.createFromAsset(assetManager,
                            "english_fonts/" + fontFile);

                    fonts.add(fontFile);
                    typeFaceArray.add(typeface);
                    isLocalFont.add(true);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewFontName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewFontName = itemView.findViewById(R.id.textViewFontName_en);
        }
    }

    public interface OnFontClickListener {
        void onFontClick(String fontName, boolean isLocal, Typeface typeface);
    }

    /**
     * Rebuilds all three lists and signals a full change, since item positions may no longer
     * match.
     */
    public void refreshFonts() {
        loadFonts();
        notifyDataSetChanged();
    }
}
