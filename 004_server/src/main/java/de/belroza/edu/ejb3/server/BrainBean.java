/*
 * A stateful remote session bean that keeps one text value per client, read and replaced through
 * its getter and setter, plus a method that only prints the class it receives.
 */
package de.belroza.edu.ejb3.server;

import de.belroza.edu.ejb3.api.BrainBeanRemote;

import java.io.Serializable;

import javax.ejb.Remote;
import javax.ejb.Stateful;

/**
 * Each client proxy gets its own stateful instance, so a value set in one session is not seen by
 * other clients.
 */
@Stateful
@Remote(BrainBeanRemote.class)
public class BrainBean implements BrainBeanRemote, Serializable {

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
    public void produceError(Class<?> errorClass) {
        System.out.println("If you see this, there was no error!");
        System.out.println("setThoughts " + errorClass);
    }

}
