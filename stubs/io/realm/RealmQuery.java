// Stand-in for Realm Java's RealmQuery (pre-5.0 API: findAllSorted, distinct returning RealmResults),
// not the real library: tests the objects' field values. "a.b" follows links and lists (any element matches).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Collection<E> source;
    /** Alternatives joined by or(), each a list of conditions that must all hold. */
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

    RealmQuery(Realm realm, Collection<E> source) {
        this.realm = realm;
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        // Field names are checked only when findAll tests an object, so a wrong name on an empty
        // table gives no error, whereas Realm rejects it with IllegalArgumentException as soon as
        // the condition is added.
        alternatives.get(alternatives.size() - 1).add(o -> values(o, field).stream().anyMatch(test));
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        // A field of another type matches here by truncation (2.5 counts as equal to 2) or not at
        // all, whereas Realm throws IllegalArgumentException for a field of the wrong type.
        return add(field, v -> value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> greaterThan(String field, int value) {
        return add(field, v -> v instanceof Number && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        synchronized (Realm.STORES) {
            for (E o : source) {
                for (List<Predicate<Object>> all : alternatives) {
                    if (all.stream().allMatch(p -> p.test(o))) {
                        results.add(o);
                        break;
                    }
                }
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /** Ascending; strings as Realm orders them (letters case-blind, upper case first on a tie), null first. */
    public RealmResults<E> findAllSorted(String field) {
        RealmResults<E> results = findAll();
        results.sort((a, b) -> compare(value(a, field), value(b, field)));
        return results;
    }

    /** Keeps the first object of each value of the field. */
    public RealmResults<E> distinct(String field) {
        RealmResults<E> results = findAll();
        Set<Object> seen = new HashSet<>();
        results.removeIf(o -> !seen.add(value(o, field)));
        return results;
    }

    /** Long for integer fields, Double otherwise; null when no object has a value. */
    public Number max(String field) {
        Number max = null;
        for (E o : findAll()) {
            Number v = (Number) value(o, field);
            if (v != null && (max == null || v.doubleValue() > max.doubleValue())) max = v;
        }
        return max == null || max instanceof Double || max instanceof Float ? max : (Number) max.longValue();
    }

    private static Object value(Object o, String field) {
        return Realm.get(field(o, field), o);
    }

    private static java.lang.reflect.Field field(Object o, String name) {
        java.lang.reflect.Field f = Realm.fields(o.getClass()).get(name);
        if (f == null) throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + o.getClass().getSimpleName());
        return f;
    }

    private static List<Object> values(Object o, String path) {
        List<Object> current = Collections.singletonList(o);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object x : current) {
                if (x == null) continue;
                Object v = Realm.get(field(x, name), x);
                if (v instanceof RealmList) next.addAll((RealmList<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }
}
