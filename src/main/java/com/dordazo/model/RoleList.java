package com.dordazo.model;

public class RoleList {
}
