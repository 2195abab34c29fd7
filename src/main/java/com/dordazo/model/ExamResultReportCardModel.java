package com.dordazo.model;

public class ExamResultReportCardModel {
}
