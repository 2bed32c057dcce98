/*
 * Takes the serialized pack from the intent, shows its name, and lists its sticker files in a
 * four-column grid loaded from the folder of the pack's main image. The download button uses the
 * list screen's static helpers, so its label, gating and progress behave the same here.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.premiumDialog.PremiumDialog;
import com.ObraRel.Damj_Sowar_2019.stickerview.StickerPack;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One online pack (extra "stickerPack"): its stickers from the server, and a download button gated
 * like the list's.
 */
@AndroidEntryPoint
public class StickerPackDetailActivity extends Hilt_StickerPackDetailActivity {

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    PremiumDialog premiumDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_detail);
        // The extra is required; without it, pack is null and the calls below throw.
        StickerPack pack = (StickerPack) getIntent().getSerializableExtra("stickerPack");
        findViewById(R.id.backButton).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.titleText)).setText(pack.getName());

        // The stickers sit beside the main image on the server; "preview" names no sticker file.
        String mainImageUrl = pack.getMainImageUrl();
        // A copy, so removing "preview" leaves the pack's own list untouched.
        List<String> stickers = new ArrayList<>(pack.getStickers());
        stickers.remove("preview");
        RecyclerView grid = findViewById(R.id.stickerGrid);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        // The base keeps the trailing slash: for a main image at a/b/main.png it is a/b/; a URL
        // with no slash gives lastIndexOf -1 and an empty base.
        grid.setAdapter(new StickerAdapter(this, stickers, mainImageUrl.substring(0, mainImageUrl.lastIndexOf('/') + 1)));

        TextView download = findViewById(R.id.downloadButton);
        StickersPackActivity.showState(this, pack, download);
        download.setOnClickListener(v -> StickersPackActivity.downloadOrOfferPremium(this, subscriptionManager,
                premiumDialog, pack, download));
    }
}
