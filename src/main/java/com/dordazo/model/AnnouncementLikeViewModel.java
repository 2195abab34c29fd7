package com.dordazo.model;

public class AnnouncementLikeViewModel {
}
