package com.dordazo.model;

/**
 * An option of the guest dashboard's horizontal list (GuestUserDashboardFragment keeps a list of
 * them; nothing reads their members).
 */
public class GuestDashboardOptions {
}
