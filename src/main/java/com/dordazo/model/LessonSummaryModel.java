package com.dordazo.model;

public class LessonSummaryModel {
}
