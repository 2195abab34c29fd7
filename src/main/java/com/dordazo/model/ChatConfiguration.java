package com.dordazo.model;

public class ChatConfiguration {
}
