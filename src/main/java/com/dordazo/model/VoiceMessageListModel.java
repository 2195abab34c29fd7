package com.dordazo.model;

public class VoiceMessageListModel {
}
