package com.dordazo.model;

public class AnnouncementLikeStatusModel {
}
