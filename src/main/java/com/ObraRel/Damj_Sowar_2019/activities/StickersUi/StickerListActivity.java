/*
 * Lets the user pick stickers from packs bundled in the assets and packs downloaded into the app's
 * external Downloads StickerPacks folder, then returns the picks to the caller. loadStickers scans
 * both sources on an io thread, appending new packs to stickerPacks and recording their names so
 * repeat scans add nothing twice. On completion, addDrawerItems rebuilds the drawer from a copy of
 * that list and shows a pack in the grid. Scans run from both onCreate and onResume, and the done
 * button hands the selected StickerItemModel list back as the "imgSticker" extra with RESULT_OK.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerItemModel;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerPack;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class StickerListActivity extends AppCompatActivity {
    ImageView drawerToggleButton;
    ImageView backButton;
    private ActionBarDrawerToggle mDrawerToggle;
    public RecyclerView navyRecyclerView;
    RecyclerView stickerListView;
    public DrawerLayout mDrawerLayout;
    /**
     * Rebuilt after each load and read by MyRecyclerViewAdapter to count selections; it stays null
     * until the first load completes.
     */
    public NavigationDrawerAdapter mAdapter;
    TextView doneButton;
    private Dialog progressDialog;
    /**
     * Raw list of StickerPack that only grows; it is touched under the stickerPackNames lock while
     * scans and copies run.
     */
    ArrayList stickerPacks = new ArrayList();
    TextView titleText;
    /**
     * Names of packs already loaded across all scans, and also the lock for stickerPacks. Asset
     * packs are scanned first, so a downloaded folder with the same name as an asset pack is
     * skipped.
     */
    private final Set<String> stickerPackNames = new HashSet<>();
    /**
     * Holds the load subscriptions so onDestroy can cancel any scan still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private StickerPack lastDownloadedStickerPack; // Last pack loaded from the downloads folder
    private FirebaseAnalytics mFirebaseAnalytics;
    static String logTag = "StickerListActivity";
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // Clearing disposes pending loads, so addDrawerItems is not called on a destroyed
        // activity's views.
        disposables.clear();
    }
    private void loadStickers() {
        // The emitter sends no items, only completion or an error; completion runs addDrawerItems
        // on the main thread, while an error only prints its trace and leaves the drawer as it
        // was.
        Disposable disposable = Observable.create(emitter -> {
                    try {
                        // Load assets and downloaded stickers; onCreate's and onResume's loads
                        // run one after the other, not over each other.
                        synchronized (stickerPackNames) {
                            loadAssetsDate();
                            loadDownloadedStickers();
                        }
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // Data is already loaded, no need to do anything here
                        },
                        Throwable::printStackTrace,
                        this::addDrawerItems
                );
        disposables.add(disposable);
    }
    /**
     * Turns one downloaded folder into a pack named after the folder: icon.png becomes the icon
     * and every other file a sticker, both stored as absolute paths so the adapters load them from
     * disk. When listFiles returns null, the result is a pack with no stickers.
     */
    private static @NonNull StickerPack getStickerPack(File packDir) {
        StickerPack stickerPack = new StickerPack();
        stickerPack.setPackName(packDir.getName());
        ArrayList<StickerItemModel> stickerItemModels = new ArrayList<>();
        File[] stickerFiles = packDir.listFiles();
        if (stickerFiles != null) {
            for (File stickerFile : stickerFiles) {
                if (stickerFile.getName().equals("icon.png")) {
                    stickerPack.setIconName(stickerFile.getAbsolutePath());
                } else {
                    StickerItemModel stickerItemModel = new StickerItemModel();
                    stickerItemModel.setStickerName(stickerFile.getAbsolutePath());
                    stickerItemModels.add(stickerItemModel);
                }
            }
        }
        stickerPack.setStickerItemModelArrayList(stickerItemModels);
        return stickerPack;
    }
    private void loadDownloadedStickers() {
        // Each subfolder of StickerPacks is one pack; loose files there are ignored.
        File stickerPackDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "StickerPacks");
        if (stickerPackDir.exists() && stickerPackDir.isDirectory()) {
            File[] packDirs = stickerPackDir.listFiles();
            if (packDirs != null) {
                for (File packDir : packDirs) {
                    if (packDir.isDirectory()) {
                        // add returns false for a name seen before, so later scans only pick up
                        // newly added folders.
                        if (stickerPackNames.add(packDir.getName())) {
                            StickerPack stickerPack = getStickerPack(packDir);
                            stickerPacks.add(stickerPack);
                            // Ends as the last new pack in listFiles order, which is unspecified;
                            // a scan that finds nothing new keeps the previous value.
                            lastDownloadedStickerPack = stickerPack; // Update this field
                        }
                    }
                }
            }
        }
    }
    private void loadAssetsDate() {
        try {
            // Each entry under the sticker asset folder is treated as one pack.
            String[] packDirs = getAssets().list("sticker");
            if (packDirs == null) return;
            for (String entry : packDirs) {
                // A device lists the pack folders; Robolectric lists their files as "pack/file".
                String pack = entry.split("/")[0];
                if (stickerPackNames.add(pack)) {
                    // Names are kept relative as "pack/file", and the adapters prefix them with
                    // the sticker asset URL.
                    String[] stickerFiles = getAssets().list("sticker/" + pack);
                    StickerPack stickerPack = new StickerPack();
                    stickerPack.setPackName(pack);
                    ArrayList<StickerItemModel> stickerItemModels = new ArrayList<>();
                    if (stickerFiles != null) {
                        for (String stickerFile : stickerFiles) {
                            if (stickerFile.equals("icon.png")) {
                                stickerPack.setIconName(pack + "/" + stickerFile);
                            } else {
                                StickerItemModel stickerItemModel = new StickerItemModel();
                                stickerItemModel.setStickerName(pack + "/" + stickerFile);
                                stickerItemModels.add(stickerItemModel);
                            }
                        }
                    }
                    stickerPack.setStickerItemModelArrayList(stickerItemModels);
                    stickerPacks.add(stickerPack);
                }
            }
        } catch (Exception e) {
            // An error stops the asset scan but keeps the packs already added, and the downloads
            // scan still runs afterwards.
            Log.e("loadAssetsDate", "Error loading asset stickers", e);
        }
    }
    private void refreshAdapterData() {
        loadStickers();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sticker_list);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        navyRecyclerView = findViewById(R.id.navRecylerView);
        navyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        backButton = findViewById(R.id.imgBack);
        doneButton = findViewById(R.id.imgDone);
        drawerToggleButton = findViewById(R.id.drawerToggle);
        titleText = findViewById(R.id.txtTitleText);
        stickerListView = findViewById(R.id.stickerList);
        // Four-column grid for the stickers of the pack currently shown.
        stickerListView.setLayoutManager(new GridLayoutManager(this, 4));
        backButton.setOnClickListener(v -> {
            logEvent("back_button_clicked");
            finish();
        });
        doneButton.setOnClickListener(v -> {
            // Nothing is returned until at least one sticker in any pack is selected; a null
            // drawer adapter, before loading finishes, counts as none selected.
            if (mAdapter != null && !mAdapter.getSelectedStickerPack().isEmpty()) {
                logEvent("done_button_clicked");
                Intent intent = new Intent();
                intent.putExtra("imgSticker", mAdapter.getSelectedStickerPack());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, "Please select at least one sticker", Toast.LENGTH_SHORT).show();
            }
        });
        drawerToggleButton.setOnClickListener(v -> {
            logEvent("drawer_toggle_clicked");
            mDrawerLayout.openDrawer(GravityCompat.START, true);
        });
        // The toggle must exist before onPostCreate calls syncState on it.
        setupDrawer();
        loadStickers();
    }

    private void addDrawerItems() {
        // Rebuilt after every load, on a copy of the loader's list taken under its lock.
        synchronized (stickerPackNames) {
            // The copy is taken under the lock so a scan on the io thread cannot change the list
            // mid-copy; the pack objects are shared, so their selections carry over.
            mAdapter = new NavigationDrawerAdapter(this, new ArrayList<>(stickerPacks));
        }
        navyRecyclerView.setAdapter(mAdapter);

        // Post so the views are laid out before attempting to display the content
        navyRecyclerView.post(() -> {
            // Runs after layout, once the drawer rows exist. A downloaded pack is preferred;
            // otherwise clicking position 1, the first pack after the button, reuses the drawer's
            // own handler, and if that row is not laid out yet the grid keeps what it had.
            if (lastDownloadedStickerPack != null) {
                stickerListView.setAdapter(new MyRecyclerViewAdapter(this, lastDownloadedStickerPack));
                logEvent("last_downloaded_sticker_pack_displayed");
            } else {
                // If no downloaded pack, display the first asset pack
                RecyclerView.ViewHolder viewHolder = navyRecyclerView.findViewHolderForAdapterPosition(1);
                if (viewHolder != null) {
                    viewHolder.itemView.performClick();
                    logEvent("first_sticker_pack_displayed");
                }
            }
        });
    }

    private void setupDrawer() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @SuppressLint("WrongConstant")
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                drawerToggleButton.setVisibility(View.VISIBLE);
                // A null adapter counts as zero selected.
                String selectedItems = (mAdapter == null ? 0 : mAdapter.getSelectedStickerPack().size()) + " Items Selected";
                titleText.setText(selectedItems);
                logDrawerEvent(StickerListActivity.this, "drawer_closed");
                invalidateOptionsMenu();
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The toggle button is hidden while the drawer is open and shown again on close.
                drawerToggleButton.setVisibility(View.GONE);
                String selectedItems = (mAdapter == null ? 0 : mAdapter.getSelectedStickerPack().size()) + " Items Selected";
                titleText.setText(selectedItems);
                logDrawerEvent(StickerListActivity.this, "drawer_opened");
                invalidateOptionsMenu();
            }
        };
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Scans on every resume, including the first one right after onCreate's; the shared lock
        // makes the two run in turn, and the second adds nothing unless new folders appeared.
        refreshAdapterData();
        logEvent("sticker_list_resumed");
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }
    /**
     * Static helper the drawer toggle calls to log through the activity.
     */
    static void logDrawerEvent(StickerListActivity activity, String event) {
        activity.logEvent(event);
    }
    private void logEvent(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("method", eventName);
        // Every event is sent as SELECT_CONTENT with its name in the "method" parameter, and is
        // echoed to logcat.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        Log.d(logTag, "Firebase event logged: " + eventName);
    }
}
