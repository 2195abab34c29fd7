/*
 * Callback interface with one method that receives a single object of type T.
 */
package com.dordazo.interfaces;

public interface DoSomeTask<T> {

    void doSomeTask(T object);

}
