package com.dordazo.model;

public class AnnouncementDashboardModel {
}
