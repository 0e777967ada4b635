// Stand-in for Realm Java's io.realm.Sort (Realm's native library runs only on Android).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
