/*
 * Boxes a single int in a Realm object, so an int can be kept as an element of a RealmList.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {
    public RealmInt() {
    }

    public RealmInt(int val) {
        this.val = val;
    }

    private int val;

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
