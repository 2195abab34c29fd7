package com.dordazo.model;

public class ClassroomListing {
}
