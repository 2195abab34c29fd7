/*
 * Lets a caller get a Context from whatever implements it, through one method.
 */
package com.dordazo.Utils;

import android.content.Context;

public interface ContextProvider {
    Context getActivityContext();
}
