package de.belroza.edu.ejb3.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class BrainClientTest {

    private static final String FIRST_THOUGHT = "I'm a useless brain bean, dont overcharge me!";

    @Test
    public void eachClientKeepsItsOwnThought() throws Exception {
        BrainClient first = new BrainClient();
        BrainClient second = new BrainClient();
        assertEquals(FIRST_THOUGHT, first.getThought());

        first.setThought("hello");
        assertEquals("hello", first.getThought());
        assertEquals(FIRST_THOUGHT, second.getThought());
    }

    @Test
    public void failedLookupLeavesNoBean() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setProperty("java.naming.factory.initial", "no.such.ContextFactory");
        try {
            System.setOut(new PrintStream(printed, true));
            BrainClient client = new BrainClient();
            assertTrue(printed.toString().contains("Unable to lockup bean!"));
            assertThrows(NullPointerException.class, client::getThought);
        } finally {
            System.setOut(out);
            System.clearProperty("java.naming.factory.initial");
        }
    }
}
