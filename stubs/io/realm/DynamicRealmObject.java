// Stand-in for Realm Java's io.realm.DynamicRealmObject (Realm's native library runs only on Android).
// A view of one stored row (field name -> value; links are DynamicRealmObjects, to-many links RealmLists of them).
package io.realm;

import java.util.Date;
import java.util.Map;

public class DynamicRealmObject {

    final DynamicRealm realm;
    final String className;
    final Map<String, Object> row;

    DynamicRealmObject(DynamicRealm realm, String className, Map<String, Object> row) {
        this.realm = realm;
        this.className = className;
        this.row = row;
    }

    Object pk() {
        return row.get(realm.store.tables.get(className).pk);
    }

    public int getInt(String field) {
        Object v = row.get(field);
        return v == null ? 0 : ((Number) v).intValue();
    }

    public String getString(String field) {
        return (String) row.get(field);
    }

    public Date getDate(String field) {
        return (Date) row.get(field);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String field) {
        return (RealmList<DynamicRealmObject>) row.get(field);
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String field) {
        return (E) row.get(field);
    }

    /**
     * These setters write into the row map with no schema or transaction check, so an unknown
     * field name just adds a key. Realm itself throws in both cases.
     */
    public void set(String field, Object value) {
        row.put(field, value);
    }

    public void setInt(String field, int value) {
        row.put(field, value);
    }

    public void setString(String field, String value) {
        row.put(field, value);
    }

    public void setDate(String field, Date value) {
        row.put(field, value);
    }

    public DynamicRealm getDynamicRealm() {
        return realm;
    }
}
