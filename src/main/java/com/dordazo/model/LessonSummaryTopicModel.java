package com.dordazo.model;

public class LessonSummaryTopicModel {
}
