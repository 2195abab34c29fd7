package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the io.realm stand-in that the app relies on. */
public class RealmStandInTest {
    public static class Subject extends RealmObject {
        int subject_id;
        String subject_name;
    }

    public static class Student extends RealmObject {
        @PrimaryKey
        int id;
        String name;
        int role_id;
        Subject main;
        RealmList<Subject> subjects;
    }

    private Realm realm;

    @Before
    public void open() {
        Realm.init(null);
        realm = Realm.getDefaultInstance();
        Realm.deleteRealm(realm.getConfiguration());
        realm.beginTransaction();
    }

    @After
    public void close() {
        if (realm.isInTransaction()) realm.commitTransaction();
        realm.close();
    }

    private Student student(int id, String name, int role) {
        return realm.createObjectFromJson(Student.class, "{\"id\":" + id + ",\"name\":\"" + name + "\",\"role_id\":\"" + role + "\"}");
    }

    @Test
    public void jsonImportStoresNestedObjectsAndLinkQueriesFollowThem() {
        Student s = realm.createObjectFromJson(Student.class, "{\"id\":1,\"name\":\"Ann\",\"role_id\":\"3\",\"main\":{\"subject_id\":9},"
                + "\"subjects\":[{\"subject_id\":7,\"subject_name\":\"Math\"},{\"subject_id\":\"8\"}]}");
        assertSame(s, realm.copyToRealm(s));
        assertEquals(3, s.role_id);
        assertEquals(9, s.main.subject_id);
        assertEquals("Math", s.subjects.get(0).subject_name);
        assertEquals(8, s.subjects.get(1).subject_id);
        assertEquals(3, realm.where(Subject.class).findAll().size());
        assertEquals(1, realm.where(Student.class).equalTo("subjects.subject_id", 8).findAll().size());
        assertEquals(0, realm.where(Student.class).equalTo("subjects.subject_id", 99).findAll().size());
        assertEquals(1, s.subjects.where().equalTo("subject_id", 7).findAll().size());

        assertTrue(realm.where(Subject.class).equalTo("subject_id", 7).findAll().deleteFirstFromRealm());
        assertEquals(1, s.subjects.size());
        realm.delete(Subject.class);
        assertNull(s.main);
        assertEquals(0, s.subjects.size());
    }

    @Test
    public void queriesFilterSortAndDistinct() {
        student(1, "Bob", 3);
        student(2, "alice", 3);
        student(3, "Carl", 2);
        RealmQuery<Student> all = realm.where(Student.class);
        assertEquals("alice", all.contains("name", "AL", Case.INSENSITIVE).findFirst().name);
        assertNull(realm.where(Student.class).contains("name", "AL", Case.SENSITIVE).findFirst());
        assertNull(realm.where(Student.class).equalTo("name", "bob").findFirst());

        RealmResults<Student> sorted = realm.where(Student.class).findAllSorted("name");
        assertEquals("alice", sorted.get(0).name);
        assertEquals("Carl", sorted.get(2).name);
        assertEquals(2, realm.where(Student.class).equalTo("id", 1).or().equalTo("id", 3).findAll().size());
        assertEquals(1, realm.where(Student.class).equalTo("role_id", 3).equalTo("id", 2).or().equalTo("id", 9).findAll().size());
        assertEquals(2, realm.where(Student.class).greaterThan("id", 1).findAll().size());

        RealmResults<Student> distinct = realm.where(Student.class).distinct("role_id");
        assertEquals(2, distinct.size());
        assertEquals("Bob", distinct.where().equalTo("role_id", 3).findAllSorted("name").get(0).name);
        assertEquals(3L, realm.where(Student.class).max("id"));
        assertNull(realm.where(Subject.class).max("subject_id"));
    }

    @Test
    public void primaryKeyDuplicateThrowsButUpdateReplacesInPlace() {
        Student first = student(1, "Ann", 3);
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> student(1, "Other", 3));
        Student copy = new Student();
        copy.id = 1;
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.copyToRealm(copy));

        copy.name = "Anna";
        realm.insertOrUpdate(copy);
        assertEquals(1, realm.where(Student.class).findAll().size());
        assertSame(first, realm.where(Student.class).findFirst());
        assertEquals("Anna", first.name);
        assertEquals(0, first.subjects.size());
    }

    @Test
    public void writesNeedATransaction() {
        student(1, "Ann", 3);
        realm.commitTransaction();
        assertThrows(IllegalStateException.class, () -> realm.copyToRealm(new Student()));
        assertThrows(IllegalStateException.class, () -> realm.where(Student.class).findAll().deleteAllFromRealm());
        assertThrows(IllegalStateException.class, () -> realm.commitTransaction());

        Realm same = Realm.getDefaultInstance();
        assertSame(realm, same);
        same.close();
        realm.executeTransaction(r -> r.where(Student.class).findAll().deleteAllFromRealm());
        assertTrue(!realm.isInTransaction() && realm.where(Student.class).findAll().isEmpty());
    }
}
