package com.dordazo.model;

public class LessonPlannerTopicModel {
}
