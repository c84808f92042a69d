/*
 * Holds a single name string behind a getter and a setter.
 */
package moto.acrostic;

public class SubSecondInfo {
	String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
