package com.dordazo.hostel.model;

public class HostelUserCountForModel {
}
