package com.dordazo.model;

public class SearchParentIdsInsteadOfChildId {
}
