/*
 * Reads the image path from the launching intent, decodes that file into the preview, and wires
 * each share button to a fixed package name, or to none for the chooser. Sharing goes through a
 * FileProvider content URI with a read grant, so the receiving app can open the file without
 * access to its path. The home button returns to an existing HomeScreenActivity and closes the
 * screens above it.
 */
package com.ObraRel.Damj_Sowar_2019.activities;

import com.ObraRel.Damj_Sowar_2019.Utility.Librar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.databinding.SaveShareImageActivityBinding;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import javax.inject.Inject;

/**
 * Shows the saved image (extra "path") and shares it: to WhatsApp, Instagram or Facebook, or with
 * More to any app that takes an image.
 */
@AndroidEntryPoint
public class SaveShareImageActivity extends Hilt_SaveShareImageActivity {

    @Inject
    SubscriptionManager subscriptionManager;

    private SaveShareImageActivityBinding binding;
    private File image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SaveShareImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!subscriptionManager.hasActiveSubscription()) Librar.getInstance().BannerAd_Normal(this);

        // The path extra is required: new File throws NullPointerException when it is absent.
        image = new File(getIntent().getStringExtra("path"));
        // decodeFile returns null for a file it cannot read, which leaves the preview empty.
        binding.shareImageView.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        binding.back.setOnClickListener(v -> finish());
        // CLEAR_TOP with SINGLE_TOP reuses a running home screen and finishes the activities above
        // it instead of stacking a new copy.
        binding.actionSaveHome.setOnClickListener(v -> startActivity(new Intent(this, HomeScreenActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));
        binding.relWhats.setOnClickListener(v -> share("com.whatsapp"));
        binding.relInstagram.setOnClickListener(v -> share("com.instagram.android"));
        binding.relFacebook.setOnClickListener(v -> share("com.facebook.katana"));
        binding.relMore.setOnClickListener(v -> share(null));
    }

    /** Sends the image to the app `packageName`, or with a null one through the app chooser. */
    private void share(String packageName) {
        // The authority has to match a declared provider named after the package plus ".provider",
        // and the file has to lie in one of that provider's paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", image);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            startActivity(Intent.createChooser(send, getString(R.string.text_share_name)));
            return;
        }
        try {
            // setPackage limits the send to that one app; when it is not installed, startActivity
            // throws ActivityNotFoundException, which becomes the toast.
            startActivity(send.setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.share_app_not_installed, Toast.LENGTH_SHORT).show();
        }
    }
}
