/*
 * Tells Hilt how to build app-wide objects: a Gson with a fixed date format, a Room database and
 * the DAOs read from it, an HTTP client, and the image, ad and API helpers. Every binding lives in
 * the singleton component. Methods marked @Singleton give one shared instance for the life of the
 * app, while unmarked ones run again on each injection. Dependencies arrive as parameters, so the
 * database is resolved first, then its DAOs, then the sync object that takes five of them.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.domain;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.room.Room;

import com.ObraRel.Damj_Sowar_2019.dezgo.ads.AdManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ArtProcessDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.IapPreviewDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.database.AppDatabase;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.repository.SyncConfigApp;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageBlurrer;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ImageClassifier;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.aiclassification.ModelLoader;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.SubscriptionManager;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.PreviewAdapter;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.api.DezgoApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
@InstallIn(SingletonComponent.class)
public class AppModule {

    @Provides
    @Singleton
    public Gson provideGson() {
        // The pattern puts a literal T between the date and the time and ends with a numeric zone
        // offset such as +0000.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(@ApplicationContext Context context) {
        // When the stored schema version has no migration path, Room drops and recreates every
        // table, so locally saved rows are lost instead of the open failing.
        return Room.databaseBuilder(context, AppDatabase.class, "app_database")
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * DAO providers are unscoped; each injection asks the one shared database for the DAO again.
     */
    @Provides
    public GeneratedImageDao provideGeneratedImageDao(AppDatabase database) {
        return database.generatedImageDao();
    }

    @Provides
    public ExploreDao provideExploreDao(AppDatabase database) {
        return database.exploreDao();
    }

    @Provides
    public ModelDao provideModelDao(AppDatabase database) {
        return database.modelDao();
    }

    @Provides
    public StyleDao provideStyleDao(AppDatabase database) {
        return database.styleDao();
    }
    @Provides
    public ArtProcessDao provideArtProcessDao(AppDatabase database) {
        return database.artProcessDao();
    }

    @Provides
    public IapPreviewDao provideIapPreviewDao(AppDatabase database){
        return database.iapPreviewDao();
    }

    /**
     * Singleton, so one sync object holds these DAOs; Hilt resolves each DAO through the providers
     * above.
     */
    @Provides
    @Singleton
    public SyncConfigApp provideSyncConfigApp(
            @ApplicationContext Context context,
            ModelDao modelDao,
            ExploreDao exploreDao,
            StyleDao styleDao, ArtProcessDao artProcessDao, IapPreviewDao iapPreviewDao) {
        return new SyncConfigApp(context, modelDao, exploreDao, styleDao, artProcessDao, iapPreviewDao);
    }

    /**
     * One client for the app means one Cache on the app cache directory; OkHttp expects a single
     * Cache instance per directory.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(@ApplicationContext Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache in the app cache directory.
        // In a debuggable build, BODY level writes full headers and bodies of every call to the
        // log; a release build logs nothing.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), 10 * 1024 * 1024))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(
                        debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();
    }

    @Provides
    @Singleton
    public ModelLoader provideModelLoader(@ApplicationContext Context context) {
        return new ModelLoader(context);
    }

    /**
     * A new classifier is made for each injection, but all of them share the single ModelLoader.
     */
    @Provides
    public ImageClassifier provideImageClassifier(ModelLoader modelLoader) {
        return new ImageClassifier(modelLoader);
    }

    /**
     * Unscoped, so each injection point gets its own blurrer.
     */
    @Provides
    public ImageBlurrer provideImageBlurrer(@ApplicationContext Context context) {
        return new ImageBlurrer(context);
    }

    @Provides
    @Singleton
    public AdManager provideAdManager(@ApplicationContext Context context) {
        return new AdManager();
    }

    /**
     * Resolving this requires that Hilt can supply a SubscriptionManager in the singleton graph;
     * it arrives through the parameter.
     */
    @Provides
    @Singleton
    public DezgoApiClient provideDezgoApiClient(
            @ApplicationContext Context context,
            SubscriptionManager subscriptionManager) {
        return new DezgoApiClient(context, subscriptionManager);
    }
        /**
         * Singleton, so every injection point receives the same adapter instance.
         */
        @Provides
        @Singleton
        public PreviewAdapter providePreviewAdapter() {
            return new PreviewAdapter();
        }

}
