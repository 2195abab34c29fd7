package com.dordazo.model;

public class AllMaterialStoreListModel {
}
