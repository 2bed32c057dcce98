package com.ObraRel.Damj_Sowar_2019.dezgo.feature.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.GeneratedImageDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.GeneratedImage;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * ViewModel for managing and providing data for the ArtResult screen.
 * It interacts with the database to retrieve generated images and model
 * information,
 * and exposes LiveData to the UI for observation.
 */
@HiltViewModel
public class ActivityResultViewModel extends ViewModel {

    private static final String TAG = "ActivityResultViewModel";

    private final GeneratedImageDao generatedImageDao;
    private final ModelDao modelDao;

    /**
     * Values are set with postValue because results arrive on an io() thread, not the main thread.
     */
    private final MutableLiveData<List<GeneratedImage>> generatedImagesLiveData = new MutableLiveData<>();
    private final MutableLiveData<ModelItem> modelItemLiveData = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Constructor for the ViewModel. Injects DAO dependencies for accessing the
     * database.
     *
     * @param generatedImageDao DAO for generated images.
     * @param modelDao          DAO for model information.
     */
    @Inject
    public ActivityResultViewModel(GeneratedImageDao generatedImageDao, ModelDao modelDao) {
        this.generatedImageDao = generatedImageDao;
        this.modelDao = modelDao;
    }

    /**
     * Returns LiveData containing the list of generated images.
     *
     * @return LiveData list of generated images.
     */
    public LiveData<List<GeneratedImage>> getGeneratedImages() {
        return generatedImagesLiveData;
    }

    /**
     * Returns LiveData containing the selected model information.
     *
     * @return LiveData of ModelItem.
     */
    public LiveData<ModelItem> getModelItem() {
        return modelItemLiveData;
    }

    /**
     * Loads the generated images for a specific prompt.
     * The database query retrieves the images asynchronously and posts the result to
     * LiveData.
     *
     * @param prompt The prompt used to generate the images.
     */
    public void loadGeneratedImagesByPrompt(String prompt) {
        // On error only a log line is written. The LiveData keeps its previous value, so observers
        // receive nothing new.
        disposables.add(
                generatedImageDao.getGeneratedImagesByPrompt(prompt)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                generatedImagesLiveData::postValue,
                                throwable -> Timber.tag(TAG).e(throwable, "Error loading generated images")));
    }

    /**
     * Loads the model information based on the given model ID.
     * Database work is done on a background thread, and the result is posted to
     * LiveData.
     *
     * @param modelId The ID of the model to fetch.
     */
    public void loadModelItem(String modelId) {
        // Each call adds a separate subscription. Overlapping lookups each post a result, and the
        // last one posted wins.
        disposables.add(
                // Optional carries an unknown id through, because a Single cannot emit null.
                Single.fromCallable(() -> Optional.ofNullable(modelDao.getModelById(modelId)))
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                found -> {
                                    ModelItem modelItem = found.orElse(null);
                                    if (modelItem != null) {
                                        modelItemLiveData.postValue(modelItem);
                                    } else {
                                        Timber.tag(TAG).e("ModelItem not found for modelId: " + modelId);
                                        // Posting null tells the activity to show "Unknown" and
                                        // hide the model preview.
                                        modelItemLiveData.postValue(null);
                                    }
                                },
                                throwable -> Timber.tag(TAG).e(throwable, "Error fetching model information")));
    }

    /**
     * Cleans up resources when the ViewModel is destroyed.
     * Disposes of all RxJava disposables to prevent memory leaks.
     */
    @Override
    protected void onCleared() {
        // clear() disposes every pending query, so no result is posted after the ViewModel is
        // gone.
        disposables.clear();
        super.onCleared();
    }
}
