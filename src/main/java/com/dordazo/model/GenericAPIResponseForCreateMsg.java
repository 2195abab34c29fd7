package com.dordazo.model;

public class GenericAPIResponseForCreateMsg {
}
