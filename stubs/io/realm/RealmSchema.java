// Stand-in for Realm Java's io.realm.RealmSchema (Realm's native library runs only on Android).
package io.realm;

public class RealmSchema {

    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        Store.Table table = realm.store.tables.get(className);
        return table == null ? null : new RealmObjectSchema(realm, table);
    }

    public RealmObjectSchema create(String className) {
        Store.Table table = new Store.Table(className);
        realm.store.tables.put(className, table);
        return new RealmObjectSchema(realm, table);
    }
}
