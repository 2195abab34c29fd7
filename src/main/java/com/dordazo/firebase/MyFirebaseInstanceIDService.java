/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.dordazo.firebase;

public class MyFirebaseInstanceIDService
{
}
