/*
 * Callback interface with one method taking an integer id and a name string.
 */
package com.dordazo.interfaces;

public interface GenericInterface {

    void onItemSelected(int Id, String name);

}
