// Stand-in for Realm Java's storage engine (realm-core, a native library that runs only on Android).
// An object store: per class an identity map (primary key -> the one live model instance), in insertion order,
// shared by every Realm instance on any thread, saved as JSON in the configuration's file on every commit.
// Classes not yet touched through the typed API (and every class during a migration) are held as field maps.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class Store {

    private static final Map<String, Store> STORES = new ConcurrentHashMap<>();
    private static final List<Object[]> LISTENERS = Collections.synchronizedList(new ArrayList<>()); // {store, target, listener}
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> TYPES = new HashMap<>();

    static {
        for (Class<?> c : new Class<?>[]{int.class, long.class, short.class, byte.class, double.class, float.class,
                boolean.class, Integer.class, Long.class, Double.class, Float.class, Boolean.class, String.class, Date.class}) {
            TYPES.put(c.getSimpleName(), c);
        }
    }

    static final class Table {
        final String name;
        String pk;
        Class<?> cls;                                            // set once the class is used through the typed API
        final LinkedHashMap<Object, Object> rows = new LinkedHashMap<>(); // key -> model instance, or field map while untyped
        final LinkedHashMap<String, String> fields = new LinkedHashMap<>(); // schema while untyped: name -> type

        Table(String name) {
            this.name = name;
        }
    }

    final File file;
    long schemaVersion;
    boolean fresh;
    volatile long version;
    final ReentrantLock writeLock = new ReentrantLock();
    final Map<String, Table> tables = new LinkedHashMap<>();
    final DynamicRealm dynamic = new DynamicRealm(this);

    private Store(File file) {
        this.file = file;
    }

    /** The store for this configuration's file: the cached one, the saved file (migrated when older), or a new empty one. */
    static synchronized Store open(RealmConfiguration config) {
        String path = config.file.getAbsolutePath();
        Store store = STORES.get(path);
        if (store != null && config.file.exists()) {
            return store;
        }
        STORES.values().removeIf(s -> !s.file.exists());
        store = new Store(config.file);
        if (config.file.exists()) {
            store.load();
            if (store.schemaVersion < config.schemaVersion) {
                if (config.migration != null) {
                    config.migration.migrate(store.dynamic, store.schemaVersion, config.schemaVersion);
                }
                store.schemaVersion = config.schemaVersion;
                store.save();
            }
        } else {
            store.schemaVersion = config.schemaVersion;
            store.fresh = true;
            store.save();
        }
        STORES.put(path, store);
        return store;
    }

    /** The store holding this very instance as a live object, or null when it is unmanaged. */
    static Store of(Object o) {
        for (Store s : STORES.values()) {
            if (s.has(o)) {
                return s;
            }
        }
        return null;
    }

    synchronized boolean has(Object o) {
        Table t = tables.get(o.getClass().getSimpleName());
        return t != null && t.cls == o.getClass() && t.rows.get(key(pkOf(o))) == o;
    }

    // ---- typed tables

    synchronized Table typed(Class<?> c) {
        Table t = tables.get(c.getSimpleName());
        if (t == null) {
            t = new Table(c.getSimpleName());
            t.cls = c;
            t.pk = pkField(c).getName();
            tables.put(t.name, t);
        } else if (t.cls == null) {
            materialize(t, c);
        }
        return t;
    }

    @SuppressWarnings("unchecked")
    private void materialize(Table t, Class<?> c) {
        List<Map<String, Object>> maps = new ArrayList<>();
        List<Object> objects = new ArrayList<>();
        t.cls = c;
        Field pk = pkField(c);
        for (Map.Entry<Object, Object> e : t.rows.entrySet()) {
            Map<String, Object> m = (Map<String, Object>) e.getValue();
            Object o = newInstance(c);
            set(pk, o, m.get(t.pk));
            maps.add(m);
            objects.add(o);
            e.setValue(o);
        }
        t.pk = pk.getName();
        for (int i = 0; i < objects.size(); i++) {
            for (Field f : fields(c).values()) {
                if (maps.get(i).containsKey(f.getName())) {
                    set(f, objects.get(i), fromRaw(f, maps.get(i).get(f.getName())));
                }
            }
            emptyLists(objects.get(i));
        }
    }

    /** A managed object's to-many field is a list, never null. */
    private static void emptyLists(Object o) {
        for (Field f : fields(o.getClass()).values()) {
            if (RealmList.class.isAssignableFrom(f.getType()) && get(f, o) == null) {
                set(f, o, new RealmList<>());
            }
        }
    }

    private Object fromRaw(Field f, Object v) {
        if (v != null && RealmList.class.isAssignableFrom(f.getType())) {
            RealmList<Object> list = new RealmList<>();
            Table target = typed(elementType(f));
            for (Object d : (Collection<?>) v) {
                Object o = target.rows.get(key(pkOf(d)));
                if (o != null) {
                    list.add(o);
                }
            }
            return list;
        }
        if (RealmModel.class.isAssignableFrom(f.getType())) {
            return v == null ? null : typed(f.getType()).rows.get(key(pkOf(v)));
        }
        return convert(v, f.getType());
    }

    synchronized void insert(Object o) {
        Table t = typed(o.getClass());
        Object k = key(pkOf(o));
        if (t.rows.containsKey(k)) {
            throw new IllegalArgumentException("Primary key value already exists: " + k + " in " + t.name);
        }
        emptyLists(o);
        t.rows.put(k, o);
        version++;
    }

    synchronized void upsert(Object o) {
        Object current = typed(o.getClass()).rows.get(key(pkOf(o)));
        if (current == null) {
            insert(o);
        } else if (current != o) {
            for (Field f : fields(o.getClass()).values()) {
                set(f, current, get(f, o));
            }
        }
    }

    /** Removes the object; links to it become null and lists drop it, as in Realm. */
    synchronized void delete(Object o) {
        typed(o.getClass()).rows.remove(key(pkOf(o)), o);
        for (Table t : tables.values()) {
            if (t.cls == null) {
                continue;
            }
            for (Field f : fields(t.cls).values()) {
                boolean list = RealmList.class.isAssignableFrom(f.getType());
                if (!list && !f.getType().isInstance(o)) {
                    continue;
                }
                for (Object row : t.rows.values()) {
                    Object v = get(f, row);
                    if (list && v != null) {
                        ((List<?>) v).removeIf(x -> x == o);
                    } else if (v == o) {
                        set(f, row, null);
                    }
                }
            }
        }
        version++;
    }

    /** Upserts one JSON object; nested objects resolve to the existing row by key and get only the keys given. */
    synchronized Object fromJson(Class<?> c, JsonObject json, boolean update) {
        Table t = typed(c);
        Field pk = pkField(c);
        Object o = t.rows.get(key(jsonValue(json.get(pk.getName()), pk.getType())));
        if (o != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + json.get(pk.getName()) + " in " + t.name);
        }
        if (o == null) {
            o = newInstance(c);
            set(pk, o, jsonValue(json.get(pk.getName()), pk.getType()));
            insert(o);
        }
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            Field f = fields(c).get(e.getKey());
            JsonElement v = e.getValue();
            if (f == null || v.isJsonNull() && f.getType().isPrimitive()) {
                continue;
            }
            Object value;
            if (v.isJsonNull()) {
                value = null;
            } else if (RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<Object> list = new RealmList<>();
                for (JsonElement item : v.getAsJsonArray()) {
                    list.add(fromJson(elementType(f), item.getAsJsonObject(), true));
                }
                value = list;
            } else if (RealmModel.class.isAssignableFrom(f.getType())) {
                value = fromJson(f.getType(), v.getAsJsonObject(), true);
            } else {
                value = jsonValue(v, f.getType());
            }
            set(f, o, value);
        }
        return o;
    }

    /** A detached deep copy; shared and cyclic links stay shared and cyclic in the copy. */
    static Object copy(Object o, Map<Object, Object> done) {
        if (!(o instanceof RealmModel)) {
            return o;
        }
        Object c = done.get(o);
        if (c == null) {
            c = newInstance(o.getClass());
            done.put(o, c);
            for (Field f : fields(o.getClass()).values()) {
                Object v = get(f, o);
                if (v instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object x : (RealmList<?>) v) {
                        list.add(copy(x, done));
                    }
                    v = list;
                }
                set(f, c, copy(v, done));
            }
        }
        return c;
    }

    // ---- change listeners

    static void addListener(Store store, Object target, RealmChangeListener<?> listener) {
        LISTENERS.add(new Object[]{store, target, listener});
    }

    static void removeListener(Object target, RealmChangeListener<?> listener) {
        LISTENERS.removeIf(e -> e[1] == target && e[2] == listener);
    }

    /** After a commit: tells every listener of this store, on the main thread. */
    @SuppressWarnings("unchecked")
    void notifyListeners() {
        List<Object[]> mine = new ArrayList<>();
        synchronized (LISTENERS) {
            for (Object[] e : LISTENERS) {
                if (e[0] == this) {
                    mine.add(e);
                }
            }
        }
        if (mine.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object[] e : mine) {
                if (LISTENERS.contains(e) && (e[1] instanceof RealmResults || has(e[1]))) {
                    ((RealmChangeListener<Object>) e[2]).onChange(e[1]);
                }
            }
        });
    }

    // ---- file

    synchronized void save() {
        file.getParentFile().mkdirs();
        try (JsonWriter w = new JsonWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
            w.beginObject().name("version").value(schemaVersion).name("tables").beginObject();
            for (Table t : tables.values()) {
                Map<String, String> types = t.cls == null ? t.fields : new LinkedHashMap<>();
                if (t.cls != null) {
                    for (Field f : fields(t.cls).values()) {
                        types.put(f.getName(), typeName(f));
                    }
                }
                w.name(t.name).beginObject().name("pk").value(t.pk).name("fields").beginObject();
                for (Map.Entry<String, String> e : types.entrySet()) {
                    w.name(e.getKey()).value(e.getValue());
                }
                w.endObject().name("rows").beginArray();
                for (Object row : t.rows.values()) {
                    w.beginObject();
                    for (String f : types.keySet()) {
                        w.name(f);
                        write(w, t.cls == null ? ((Map<?, ?>) row).get(f) : get(fields(t.cls).get(f), row));
                    }
                    w.endObject();
                }
                w.endArray().endObject();
            }
            w.endObject().endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(JsonWriter w, Object v) throws IOException {
        if (v == null) {
            w.nullValue();
        } else if (v instanceof Collection) {
            w.beginArray();
            for (Object x : (Collection<?>) v) {
                write(w, pkOf(x));
            }
            w.endArray();
        } else if (v instanceof RealmModel || v instanceof DynamicRealmObject) {
            write(w, pkOf(v));
        } else if (v instanceof Number) {
            w.value((Number) v);
        } else if (v instanceof Boolean) {
            w.value((Boolean) v);
        } else if (v instanceof Date) {
            w.value(((Date) v).getTime());
        } else {
            w.value(v.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private void load() {
        JsonObject root;
        try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        schemaVersion = root.get("version").getAsLong();
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("tables").entrySet()) {
            JsonObject json = e.getValue().getAsJsonObject();
            Table t = new Table(e.getKey());
            t.pk = json.get("pk").getAsString();
            for (Map.Entry<String, JsonElement> f : json.getAsJsonObject("fields").entrySet()) {
                t.fields.put(f.getKey(), f.getValue().getAsString());
            }
            for (JsonElement row : json.getAsJsonArray("rows")) {
                Map<String, Object> m = new HashMap<>();
                for (Map.Entry<String, JsonElement> f : row.getAsJsonObject().entrySet()) {
                    String type = t.fields.get(f.getKey());
                    JsonElement v = f.getValue();
                    Object value = null;
                    if (type.startsWith("l:")) {
                        List<Object> keys = new ArrayList<>();
                        for (JsonElement x : v.isJsonNull() ? Collections.<JsonElement>emptyList() : v.getAsJsonArray()) {
                            keys.add(jsonValue(x, Object.class));
                        }
                        value = keys;
                    } else if (!v.isJsonNull()) {
                        value = jsonValue(v, type.startsWith("o:") ? Object.class : TYPES.get(type));
                    }
                    m.put(f.getKey(), value);
                }
                t.rows.put(key(m.get(t.pk)), m);
            }
            tables.put(t.name, t);
        }
        // links were read as keys: point them at the rows
        for (Table t : tables.values()) {
            for (Map.Entry<String, String> f : t.fields.entrySet()) {
                String type = f.getValue();
                if (!type.startsWith("o:") && !type.startsWith("l:")) {
                    continue;
                }
                Table target = tables.get(type.substring(2));
                for (Object row : t.rows.values()) {
                    Map<String, Object> m = (Map<String, Object>) row;
                    Object v = m.get(f.getKey());
                    if (v == null && !m.containsKey(f.getKey())) {
                        continue;
                    }
                    if (type.startsWith("o:")) {
                        m.put(f.getKey(), ref(target, v));
                    } else {
                        RealmList<DynamicRealmObject> list = new RealmList<>();
                        for (Object k : (List<?>) v) {
                            DynamicRealmObject d = ref(target, k);
                            if (d != null) {
                                list.add(d);
                            }
                        }
                        m.put(f.getKey(), list);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private DynamicRealmObject ref(Table target, Object k) {
        Object row = k == null || target == null ? null : target.rows.get(key(k));
        return row == null ? null : new DynamicRealmObject(dynamic, target.name, (Map<String, Object>) row);
    }

    // ---- reflection and values

    static Map<String, Field> fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            Map<String, Field> map = new LinkedHashMap<>();
            for (Class<?> x = k; x != null && x != RealmObject.class && x != Object.class; x = x.getSuperclass()) {
                for (Field f : x.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !map.containsKey(f.getName())) {
                        f.setAccessible(true);
                        map.put(f.getName(), f);
                    }
                }
            }
            return map;
        });
    }

    static Field pkField(Class<?> c) {
        for (Field f : fields(c).values()) {
            if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return f;
            }
        }
        throw new IllegalArgumentException(c.getName() + " has no @PrimaryKey field");
    }

    static Object pkOf(Object o) {
        return o instanceof DynamicRealmObject ? ((DynamicRealmObject) o).pk() : get(pkField(o.getClass()), o);
    }

    /** Map key of a primary key value: numbers compare by value whatever their boxed type. */
    static Object key(Object pk) {
        return pk instanceof Number ? (Object) ((Number) pk).longValue() : pk;
    }

    static Class<?> elementType(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    static String typeName(Field f) {
        if (RealmList.class.isAssignableFrom(f.getType())) {
            return "l:" + elementType(f).getSimpleName();
        }
        return (RealmModel.class.isAssignableFrom(f.getType()) ? "o:" : "") + f.getType().getSimpleName();
    }

    /** The value a new row gets for a field of this schema type. */
    static Object defaultValue(String type) {
        return type.startsWith("l:") ? new RealmList<DynamicRealmObject>()
                : TYPES.containsKey(type) ? convert(null, TYPES.get(type)) : null;
    }

    /** Field value by name on a model instance or a dynamic row. */
    static Object get(Object o, String name) {
        if (o instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) o).row.get(name);
        }
        Field f = fields(o.getClass()).get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + o.getClass().getSimpleName());
        }
        return get(f, o);
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, convert(v, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T newInstance(Class<T> c) {
        try {
            Constructor<T> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object convert(Object v, Class<?> t) {
        if (v == null && t.isPrimitive()) {
            v = t == boolean.class ? Boolean.FALSE : (Object) 0;
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == double.class || t == Double.class) return n.doubleValue();
            if (t == float.class || t == Float.class) return n.floatValue();
            if (t == short.class || t == Short.class) return n.shortValue();
            if (t == byte.class || t == Byte.class) return n.byteValue();
            if (t == boolean.class || t == Boolean.class) return n.intValue() != 0;
            if (t == Date.class) return new Date(n.longValue());
        }
        return v;
    }

    private static Object jsonValue(JsonElement v, Class<?> t) {
        if (v == null || v.isJsonNull()) {
            return convert(null, t);
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        return convert(p.isNumber() ? p.getAsNumber() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString(), t);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Date) a = ((Date) a).getTime();
        if (b instanceof Date) b = ((Date) b).getTime();
        if (a instanceof Number && b instanceof Number) {
            return a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float
                    ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                    : Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
