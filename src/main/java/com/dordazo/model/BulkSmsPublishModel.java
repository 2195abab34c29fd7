package com.dordazo.model;

public class BulkSmsPublishModel {
}
