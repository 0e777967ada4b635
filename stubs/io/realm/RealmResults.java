// Stand-in for Realm Java's io.realm.RealmResults (Realm's native library runs only on Android).
// A live List: it re-runs its query whenever the store has changed since it last looked.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final Predicate<Object> condition;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> rows;
    private long seen = -1;

    RealmResults(RealmQuery<E> query, Predicate<Object> condition, String sortField, Sort sortOrder) {
        this.query = query;
        this.condition = condition;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    synchronized List<E> list() {
        long version = query.store().version;
        if (rows == null || seen != version) {
            rows = query.run(condition, sortField, sortOrder);
            seen = version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return list().get(index);
    }

    @Override
    public int size() {
        return list().size();
    }

    /** Iterates over the matches as they are now; commits made meanwhile don't disturb the loop. */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(list()).iterator();
    }

    public RealmResults<E> sort(String field, Sort order) {
        return new RealmResults<>(query, condition, field, order);
    }

    public E last() {
        List<E> list = list();
        return list.get(list.size() - 1);
    }

    public boolean deleteAllFromRealm() {
        List<E> list = new ArrayList<>(list());
        for (E object : list) {
            query.store().delete(object);
        }
        return !list.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Store.addListener(query.store(), this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Store.removeListener(this, listener);
    }
}
