// Stand-in for Realm Java's io.realm.Realm (Realm's native library runs only on Android).
// One instance per configuration file, shared by all threads and reference-counted; the data lives in a Store.
package io.realm;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class Realm {

    static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Realm> INSTANCES = new HashMap<>();

    final Store store;
    private int count;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context context) {
        Realm.context = context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Callers on any thread get the instance registered for the file, whereas Realm itself keeps
     * instances confined to the thread that opened them.
     */
    public static synchronized Realm getDefaultInstance() {
        RealmConfiguration config = defaultConfiguration;
        Store store = Store.open(config);
        String path = config.file.getAbsolutePath();
        Realm realm = INSTANCES.get(path);
        if (realm == null || realm.store != store) {
            realm = new Realm(store);
            INSTANCES.put(path, realm);
        }
        if (store.fresh) {
            store.fresh = false;
            if (config.initialData != null) {
                realm.beginTransaction();
                config.initialData.execute(realm);
                realm.commitTransaction();
            }
        }
        realm.count++;
        return realm;
    }

    /** Opens the saved file, running the configuration's migration when it was written at an older schema version. */
    public static synchronized void migrateRealm(RealmConfiguration configuration) throws FileNotFoundException {
        if (!configuration.file.exists()) {
            throw new FileNotFoundException(configuration.file.getAbsolutePath());
        }
        Store.open(configuration);
    }

    public void close() {
        synchronized (Realm.class) {
            if (--count == 0) {
                INSTANCES.values().remove(this);
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz, null, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = Store.newInstance(clazz);
        Store.set(Store.pkField(clazz), object, primaryKeyValue);
        store.insert(object);
        return object;
    }

    public void insertOrUpdate(RealmModel object) {
        store.upsert(object);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return (E) Store.copy(realmObject, new IdentityHashMap<>());
    }

    public void beginTransaction() {
        store.writeLock.lock();
        store.version++;
    }

    public void commitTransaction() {
        store.version++;
        try {
            store.save();
        } finally {
            store.writeLock.unlock();
        }
        store.notifyListeners();
    }

    /**
     * Invalid JSON, or a top level that is not an array, throws Gson's exceptions here, whereas
     * Realm wraps JSON errors in RealmException.
     */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
            store.fromJson(clazz, e.getAsJsonObject(), false);
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
            store.fromJson(clazz, e.getAsJsonObject(), true);
        }
    }
}
