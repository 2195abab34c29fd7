package com.dordazo.model;

public class ChatTopicCategory {
}
