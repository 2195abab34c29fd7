/*
 * Realm-persisted record holding two strings, class_name and class_id, each read and written
 * through a plain getter and setter with no checks.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class AnnounceClassResponseObj extends RealmObject {

    private String class_name;
    private String class_id;

    public void setClass_name(String class_name){
        this.class_name=class_name;
    }

    public void setClass_id(String class_id){
        this.class_id=class_id;
    }

    public String getClass_name(){
        return this.class_name;
    }

    public String getClass_id(){
        return this.class_id;
    }

}
