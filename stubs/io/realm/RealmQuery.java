// Stand-in for Realm Java's io.realm.RealmQuery (Realm's native library runs only on Android).
// Conditions are ANDed; or() splits the current group into alternatives; an empty group matches everything.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Store store;
    private final Class<E> clazz;       // typed query
    private final String className;     // dynamic query
    private final DynamicRealm dynamic;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean not;
    private String sortField;
    private Sort sortOrder;

    private static final class Group {
        final List<List<Predicate<Object>>> terms = new ArrayList<>();
        boolean not;

        Group() {
            terms.add(new ArrayList<>());
        }

        Predicate<Object> matcher() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> term : terms) {
                copy.add(new ArrayList<>(term));
            }
            Predicate<Object> p = row -> copy.stream().anyMatch(term -> term.stream().allMatch(c -> c.test(row)));
            return not ? p.negate() : p;
        }
    }

    RealmQuery(Store store, Class<E> clazz, String className, DynamicRealm dynamic) {
        this.store = store;
        this.clazz = clazz;
        this.className = className;
        this.dynamic = dynamic;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        groups.peek().terms.get(groups.peek().terms.size() - 1).add(not ? condition.negate() : condition);
        not = false;
        return this;
    }

    /** Value of a field or of a link path such as "user.id"; null when a link on the way is null. */
    static Object value(Object row, String path) {
        for (String name : path.split("\\.")) {
            if (row == null) {
                return null;
            }
            row = Store.get(row, name);
        }
        return row;
    }

    /**
     * A null field value never counts as equal, so equalTo(field, null) matches no row here. Realm
     * instead matches rows whose nullable field is null.
     */
    private static boolean equal(Object a, Object b) {
        return a != null && Store.compare(a, b) == 0;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(row -> equal(value(row, field), value));
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(row -> equal(value(row, field), value));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return add(row -> equal(value(row, field), value));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return add(row -> !equal(value(row, field), value));
    }

    public RealmQuery<E> greaterThan(String field, int value) {
        return add(row -> value(row, field) != null && Store.compare(value(row, field), value) > 0);
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return add(row -> value(row, field) != null && Store.compare(value(row, field), value) < 0);
    }

    public RealmQuery<E> between(String field, Date from, Date to) {
        return add(row -> {
            Object v = value(row, field);
            return v != null && Store.compare(v, from) >= 0 && Store.compare(v, to) <= 0;
        });
    }

    /**
     * An empty values array simply matches no row here, whereas Realm's in() throws
     * IllegalArgumentException for it.
     */
    public RealmQuery<E> in(String field, Integer[] values) {
        return add(row -> {
            Object v = value(row, field);
            for (Integer x : values) {
                if (equal(v, x)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(row -> value(row, field) != null);
    }

    /** Negates the next condition (or group) only. */
    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        group.not = not;
        not = false;
        groups.push(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Predicate<Object> group = groups.pop().matcher();
        return add(group);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, groups.getLast().matcher(), sortField, sortOrder);
    }

    public E findFirst() {
        List<E> list = findAll().list();
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** Largest value of the field among the matches (a Long for integer fields), null when nothing matches. */
    public Number max(String field) {
        Number max = null;
        for (E row : findAll().list()) {
            Number v = (Number) value(row, field);
            if (v != null && (max == null || Store.compare(v, max) > 0)) {
                max = v;
            }
        }
        return max instanceof Double || max instanceof Float || max == null ? max : (Number) max.longValue();
    }

    Store store() {
        return store;
    }

    /** The current matches, in insertion order unless sorted. */
    @SuppressWarnings("unchecked")
    List<E> run(Predicate<Object> condition, String field, Sort order) {
        List<E> out = new ArrayList<>();
        synchronized (store) {
            if (clazz != null) {
                for (Object row : store.typed(clazz).rows.values()) {
                    if (condition.test(row)) {
                        out.add((E) row);
                    }
                }
            } else {
                for (Object row : store.tables.get(className).rows.values()) {
                    Object d = new DynamicRealmObject(dynamic, className, (Map<String, Object>) row);
                    if (condition.test(d)) {
                        out.add((E) d);
                    }
                }
            }
        }
        if (field != null) {
            int sign = order == Sort.DESCENDING ? -1 : 1;
            out.sort((a, b) -> sign * Store.compare(value(a, field), value(b, field)));
        }
        return out;
    }
}
