/*
 * Inflates the home layout through view binding, fills the banner pager with three slide
 * drawables, and wires taps to start the text-to-image, settings and photo-picker screens. The
 * subscription check runs once in onCreate, so a subscription that starts while this screen is
 * open leaves its ads in place until the activity is created again.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.Utility.Librar;
import com.ObraRel.Damj_Sowar_2019.databinding.HomeActivityBinding;
import com.ObraRel.Damj_Sowar_2019.databinding.LayoutAiAnimeBannerBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation.TextToImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The home hub: the AI banner pager, the feature cards and the settings icon. The mirror,
 * freestyle and single-editor cards have no screen.
 */
@AndroidEntryPoint
public class HomeScreenActivity extends Hilt_HomeScreenActivity {

    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    SyncConfigApp syncConfigApp;

    private HomeActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: Hilt injects subscriptionManager during super.onCreate, and it is read
        // at the end of this method.
        super.onCreate(savedInstanceState);
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The banner is an included layout, so it is bound from its own root view, found by id,
        // rather than through the home binding.
        LayoutAiAnimeBannerBinding aiBanner = LayoutAiAnimeBannerBinding.bind(findViewById(R.id.layout_banner_ai_anime));
        aiBanner.vpBannerAiAnime.setAdapter(new AnimeSliderAdapter(Arrays.asList(
                R.drawable.anime_slide_1, R.drawable.anime_slide_2, R.drawable.anime_slide_3)));
        aiBanner.btnGenerateAnime.setOnClickListener(v -> startActivity(new Intent(this, TextToImage.class)));
        binding.settings.setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        // The collage card and the collage banner both open the same photo picker.
        binding.layoutCollege.setOnClickListener(v -> startActivity(new Intent(this, ImageListActivity.class)));
        binding.layoutBannerCollage.setOnClickListener(v -> startActivity(new Intent(this, ImageListActivity.class)));

        // Ads only for users without an active subscription.
        if (!subscriptionManager.hasActiveSubscription()) {
            Librar.getInstance().BannerAd_Normal(this);
            Librar.getInstance().LoadNativeAd(this, R.layout.layout_native_home);
        }
    }
}
