package com.dordazo.hostel.model;

public class FloorListWithRoomDataFile {
}
