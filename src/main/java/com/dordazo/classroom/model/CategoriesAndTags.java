/*
 * Holds an ID and a display name; toString returns only the name, so any view that renders these
 * objects as text shows the name.
 */
package com.dordazo.classroom.model;

public class CategoriesAndTags {

	String ID, Name;

	public CategoriesAndTags() {
	}

	public CategoriesAndTags(String id, String name) {
		this.ID = id;
		this.Name = name;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		this.Name = name;
	}

	@Override
	public String toString() {
		return Name;
	}
}
