/*
 * Holds one contact's name and number, an integer is_user flag and a selection state. The
 * selection starts false and changes only through setSelected; the no-argument constructor leaves
 * the name and number null and is_user at 0.
 */
package com.dordazo.classroom.model;

public class ContactModel {

	String name, number;
	int is_user;
	boolean selected = false;

	public ContactModel() {
	}

	public ContactModel(String name, String number, int is_user) {
		this.name = name;
		this.number = number;
		this.is_user = is_user;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIs_user() {
		return is_user;
	}

	public void setIs_user(int is_user) {
		this.is_user = is_user;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
