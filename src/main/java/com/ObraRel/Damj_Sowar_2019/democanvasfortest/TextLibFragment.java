/*
 * Provides a text editing panel where the user types a caption and styles it before it is handed
 * back through TextStyledListener. Typed text is debounced for 300 ms and then copied into a
 * TextData, while the font, color, background, opacity and alignment controls write straight into
 * that same TextData and mirror each change on the EditText. A tool mode decides which panel shows
 * inside a container that is sized to the soft keyboard's height, so the panels take the
 * keyboard's place on screen. The OK button first flushes any pending debounce and then passes the
 * TextData to the listener if the message is real text. onCreateView wires everything, and its
 * order matters because later steps rely on the button array, the loaded TextData and the font
 * adapters built by earlier ones.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.collagelist.CollageActivity;
import com.ObraRel.Damj_Sowar_2019.databinding.FragmentCanvasTextBinding;
import com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts.DownloadFontsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one TextData for the whole edit session, and every control writes into it, so the object
 * given to onOk is the live instance and not a snapshot.
 */
public class TextLibFragment extends Fragment {
    private final String TAG = "TextLibFragment";
    private FragmentCanvasTextBinding mBinding;
    private Activity activity;

    private ArabicFontAdapter arabicFontAdapter;
    private EnglishFontAdapter englishFontAdapter;

    /**
     * The tool mode values 0 to 4 are also the indices into toolButtonList, so a new mode needs a
     * matching array slot and a matching entry in initToolButtonList.
     */
    private final int TOOL_MODE_KEYBOARD = 0;
    private final int TOOL_MODE_FONT = 1;
    private final int TOOL_MODE_FONT_en = 2;
    private final int TOOL_MODE_COLOR = 3;
    private final int TOOL_MODE_BG_COLOR = 4;

    /**
     * Set to true while the debounce runnable may rewrite the EditText, so that its own edit does
     * not schedule another debounce.
     */
    private boolean isTextChangedProgrammatically = false;
    /**
     * Holds the debounce that is still waiting, if any; each new edit cancels it and the OK button
     * runs it early.
     */
    private Runnable runnable;
    /**
     * Bound to the main looper, so the debounced runnable touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private TextStyledListener mTextStyledListener;

    private View[] toolButtonList = new View[5];

    /**
     * Kept within 0 to 2 by the modulo in the align click: 0 is left, 1 is center and 2 is right.
     */
    private int alignCount = 0; //0, 1, 2

    private TextData mTextData;

    private ActivityResultLauncher<Intent> downloadFontsLauncher;

    /**
     * Shows only the panels that belong to the mode and highlights its button; both font modes
     * show the same recycler view and differ only in which adapter the click handler installs. An
     * unknown mode changes no panel but still refreshes the download icon.
     */
    void selectToolMode(int toolMode) {
        switch (toolMode) {
            case TOOL_MODE_KEYBOARD:
                mBinding.recyclerViewFont.setVisibility(View.GONE);
                mBinding.gridViewBackgroundColorContainer.setVisibility(View.GONE);
                mBinding.gridViewColorContainer.setVisibility(View.GONE);
                mBinding.textLibContainer.setVisibility(View.GONE);
                setToolbarButtonBg(TOOL_MODE_KEYBOARD);
                break;
            case TOOL_MODE_FONT:
                mBinding.recyclerViewFont.setVisibility(View.VISIBLE);
                mBinding.textLibContainer.setVisibility(View.VISIBLE);
                mBinding.gridViewColorContainer.setVisibility(View.GONE);
                mBinding.gridViewBackgroundColorContainer.setVisibility(View.GONE);
                setToolbarButtonBg(TOOL_MODE_FONT);
                break;
            case TOOL_MODE_FONT_en:
                mBinding.recyclerViewFont.setVisibility(View.VISIBLE);
                mBinding.textLibContainer.setVisibility(View.VISIBLE);
                mBinding.gridViewColorContainer.setVisibility(View.GONE);
                mBinding.gridViewBackgroundColorContainer.setVisibility(View.GONE);
                setToolbarButtonBg(TOOL_MODE_FONT_en);
                break;
            case TOOL_MODE_COLOR:
                mBinding.recyclerViewFont.setVisibility(View.GONE);
                mBinding.gridViewColorContainer.setVisibility(View.VISIBLE);
                mBinding.textLibContainer.setVisibility(View.VISIBLE);
                mBinding.gridViewBackgroundColorContainer.setVisibility(View.GONE);
                setToolbarButtonBg(TOOL_MODE_COLOR);
                break;
            case TOOL_MODE_BG_COLOR:
                mBinding.recyclerViewFont.setVisibility(View.GONE);
                mBinding.gridViewColorContainer.setVisibility(View.GONE);
                mBinding.gridViewBackgroundColorContainer.setVisibility(View.VISIBLE);
                mBinding.textLibContainer.setVisibility(View.VISIBLE);
                setToolbarButtonBg(TOOL_MODE_BG_COLOR);
                break;
        }
        updateDownloadFontsIconVisibility();

    }

