/*
 * Builds a RecyclerView list of Arabic fonts. Bundled fonts come first, from the assets folder
 * "arabic_fonts". After them come files in the app's internal files directory that load as a
 * Typeface and that FontUtils.getFontLang reports as "arabic". Three parallel lists are kept, one
 * each for names, typefaces and local flags. loadFonts fills them from the constructor, and
 * refreshFonts rebuilds them and redraws the list. Each row shows the name in its own typeface,
 * and a tap passes the full filename, local flag and typeface to the listener.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;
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

public class ArabicFontAdapter extends RecyclerView.Adapter<ArabicFontAdapter.ViewHolder> {

    private Context context;
    /**
     * fonts, isLocalFont and typeFaceArray are parallel lists: index i in each describes the same
     * font. Every loader appends to all three together, so they always have equal sizes.
     */
    private List<String> fonts;
    private List<Boolean> isLocalFont;
    private List<Typeface> typeFaceArray;
    private OnFontClickListener onFontClickListener;

    public interface OnFontClickListener {
        void onFontClick(String fontName, boolean isLocal, Typeface typeface);
    }

    @NonNull
    @Override
    public ArabicFontAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_grid, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ArabicFontAdapter.ViewHolder holder, int position) {
        // Removes every ".ttf" and then every ".otf" in the name, so "Naskh.ttf" shows as "Naskh".
        // The listener still receives the unmodified filename.
        String fontName = fonts.get(position).replace(".ttf", "").replace(".otf", "");
        holder.textViewFontName.setText(fontName);
        holder.textViewFontName.setTypeface(typeFaceArray.get(position));

        // The click handler reads all three lists at the position given when the row was bound.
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
     * The lists must exist before loadFonts runs. Loading is synchronous, so every asset and file
     * typeface is created on the constructing thread and the adapter is full once construction
     * returns.
     */
    public ArabicFontAdapter(Context context, OnFontClickListener listener) {
        this.context = context;
        this.onFontClickListener = listener;
        fonts = new ArrayList<>();
        typeFaceArray = new ArrayList<>();
        isLocalFont = new ArrayList<>();
        loadFonts();
    }

    /**
     * Classification uses only the file name looked up through FontUtils. Only an exact "arabic"
     * counts; a null result gives false because equals is called on the literal.
     */
    private boolean isArabicFont(File fontFile) {
        String fontLang = FontUtils.getFontLang(context, fontFile.getName());
        return "arabic".equals(fontLang);
    }

    /**
     * Decodes the whole file as a probe. Any exception thrown while loading, as with a non-font
     * file, makes the result false.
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
     * Clearing first stops refreshFonts from appending duplicates. Because assets load before
     * downloads, bundled fonts always take the lowest indices.
     */
    private void loadFonts() {
        fonts.clear();
        typeFaceArray.clear();
        isLocalFont.clear();

        // Load local fonts first
        loadLocalFonts();

        // Load downloaded fonts
        File fontsDir = context.getFilesDir();
        // listFiles returns null when the directory cannot be listed, and then only the asset
        // fonts remain. Each accepted file is decoded twice, once in isValidFontFile and once when
        // it is added.
        File[] files = fontsDir.listFiles();

        if (files != null) {
            for (File file : files) {
                // The && short-circuits, so FontUtils is asked about a file's language only if the
                // file decodes as a font.
                if (isValidFontFile(file) && isArabicFont(file)) {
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
            // list returns names relative to the folder, which is why the folder prefix is added
            // back below. An IOException here skips all bundled fonts, but the downloaded ones
            // still load.
            String[] fontFiles = assetManager.list("arabic_fonts");
            if (fontFiles != null) {
                for (String fontFile : fontFiles) {
                    // Use the actual font filename for typeface creation
                    Typeface typeface = Typeface.createFromAsset(assetManager,
                            "arabic_fonts/" + fontFile);

                    fonts.add(fontFile);
                    typeFaceArray.add(typeface);
                    isLocalFont.add(true);
                }
            }
        } catch (IOException e) {
            Log.e("ArabicFontAdapter", "Error listing fonts", e);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewFontName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewFontName = itemView.findViewById(R.id.textViewFontName);
        }
    }

    /**
     * A full dataset notification is needed because the lists are rebuilt from scratch, and
     * positions may shift when files are added or removed.
     */
    public void refreshFonts() {
        loadFonts();
        notifyDataSetChanged();
    }
}
