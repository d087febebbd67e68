/*
 * Keeps one text value per client session in a stateful remote bean, returns or replaces it on
 * request, and prints a given class to standard output.
 */
package de.belroza.edu.ejb3.server;

import de.belroza.edu.ejb3.api.BrainBeanRemote;

import java.io.Serializable;

import javax.ejb.Remote;
import javax.ejb.Stateful;

@Stateful
@Remote(BrainBeanRemote.class)

public class BrainBean implements BrainBeanRemote, Serializable{

	/**
	 * Starting value for each new session instance.
	 */
	private String thought = "I'm a useless brain bean, dont overcharge me!";
	private double thoughts;

	
	@Override
	public String getThought() {
		return thought;
	}

	@Override
	public void setThought(String thought) {
		this.thought = thought;

	}

	@Override
	public void produceError(Class<?> thought) {
		System.out.println("If you see this, there was no error!");
		System.out.println("setThoughts " + thought);
		
	}

}
