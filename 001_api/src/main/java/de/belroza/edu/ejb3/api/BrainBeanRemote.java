/*
 * Declares accessors for a string value and a method accepting any class token.
 */
package de.belroza.edu.ejb3.api;

public interface BrainBeanRemote {

	public String getThought();

	public void setThought(String thought);

	public void produceError(Class<?> errorClass);
}
