package com.dordazo.model;

public class BulkSmsListModel {
}
