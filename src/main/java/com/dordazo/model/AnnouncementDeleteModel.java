package com.dordazo.model;

public class AnnouncementDeleteModel {
}
