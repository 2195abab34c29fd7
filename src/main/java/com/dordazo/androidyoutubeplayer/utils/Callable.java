/*
 * Declares a no-argument, no-result callback invoked through call().
 */
package com.dordazo.androidyoutubeplayer.utils;

public interface Callable {
    void call();
}
