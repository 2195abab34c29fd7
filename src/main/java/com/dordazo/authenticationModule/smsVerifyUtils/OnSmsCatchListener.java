/*
 * Callback that receives a caught message as a String.
 */
package com.dordazo.authenticationModule.smsVerifyUtils;

public interface OnSmsCatchListener<T> {

    void onSmsCatch(String message);

}
