package com.dordazo.dynamicTooltip.roomDatabase.model;

public class DynamicTooltipModel {
}
