package com.dordazo.model;

public class QuizListModel {
}
