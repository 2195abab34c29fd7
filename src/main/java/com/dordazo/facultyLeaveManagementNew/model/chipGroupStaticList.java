/*
 * Pairs a display label with a numeric id and supplies a fixed list of four such pairs, for
 * pending, approved, rejected and cancelled leaves, numbered 1 to 4 in that order.
 */
package com.dordazo.facultyLeaveManagementNew.model;

import java.util.ArrayList;

public class chipGroupStaticList {


    private String type;
    private int TypeId;


    public chipGroupStaticList(String type, int typeId) {

        this.type = type;
        TypeId = typeId;

    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    /**
     * Builds a new list on every call, so a caller can add, remove or reorder entries without
     * changing what later calls return.
     */
    public static ArrayList<chipGroupStaticList> getChipList() {
        ArrayList<chipGroupStaticList> arrayList = new ArrayList<>();
        arrayList.add(new chipGroupStaticList("PENDING LEAVES", 1));
        arrayList.add(new chipGroupStaticList("APPROVED LEAVES", 2));
        arrayList.add(new chipGroupStaticList("REJECTED LEAVES", 3));
        arrayList.add(new chipGroupStaticList("CANCEL LEAVES", 4));
        return arrayList;
    }


}
