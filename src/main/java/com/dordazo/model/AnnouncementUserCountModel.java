package com.dordazo.model;

public class AnnouncementUserCountModel {
}
