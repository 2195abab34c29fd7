package com.dordazo.model;

/**
 * Response of user_by_qr (the user found from a scanned QR code). The scanner screen only holds a
 * reference to it and reads none of its members.
 */
public class SearchUserUsingQrModel {
}
