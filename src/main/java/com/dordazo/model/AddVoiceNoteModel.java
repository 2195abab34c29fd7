package com.dordazo.model;

public class AddVoiceNoteModel {
}
