package com.dordazo.model;

public class LessonPlanLecturesModel {
}
