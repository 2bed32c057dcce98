/*
 * Downloads five JSON lists from a configuration server and replaces the matching Room tables with
 * them: explore items, models, styles, art processes and IAP preview images. sync() merges the
 * five per-table Completables, runs them on the IO scheduler and reports the outcome through two
 * BehaviorSubjects, so late subscribers still get the latest state. Each per-table method fetches
 * and parses through loadJsonData, then calls the DAO's deleteAll before insertAll. Moshi uses two
 * hand-written adapters for explore and IAP items and its default adapters for the other element
 * types.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.data.repository;

import android.content.Context;
import android.util.Log;

import com.ObraRel.Damj_Sowar_2019.R;

import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ArtProcessDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ExploreDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.IapPreviewDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.ModelDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.dao.StyleDao;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ArtProcess;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ExploreItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.IapPreviewItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.ModelItem;
import com.ObraRel.Damj_Sowar_2019.dezgo.data.entity.StyleItem;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.Types;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class SyncConfigApp {
    private static final String TAG = "SyncConfigApp";
    private final ModelDao modelDao;
    private final ExploreDao exploreDao;
    private final StyleDao styleDao;
    private final ArtProcessDao artProcessDao;
    private final IapPreviewDao iapPreviewDao;
    private final OkHttpClient client;
    private final Moshi moshi;
    /**
     * Starts at IDLE (set in the constructor); as a BehaviorSubject it replays the latest value to
     * each new subscriber.
     */
    private final BehaviorSubject<Progress> syncProgress;
    /**
     * Starts false, becomes true after a successful sync and false after a failed one; it is not
     * reset when a new sync starts.
     */
    private final BehaviorSubject<Boolean> syncCompleted = BehaviorSubject.createDefault(false);
    private final String EXPLORE_URL;
    private final String MODEL_URL;
    private final String STYLE_URL;
    private final String ART_PROCESS_URL;
    private final String IAP_URL;

    /**
     * IDLE exists only as the starting value; sync() moves it to RUNNING on subscribe and to
     * SUCCESS or FAILURE at the end.
     */
    public enum Progress {
        IDLE, RUNNING, SUCCESS, FAILURE
    }

    /**
     * The injector supplies the Context and the five DAOs. The base URL is joined to each file
     * name by plain concatenation, so it must end with its path separator.
     */
    @Inject
    public SyncConfigApp(
            Context context,
            ModelDao modelDao,
            ExploreDao exploreDao,
            StyleDao styleDao,
            ArtProcessDao artProcessDao,
            IapPreviewDao iapPreviewDao) {
        this.modelDao = modelDao;
        this.exploreDao = exploreDao;
        this.styleDao = styleDao;
        this.artProcessDao = artProcessDao;
        this.iapPreviewDao = iapPreviewDao;
        // The config server's address is a setting (config_base_url).
        String baseUrl = context.getString(R.string.config_base_url);
        EXPLORE_URL = baseUrl + "explore_v4.json";
        MODEL_URL = baseUrl + "model_v7.json";
        STYLE_URL = baseUrl + "style_V5.json";
        ART_PROCESS_URL = baseUrl + "art_process_v2.json";
        IAP_URL = baseUrl + "iap.json";

        // Khởi tạo OkHttpClient với cache
        this.client = new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), 10 * 1024 * 1024)) // 10MB cache
                .build();
        this.syncProgress = BehaviorSubject.createDefault(Progress.IDLE);
        // ExploreJsonAdapter and IapJsonAdapter take over parsing of ExploreItem and IapJsonItem;
        // all other element types go through Moshi's default adapters.
        this.moshi = new Moshi.Builder()
                .add(new ExploreJsonAdapter())
                .add(new IapJsonAdapter()) // Thêm adapter cho IAP
                .build();
    }

    /**
     * fromAction defers the work until subscription. A failed fetch or an empty list throws before
     * deleteAll runs, so the old rows survive a bad download.
     */
    private Completable syncExplore() {
        return Completable.fromAction(() -> {
            Type listType = Types.newParameterizedType(List.class, ExploreItem.class);
            List<ExploreItem> items = loadJsonData(EXPLORE_URL, listType);
            if (items == null || items.isEmpty()) {
                throw new IOException("Failed to load explore data");
            }
            Log.d(TAG, "Loaded " + items.size() + " explore items from remote source");
            // Xóa dữ liệu cũ trước khi insert
            exploreDao.deleteAll();
            exploreDao.insertAll(items);
            Log.d(TAG, "Inserted " + items.size() + " explore items into database");
        });
    }

    /**
     * Same pattern as syncExplore: nothing is deleted unless at least one model was parsed.
     */
    private Completable syncModels() {
        return Completable.fromAction(() -> {
            Type listType = Types.newParameterizedType(List.class, ModelItem.class);
            List<ModelItem> models = loadJsonData(MODEL_URL, listType);
            if (models == null || models.isEmpty()) {
                throw new IOException("Failed to load model data");
            }

            Log.d(TAG, "Loaded " + models.size() + " models");
            modelDao.deleteAll();
            modelDao.insertAll(models);
        });
    }

    private Completable syncStyles() {
        return Completable.fromAction(() -> {
            Type listType = Types.newParameterizedType(List.class, StyleItem.class);
            List<StyleItem> styles = loadJsonData(STYLE_URL, listType);
            if (styles == null || styles.isEmpty()) {
                throw new IOException("Failed to load style data");
            }

            Log.d(TAG, "Loaded " + styles.size() + " style items");
            styleDao.deleteAll();
            styleDao.insertAll(styles);
        });
    }

    /**
     * Same fetch-and-replace pattern, but the ids are rewritten from list position before insert.
     */
    private Completable syncArtProcesses() {
        return Completable.fromAction(() -> {
            Type listType = Types.newParameterizedType(List.class, ArtProcess.class);
            List<ArtProcess> processes = loadJsonData(ART_PROCESS_URL, listType);
            if (processes == null || processes.isEmpty()) {
                throw new IOException("Failed to load art process data");
            }

            Log.d(TAG, "Loaded " + processes.size() + " art processes");

            // Set ID cho các process dựa trên index
            for (int i = 0; i < processes.size(); i++) {
                // For three processes the ids become 0, 1 and 2, whatever ids the JSON held, so
                // ids follow the order of the file.
                processes.get(i).setId(i);
            }

            artProcessDao.deleteAll();
            artProcessDao.insertAll(processes);
            Log.d(TAG, "Inserted " + processes.size() + " art processes into database");
        });
    }

    /**
     * Never signals an error: a null list returns early, a bad item is logged and skipped, and the
     * outer catch swallows the rest. Items that are null or have no previewx are left out, and if
     * none remain the table is not touched.
     */
    private Completable syncIapPreviews() {
        return Completable.fromAction(() -> {
            try {
                Type listType = Types.newParameterizedType(List.class, IapJsonItem.class);
                List<IapJsonItem> jsonItems = loadJsonData(IAP_URL, listType);
                if (jsonItems == null)
                    return;

                List<IapPreviewItem> previews = new ArrayList<>();
                for (IapJsonItem item : jsonItems) {
                    if (item != null && item.getPreviewx() != null) {
                        try {
                            String url = item.getPreviewx();
                            Log.d(TAG, "Processing preview URL: " + url);

                            IapPreviewItem previewItem = new IapPreviewItem();
                            previewItem.setPreviewUrl(url);
                            // The ratio comes from the file name in the URL, with "1:1" when none
                            // can be found.
                            previewItem.setRatio(IapPreviewItem.extractRatio(url));
                            previews.add(previewItem);
                            Log.d(TAG, "Created preview item: " + previewItem);
                        } catch (Exception e) {
                            Log.e(TAG, "Error processing item: " + e.getMessage());
                        }
                    }
                }

                if (!previews.isEmpty()) {
                    Log.d(TAG, "Loaded " + previews.size() + " IAP preview items");

                    iapPreviewDao.deleteAll();
                    iapPreviewDao.insertAll(previews);

                    // Log một vài items đầu tiên để kiểm tra
                    for (int i = 0; i < Math.min(previews.size(), 3); i++) {
                        Log.d(TAG, "Sample item " + i + ": " + previews.get(i));
                    }
                }
            } catch (Exception e) {
                // Không throw lại exception để không ảnh hưởng đến các sync khác
            }
        });
    }

    /**
     * Fetches url synchronously on the caller's thread and parses the body as a list of the given
     * element type. maxStale lets OkHttp answer from its disk cache with a response up to one hour
     * past its freshness limit. Every failure, whether an HTTP error, an I/O problem or a parse
     * error, leaves as an IOException with the message "Failed to load or parse JSON data",
     * because the catch below also rewraps the HTTP error thrown inside the try.
     */
    private <T> List<T> loadJsonData(String url, Type type) throws IOException {
        Log.d(TAG, "Loading JSON data from: " + url);

        Request request = new Request.Builder()
                .url(url)
                .cacheControl(new CacheControl.Builder()
                        .maxStale(1, TimeUnit.HOURS) // Chấp nhận cache cũ tối đa 1 giờ
                        .build())
                .build();

        // FirebasePerfOkHttpClient.execute runs the blocking call while recording it for Firebase
        // Performance Monitoring; try-with-resources closes the response afterwards.
        try (Response response = FirebasePerfOkHttpClient.execute(client.newCall(request))) {
            if (!response.isSuccessful() || response.body() == null) {
                Log.e(TAG, "Failed to load JSON data. Response code: " + response.code());
                throw new IOException("HTTP error code: " + response.code());
            }

            // Reads the whole body into memory; the body can be consumed only once.
            String jsonData = response.body().string();
            Log.d(TAG, "Received JSON data: " + jsonData);

            // This check only logs whether the IAP key appears; it does not change the result.
            if (type.toString().contains("IapJsonItem")) {
                if (jsonData.contains("previewx")) {
                    Log.d(TAG, "Found previewx in JSON");
                } else {
                    Log.e(TAG, "previewx not found in JSON");
                }
            }

            JsonAdapter<List<T>> adapter = moshi.adapter(type);
            // Returns null when the JSON text is the literal null, which is why every caller tests
            // for null.
            List<T> result = adapter.fromJson(jsonData);

            if (result != null && !result.isEmpty()) {
                Log.d(TAG, "Successfully parsed JSON data. Item count: " + result.size());
                // In ra một vài items đầu tiên để kiểm tra
                if (!result.isEmpty()) {
                    Log.d(TAG, "First item: " + result.get(0));
                }
            }

            return result;
        } catch (Exception e) {
            throw new IOException("Failed to load or parse JSON data", e);
        }
    }

    public Observable<Progress> syncProgress() {
        return syncProgress;
    }

    public Observable<Boolean> isSyncCompleted() {
        return syncCompleted;
    }

    /**
     * Each call builds a fresh merged operation. Because each source does its work inside
     * subscribe, they run one after another on the single IO thread picked by subscribeOn, in the
     * listed order. The first error from the four non-IAP sources ends the merge.
     */
    public Flowable<Object> sync() {
        Completable syncOperation = Completable.mergeArray(
                syncModels(),
                syncExplore(),
                syncStyles(),
                syncArtProcesses(),
                syncIapPreviews().onErrorComplete() // Không để lỗi IAP ảnh hưởng đến các sync khác
        );

        // RUNNING is published when subscription happens. onErrorResumeNext turns an error into
        // plain completion, so subscribers to the returned Flowable never see a failure; it is
        // visible only through syncProgress and isSyncCompleted. The Flowable emits no items
        // either way.
        return syncOperation
                .toFlowable()
                .doOnSubscribe(subscription -> syncProgress.onNext(Progress.RUNNING))
                .doOnComplete(() -> {
                    syncProgress.onNext(Progress.SUCCESS);
                    syncCompleted.onNext(true);
                })
                .doOnError(error -> {
                    syncProgress.onNext(Progress.FAILURE);
                    syncCompleted.onNext(false);
                })
                .onErrorResumeNext(Flowable.empty())
                .subscribeOn(Schedulers.io());
    }

    // Helper class để parse JSON IAP
    private static class IapJsonItem {
        @Json(name = "previewx")
        private String previewx;

        public String getPreviewx() {
            return previewx;
        }

        public void setPreviewx(String previewx) {
            this.previewx = previewx;
        }
    }

    /**
     * Fetches explore items without touching the database. It blocks, so it must not run on
     * Android's main thread, and it returns whatever loadJsonData returns, including null or an
     * empty list.
     */
    public List<ExploreItem> loadExploreItemsFromRemote() throws IOException {
        Type listType = Types.newParameterizedType(List.class, ExploreItem.class);
        return loadJsonData(EXPLORE_URL, listType);
    }

    /**
     * Reads one explore object by hand: the keys id, prompt, previews, favourite_count and
     * modelIds go to the setters, and any other key is skipped, so missing keys leave Java
     * defaults. A JSON null in any of the five known keys makes the reader throw, which
     * loadJsonData reports as an IOException.
     */
    private static class ExploreJsonAdapter {
        @FromJson
        ExploreItem fromJson(JsonReader reader) throws IOException {
            ExploreItem item = new ExploreItem();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "id":
                        item.setId(reader.nextInt());
                        break;
                    case "prompt":
                        item.setPrompt(reader.nextString());
                        break;
                    case "previews":
                        item.setPreviews(readStringList(reader));
                        break;
                    case "favourite_count":
                        item.setFavouriteCount(reader.nextInt());
                        break;
                    case "modelIds":
                        item.setModelIds(readStringList(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return item;
        }

        @ToJson
        String toJson(ExploreItem item) {
            return "";
        }

        /**
         * Expects an array of strings; an empty array gives an empty list.
         */
        private List<String> readStringList(JsonReader reader) throws IOException {
            List<String> list = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(reader.nextString());
            }
            reader.endArray();
            return list;
        }
    }

    /**
     * Keeps only the previewx key of each object and skips every other key; when the key is absent
     * previewx stays null and syncIapPreviews drops that entry.
     */
    private static class IapJsonAdapter {
        @FromJson
        IapJsonItem fromJson(JsonReader reader) throws IOException {
            IapJsonItem item = new IapJsonItem();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("previewx")) {
                    item.setPreviewx(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return item;
        }

        @ToJson
        String toJson(IapJsonItem item) {
            return ""; // Không cần thiết cho việc đọc JSON
        }
    }
}
