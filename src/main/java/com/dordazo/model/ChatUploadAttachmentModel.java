package com.dordazo.model;

public class ChatUploadAttachmentModel {
}