    /**
     * The Arabic and English adapters take turns on the one font recycler view, so switching
     * language swaps the adapter and reloads its font list.
     */
    void showArabicFonts() {
        mBinding.recyclerViewFont.setAdapter(arabicFontAdapter);
        arabicFontAdapter.refreshFonts();
        updateDownloadFontsIconVisibility();
    }

    void showEnglishFonts() {
        mBinding.recyclerViewFont.setAdapter(englishFontAdapter);
        englishFontAdapter.refreshFonts();
        updateDownloadFontsIconVisibility();
    }


    /**
     * onOk receives the edited TextData once the user confirms text that is neither empty nor the
     * placeholder.
     */
    public interface TextStyledListener {
        void onOk(TextData textData);

        void onCancel();
    }


    /**
     * A null listener is allowed; OK then only hides the keyboard.
     */
    public void setTextStyledListener(TextStyledListener textStyledListener) {
        mTextStyledListener = textStyledListener;
    }


    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so setup is
     * left to the lifecycle methods.
     */
    public TextLibFragment() {
    }


    /**
     * Must run after setupTextData, so that the text loaded into the EditText there does not start
     * a debounce.
     */
    private void configureTextEdit() {
        mBinding.textLibEdittext.addTextChangedListener(new TextWatcher() {
            private String previousText = "";  // Store the previous text

            // previousText is taken before every single change, so it always holds the text as it
            // was just before the latest edit.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Store the current text before a change is made
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is intentionally empty; the main logic will go in afterTextChanged
            }

            // Each edit restarts a 300 ms timer, so a burst of typing is handled once, with the
            // final text.
            @Override
            public void afterTextChanged(Editable editable) {
                // If the change was made programmatically, do not trigger this logic
                if (isTextChangedProgrammatically) {
                    return;
                }

                // Remove the previous callback if it exists and reset the handler
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }

                // Define the new runnable with the current state of the editable text
                runnable = () -> {
                    isTextChangedProgrammatically = true;  // Set this flag to prevent infinite loop when modifying the text inside afterTextChanged
                    String newText = editable.toString();

                    // Text that is empty or only whitespace is put back to the text before the
                    // last edit; for example deleting the single character "a" brings "a" back,
                    // and so does typing a space into an empty field.
                    if (isValid(newText)) {
                        mTextData.message = newText.isEmpty() ? "Preview Text" : newText;
                        updateUIBasedOnInput(newText); // Update UI based on valid input
                    } else {
                        // Revert to previous text if validation fails
                        editable.replace(0, editable.length(), previousText);
                    }
                    isTextChangedProgrammatically = false;  // Revert the flag after text modification
                };

                // Delay the execution of the runnable to debounce the input handling
                handler.postDelayed(runnable, 300);  // 300 milliseconds delay
            }

            // Validate the input to ensure it does not solely consist of whitespace
            private boolean isValid(String newText) {
                // trim removes spaces, tabs and newlines, so "  \n" counts as empty and "a " is
                // accepted.
                return !newText.trim().isEmpty(); // Only disallow text that is all whitespace
            }

            // Update the UI based on the input
            private void updateUIBasedOnInput(String newText) {
                mBinding.textLibOk.setEnabled(isValid(newText)); // Enable or disable the OK button
            }
        });

        // Returning false lets the EditText still take the touch for focus and cursor placement,
        // while lifting the finger switches back to the keyboard mode and hides the tool panels.
        mBinding.textLibEdittext.setFocusableInTouchMode(true);
        mBinding.textLibEdittext.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                selectToolMode(TOOL_MODE_KEYBOARD);
            }
            return false;
        });

        // Asks for the keyboard softly when the editor opens; the manager may be null, so the
        // request is skipped in that case.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.showSoftInput(mBinding.textLibEdittext, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * All tool buttons share one listener that tells them apart by view id.
     */
    private void initOnClicks() {
        mBinding.textLibKeyboard.setOnClickListener(myOnClickListener);
        mBinding.textLibFont.setOnClickListener(myOnClickListener);
        mBinding.textLibFontEn.setOnClickListener(myOnClickListener);

        mBinding.textLibColor.setOnClickListener(myOnClickListener);
        mBinding.textLibBgColor.setOnClickListener(myOnClickListener);
        mBinding.textLibAlign.setOnClickListener(myOnClickListener);
        mBinding.textLibOk.setOnClickListener(myOnClickListener);
    }

    /**
     * Each adapter is null-checked because onResume and the download result can come before
     * setupRecyclerViewAdapters has run.
     */
    private void refreshFontGrid() {
        if (arabicFontAdapter != null) {
            arabicFontAdapter.refreshFonts();
        }
        if (englishFontAdapter != null) {
            englishFontAdapter.refreshFonts();
        }
    }

    private void initSeekBarListeners() {
        mBinding.seekbarTextColorOpacity.setOnSeekBarChangeListener(onSeekBarChangeListener);
        mBinding.seekbarTextBackgroundColorOpacity.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /**
     * Must run before any call to setToolbarButtonBg, which walks the whole array and would hit
     * null slots otherwise.
     */
    private void initToolButtonList() {
        toolButtonList[TOOL_MODE_KEYBOARD] = mBinding.textLibKeyboard;
        toolButtonList[TOOL_MODE_FONT] = mBinding.textLibFont;
        toolButtonList[TOOL_MODE_FONT_en] = mBinding.textLibFontEn;
        toolButtonList[TOOL_MODE_COLOR] = mBinding.textLibColor;
        toolButtonList[TOOL_MODE_BG_COLOR] = mBinding.textLibBgColor;
    }

    /**
     * Keeps three things in step for one code: EditText gravity for the live view, Paint alignment
     * for drawing, and the icon on the align button. Any code other than 1 or 2 falls back to
     * left.
     */
    private void setAlignState(int alignment) {
        int gravity;
        Paint.Align paintAlign;
        int drawableId;

        switch (alignment) {
            case 1: // Center align
                gravity = Gravity.CENTER;
                paintAlign = Paint.Align.CENTER;
                drawableId = R.drawable.ic_aling_center;
                break;
            case 2: // Right align
                gravity = Gravity.END;
                paintAlign = Paint.Align.RIGHT;
                drawableId = R.drawable.ic_aling_right;
                break;
            case 0: // Left align (default)
            default:
                gravity = Gravity.START;
                paintAlign = Paint.Align.LEFT;
                drawableId = R.drawable.ic_aling_left;
                break;
        }

        mBinding.textLibEdittext.setGravity(gravity);
        mTextData.textPaint.setTextAlign(paintAlign);
        mBinding.textLibAlign.setImageResource(drawableId);
    }


    /**
     * Resets all five buttons to the selector background and then marks only the chosen one, so
     * mode must be 0 to 4.
     */
    private void setToolbarButtonBg(int mode) {

        for (View v : toolButtonList) {
            v.setBackgroundResource(R.drawable.text_lib_toolbar_button_selector);
        }
        toolButtonList[mode].setBackgroundResource(R.color.new_color);
    }

    /**
     * If FontCache returns null the EditText keeps whatever typeface it already had.
     */
    private void setTypefaceForText(String fontPath) {
        // Get the typeface from the FontCache
        Typeface typeface = FontCache.get(activity, fontPath);
        if (typeface != null) {
            // Set the typeface to the EditText
            mBinding.textLibEdittext.setTypeface(typeface);
        }
    }

    /**
     * Keyboard height is the root's height minus the visible window frame; for example a total of
     * 2000 px with a visible frame from 0 to 1200 gives 800, so the tool container becomes 800 px
     * tall. Heights of 150 px or less are treated as no keyboard, and the equality check stops
     * requestLayout from being called again on every later layout pass.
     */
    private void setupGlobalLayoutListener() {
        mBinding.textLibMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int totalHeight = mBinding.textLibMainLayout.getHeight();
            Rect rect = new Rect();
            mBinding.textLibMainLayout.getWindowVisibleDisplayFrame(rect);
            int keypadHeight = totalHeight - (rect.bottom - rect.top);

            // Check if keypad height is significant
            if (keypadHeight > 150 && mBinding.textLibContainer.getLayoutParams().height != keypadHeight) {
                mBinding.textLibContainer.getLayoutParams().height = keypadHeight;
                mBinding.textLibContainer.requestLayout();
            }
        });
    }

    /**
     * Both adapters report a tapped font the same way: asset fonts get their folder prefix, for
     * example "x.ttf" becomes "assets/arabic_fonts/x.ttf", while other paths are kept as given.
     * The path is stored in TextData and the typeface is set on the EditText directly.
     */
    private void setupRecyclerViewAdapters() {
        int numColumns = 3; // Define the number of columns in your grid
        mBinding.recyclerViewFont.setLayoutManager(new GridLayoutManager(activity, numColumns));

        // Setup for Arabic Fonts
        arabicFontAdapter = new ArabicFontAdapter(activity, (fontAssetPath, isFromAssets, fontTypeface) -> {
            String fontPath = isFromAssets ? "assets/arabic_fonts/" + fontAssetPath : fontAssetPath;
            mTextData.setTextFont(fontPath, activity);  // Set the font path in your TextData object
            mBinding.textLibEdittext.setTypeface(fontTypeface);
        });


        // Setup for English Fonts
        englishFontAdapter = new EnglishFontAdapter(activity, (fontAssetPath, isFromAssets, fontTypeface) -> {
                    String fontPath = isFromAssets ? "assets/english_fonts/" + fontAssetPath : fontAssetPath;
                    mTextData.setTextFont(fontPath, activity);
                    mBinding.textLibEdittext.setTypeface(fontTypeface);
                }
        );


    }

    /**
     * Both grids share one list, and a tapped cell's view id is used as its index into that list,
     * so the cell ids must match the positions in colors. For example, a 1080 px wide screen gives
     * 1080 / 8 = 135 px columns.
     */
    private void setupColorGrids() {
        // Cell 0 is the "none" cell; the collage's background colors follow it.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.TRANSPARENT);
        for (int color : CollageActivity.COLORS) {
            colors.add(color);
        }
        int columnWidth = getResources().getDisplayMetrics().widthPixels / 8;
        mBinding.gridViewColor.setAdapter(new RainbowPickerAdapter(activity, columnWidth, colors));
        mBinding.gridViewBackgroundColor.setAdapter(new RainbowPickerAdapter(activity, columnWidth, colors));

        mBinding.gridViewColor.setOnItemClickListener((parent, view, position, id) -> {
            // "None" leaves the text color as it is; a color keeps the text opacity.
            if (view.getId() > 0) {
                // Paint.setColor also replaces the alpha, so the opacity from the seek bar is
                // applied again right after it.
                mTextData.textPaint.setColor(colors.get(view.getId()));
                mTextData.textPaint.setAlpha(mBinding.seekbarTextColorOpacity.getProgress());
                mBinding.textLibEdittext.setTextColor(mTextData.textPaint.getColor());
            }
        });
        mBinding.gridViewBackgroundColor.setOnItemClickListener((parent, view, position, id) -> {
            // "None" removes the background; a color keeps the background opacity.
            if (view.getId() == 0) {
                // Setting progress to 0 reaches onSeekBarChangeListener, which sets the background
                // alpha to 0; the color itself stays as it was.
                mBinding.seekbarTextBackgroundColorOpacity.setProgress(0);
            } else {
                mTextData.setBackgroundColor(colors.get(view.getId()));
                mBinding.textLibEdittext.setBackgroundColor(mTextData.getBackgroundColorFinal());
            }
        });
    }

    /**
     * One listener serves both opacity bars and tells them apart by id; the range check keeps
     * values within the 0 to 255 alpha range.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int seekBarId = seekBar.getId();

            if (seekBarId == R.id.seekbar_text_color_opacity) {
                if (progress >= 0 && progress <= 255) {
                    mTextData.textPaint.setAlpha(progress);
                    mBinding.textLibEdittext.setTextColor(mTextData.textPaint.getColor());
                }
            } else if (seekBarId == R.id.seekbar_text_background_color_opacity) {
                if (progress >= 0 && progress <= 255) {
                    mTextData.setBackgroundAlpha(progress);
                    mBinding.textLibEdittext.setBackgroundColor(mTextData.getBackgroundColorFinal());
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * A bundle without "text_data" starts a new caption: the text size comes from a dimen, the x
     * position centers "Preview Text" (12 characters) and the y position is a third of the screen
     * height. For example, a 1080 px screen and 300 px wide text give 540 - 150 = 390. A passed
     * TextData is copied into a new instance, so the caller's object is not changed while the user
     * edits.
     */
    private void setupTextData() {
        Bundle args = getArguments();
        if (args != null) {
            TextData td = (TextData) args.getSerializable("text_data");
            if (td == null) {
                mTextData = new TextData(activity.getResources().getDimension(R.dimen.myFontSize));
                Rect bounds = new Rect();
                mTextData.textPaint.getTextBounds("Preview Text", 0, 12, bounds);
                mTextData.xPos = (getResources().getDisplayMetrics().widthPixels / 2f - bounds.width() / 2);
                mTextData.yPos = (getResources().getDisplayMetrics().heightPixels / 3f);
                mBinding.textLibEdittext.setText("");
            } else {
                mTextData = new TextData();
                mTextData.set(td);
                updateTextEditWithTextData();
            }

        }
    }

    /**
     * Seek bar listeners are already set at this point, so setting their progress also writes the
     * same alpha values back into mTextData. The align count starts from the loaded alignment, so
     * the next tap moves on from there instead of from left.
     */
    private void updateTextEditWithTextData() {

        if (!mTextData.message.equals("Preview Text")) {
            mBinding.textLibEdittext.setText(mTextData.message, TextView.BufferType.EDITABLE);
        }
        // The align button cycles on from the loaded alignment.
        alignCount = MyPaint.alignmentCode(mTextData.textPaint);
        setAlignState(alignCount);
        mBinding.textLibEdittext.setTextColor(mTextData.textPaint.getColor());
        mBinding.textLibEdittext.setText(mTextData.message);

        // Set the typeface from the stored font path
        if (mTextData.getFontPath() != null) {
            setTypefaceForText(mTextData.getFontPath());
        }


        mBinding.seekbarTextBackgroundColorOpacity.setProgress(mTextData.getBackgroundAlpha());
        mBinding.seekbarTextColorOpacity.setProgress(mTextData.textPaint.getAlpha());
        mBinding.textLibEdittext.setBackgroundColor(mTextData.getBackgroundColorFinal());


    }

    /**
     * The Activity reference is kept only when the context is one; onCreateView sets it again from
     * getActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach");

        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The font and color panels hide the keyboard so the panel can fill the space it used, and the
     * keyboard button toggles the soft input. Align moves through 0, 1, 2 and then back to 0.
     */
    private View.OnClickListener myOnClickListener = v -> {
        int id = v.getId();

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (id == R.id.text_lib_font || id == R.id.text_lib_font_en ||
                id == R.id.text_lib_color || id == R.id.text_lib_bg_color) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.textLibEdittext.getWindowToken(), 0);
        }

        if (id == R.id.text_lib_font) {
            selectToolMode(TOOL_MODE_FONT);
            showArabicFonts();
        }
        else if (id == R.id.text_lib_font_en) {
            selectToolMode(TOOL_MODE_FONT_en);
            showEnglishFonts();
        }


        else if (id == R.id.text_lib_keyboard) {
            selectToolMode(TOOL_MODE_KEYBOARD);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else if (id == R.id.text_lib_color) {
            selectToolMode(TOOL_MODE_COLOR);
        } else if (id == R.id.text_lib_bg_color) {
            selectToolMode(TOOL_MODE_BG_COLOR);
        } else if (id == R.id.text_lib_align) {
            alignCount = (alignCount + 1) % 3;
            setAlignState(alignCount);
        } else if (id == R.id.text_lib_ok) {
            // Text typed within the debounce delay is taken in before it is checked.
            if (runnable != null) {
                // The pending debounce is cancelled and run at once, so text typed in the last 300
                // ms reaches mTextData.message before it is checked.
                handler.removeCallbacks(runnable);
                runnable.run();
            }

            String currentText = mTextData.message;
            // The placeholder is matched ignoring case, so a message of "preview text" is also
            // refused with a toast.
            if (currentText.equalsIgnoreCase("Preview Text") || currentText.isEmpty()) {
                if (activity == null) {
                    activity = getActivity();
                }
                Toast.makeText(activity, getString(R.string.canvas_text_enter_text), Toast.LENGTH_LONG).show();
            } else {
                // If there's valid text, proceed with the OK button functionality
                mTextData.message = currentText;

                // Apply the font if it has been selected
                if (mTextData.getFontPath() != null) {
                    // The stored font path is applied once more so the TextData carries its font
                    // before it reaches the listener.
                    mTextData.setTextFont(mTextData.getFontPath(), activity);
                }

                if (mTextStyledListener != null) {
                    mTextStyledListener.onOk(mTextData);
                }
                inputMethodManager.hideSoftInputFromWindow(mBinding.textLibEdittext.getWindowToken(), 0);
            }
        }
    };

    /**
     * The setup calls that follow depend on their order: the button array comes before any mode
     * change, the text data is loaded before the watcher is added, and the adapters exist before
     * any font panel is shown.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using ViewBinding
        mBinding = FragmentCanvasTextBinding.inflate(inflater, container, false);
        activity = getActivity();

        mBinding.textLibContainer.setVisibility(View.GONE);

        // Initialize the ActivityResultLauncher
        downloadFontsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK from the download screen refreshes both font lists; any other
                    // result leaves them unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshFontGrid(); // Refresh the grid when fonts are downloaded
                    }
                });

        // Set up the download fonts icon click listener
        mBinding.downloadFontsIcon.setOnClickListener(v -> {
            startDownloadFontsActivity();
        });

// Set up the visibility change listener for RecyclerView
        mBinding.recyclerViewFont.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Runs on each layout pass, so the download icon follows the font list's visibility
            // even when that list is shown or hidden without a call to
            // updateDownloadFontsIconVisibility.
            mBinding.downloadFontsIcon.setVisibility(
                    mBinding.recyclerViewFont.getVisibility() == View.VISIBLE ?
                            View.VISIBLE : View.GONE
            );
        });

        initOnClicks();

        initSeekBarListeners();

        initToolButtonList();

        setupTextData();

        configureTextEdit();

        setupGlobalLayoutListener();

        setupRecyclerViewAdapters();

        setupColorGrids();

        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the font lists on every return, which also picks up fonts added on the download
        // screen.
        refreshFontGrid(); // Refresh the grid when returning to the fragment
        mBinding.textLibEdittext.requestFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated");
        // The keyboard is forced open only when the fragment is already visible as its view is
        // created.
        if (isVisible()) {
            InputMethodManager im = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            im.showSoftInput(mBinding.textLibEdittext, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Started through the launcher, so the download screen's result comes back to the callback
     * registered in onCreateView.
     */
    private void startDownloadFontsActivity() {
        Intent intent = new Intent(activity, DownloadFontsActivity.class);
        downloadFontsLauncher.launch(intent);
    }

    // Method to handle visibility of download fonts icon
    private void updateDownloadFontsIconVisibility() {
        // Gives the same result as the layout listener in onCreateView, but right away, without
        // waiting for the next layout pass.
        mBinding.downloadFontsIcon.setVisibility(
                mBinding.recyclerViewFont.getVisibility() == View.VISIBLE ?
                        View.VISIBLE : View.GONE
        );

    }
}
