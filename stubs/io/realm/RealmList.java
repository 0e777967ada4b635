// Stand-in for Realm Java's io.realm.RealmList (Realm's native library runs only on Android).
// A plain list: managed objects live in the store's identity map, so a list of them needs no proxy.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
