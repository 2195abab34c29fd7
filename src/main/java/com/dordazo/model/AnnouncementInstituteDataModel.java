package com.dordazo.model;

public class AnnouncementInstituteDataModel {
}
