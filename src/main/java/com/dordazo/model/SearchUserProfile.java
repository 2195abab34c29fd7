package com.dordazo.model;

public class SearchUserProfile {
}
