package com.dordazo.common.utils;

/** Download helper held by the material lists; they declare it but start no download through it. */
public class FileDownloader {
}
