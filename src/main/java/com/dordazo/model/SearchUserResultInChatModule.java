package com.dordazo.model;

public class SearchUserResultInChatModule {
}
