/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.dordazo.model;

public class GetStudentIdDataFile {
}
