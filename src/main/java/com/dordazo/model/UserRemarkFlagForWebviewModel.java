package com.dordazo.model;

public class UserRemarkFlagForWebviewModel {
}
