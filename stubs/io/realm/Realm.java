// Stand-in for Realm Java (io.realm), not the real library: an in-memory object store, one per
// RealmConfiguration name, kept for the app's lifetime. Stored objects are the models' own instances;
// fields are read and written by reflection (field name = Realm property name).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Realm {
    /** Guards every store; queries iterate under it too. */
    static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private int references;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    static final class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());

        List<Object> table(Class<?> c) {
            return tables.computeIfAbsent(c, k -> new ArrayList<>());
        }
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The context is ignored in this stub, whereas Realm uses it to place its default database
     * file in the app's files directory.
     */
    public static void init(Context context) {
        if (defaultConfiguration == null) setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /** Like Realm, one instance per thread and configuration, counted by getDefaultInstance and close. */
    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        Realm realm = OPEN.get().computeIfAbsent(defaultConfiguration.getRealmFileName(), n -> new Realm(defaultConfiguration));
        realm.references++;
        return realm;
    }

    /**
     * The store is dropped here even while instances of it are open, whereas Realm throws
     * IllegalStateException when asked to delete a Realm that is still open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getRealmFileName()) != null;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Called from a thread other than the one that opened it, this only lowers the count and
     * leaves the instance registered, whereas Realm throws IllegalStateException for access from
     * the wrong thread.
     */
    public void close() {
        if (--references <= 0) {
            inTransaction = false;
            OPEN.get().remove(configuration.getRealmFileName(), this);
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** No rollback: a failing transaction is only ended, and the exception passed on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } finally {
            inTransaction = false;
        }
    }

    void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    private Store store() {
        synchronized (STORES) {
            return STORES.computeIfAbsent(configuration.getRealmFileName(), n -> new Store());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, (List) store().table(clazz));
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (STORES) {
            remove(new ArrayList<>(store().table(clazz)));
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (STORES) {
            store().tables.values().forEach(List::clear);
            store().managed.clear();
        }
    }

    /** Stores the object itself (and its unmanaged links); an object already stored is returned as is. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        // A null object comes back as null here, and insertOrUpdate passes over one, whereas Realm
        // throws IllegalArgumentException for a null object in both.
        checkInTransaction();
        synchronized (STORES) {
            return (E) store(object, false);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        synchronized (STORES) {
            store(object, true);
        }
    }

    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, String json) {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new RealmException("Could not create Json object from string", e);
        }
        return createObjectFromJson(clazz, object);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        checkInTransaction();
        try {
            Object object = fromJson(clazz, json);
            synchronized (STORES) {
                return (E) store(object, false);
            }
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
    }

    /** Deletes the objects and, as Realm does, clears the links and list entries that point at them. */
    void remove(Collection<?> objects) {
        checkInTransaction();
        synchronized (STORES) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            gone.addAll(objects);
            Store store = store();
            store.managed.removeAll(gone);
            for (List<Object> table : store.tables.values()) {
                table.removeIf(gone::contains);
                for (Object o : table) {
                    for (Field f : fields(o.getClass()).values()) {
                        Object v = get(f, o);
                        if (gone.contains(v)) set(f, o, null);
                        else if (v instanceof RealmList) ((RealmList<?>) v).removeIf(gone::contains);
                    }
                }
            }
        }
    }

    /** Puts an object and the objects it links to into their tables; a same primary key throws, or is updated in place. */
    private Object store(Object object, boolean update) {
        Store store = store();
        if (!(object instanceof RealmObject) || store.managed.contains(object)) return object;
        Map<String, Field> fields = fields(object.getClass());
        List<Object> table = store.table(object.getClass());
        for (Field key : fields.values()) {
            if (!key.isAnnotationPresent(PrimaryKey.class)) continue;
            for (Object old : table) {
                if (!Objects.equals(get(key, old), get(key, object))) continue;
                if (!update) throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + get(key, object));
                for (Field f : fields.values()) set(f, old, get(f, object));
                storeLinks(old, update);
                return old;
            }
        }
        // The model instance itself becomes the stored object, so later setter calls change stored
        // data with no transaction check, whereas Realm throws IllegalStateException on writes to
        // managed objects outside a write transaction.
        store.managed.add(object);
        table.add(object);
        storeLinks(object, update);
        return object;
    }

    @SuppressWarnings("unchecked")
    private void storeLinks(Object object, boolean update) {
        for (Field f : fields(object.getClass()).values()) {
            Object v = get(f, object);
            if (v instanceof RealmObject) {
                set(f, object, store(v, update));
            } else if (f.getType() == RealmList.class) {
                RealmList<Object> list = v == null ? new RealmList<>() : (RealmList<Object>) v;
                list.realm = this;
                list.replaceAll(x -> store(x, update));
                set(f, object, list);
            }
        }
    }

    private Object fromJson(Class<?> clazz, JSONObject json) throws JSONException {
        Object object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + clazz.getName(), e);
        }
        for (Field f : fields(clazz).values()) {
            if (json.has(f.getName())) set(f, object, fromJson(json.get(f.getName()), f.getGenericType()));
        }
        return object;
    }

    /** Converts a JSON value to the field type with org.json's own coercions. */
    private Object fromJson(Object value, Type type) throws JSONException {
        if (value == JSONObject.NULL) return null;
        Class<?> t = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        JSONArray box = new JSONArray().put(value);
        if (t == RealmList.class) {
            JSONArray array = box.getJSONArray(0);
            RealmList<Object> list = new RealmList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i), ((ParameterizedType) type).getActualTypeArguments()[0]));
            return list;
        }
        if (RealmObject.class.isAssignableFrom(t)) return fromJson(t, box.getJSONObject(0));
        if (t == String.class) return box.getString(0);
        if (t == int.class || t == Integer.class) return box.getInt(0);
        if (t == long.class || t == Long.class) return box.getLong(0);
        if (t == double.class || t == Double.class) return box.getDouble(0);
        if (t == boolean.class || t == Boolean.class) return box.getBoolean(0);
        return value;
    }

    /** The persisted fields of a model class: every non-static, non-transient field below RealmObject. */
    static Map<String, Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
                    f.setAccessible(true);
                    fields.putIfAbsent(f.getName(), f);
                }
            }
            return fields;
        });
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    private static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }
}
