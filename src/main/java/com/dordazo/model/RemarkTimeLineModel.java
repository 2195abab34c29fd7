package com.dordazo.model;

public class RemarkTimeLineModel {
}
