package com.dordazo.model;

public class WalletCollectionCenter {
}
