package com.dordazo.model;

public class SendVoiceMessage {
}
