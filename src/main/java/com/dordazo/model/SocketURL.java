package com.dordazo.model;

public class SocketURL {
}
