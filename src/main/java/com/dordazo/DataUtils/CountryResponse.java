/*
 * Realm-persisted wrapper holding one RealmList of CountryObj, returned as the stored list itself.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CountryResponse extends RealmObject {

    private RealmList<CountryObj> countries;

    public CountryResponse() {
    }

    public RealmList<CountryObj> getCountries(){
        return this.countries;
    }

}
