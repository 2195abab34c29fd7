package com.dordazo.model;

public class ExamResultSubjectwiseSummeryModel {
}
