/*
 * Lets a caller obtain an Android Context from whichever object implements it.
 */
package com.dordazo.webserviceConstant;

import android.content.Context;

public interface ContextProvider {

    Context getActivityContext();
}
