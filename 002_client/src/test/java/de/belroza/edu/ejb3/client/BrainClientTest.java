/*
 * Checks that BrainClient instances keep separate thoughts from a shared starting text, and that
 * construction fails with IllegalStateException when the JNDI initial context cannot be built.
 */
package de.belroza.edu.ejb3.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.naming.Context;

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
        // The untouched second client still reports the starting text.
        assertEquals(FIRST_THOUGHT, second.getThought());
    }

    @Test
    public void failedLookupFailsConstruction() {
        String urlPackages = System.clearProperty(Context.URL_PKG_PREFIXES);
        // An unloadable factory class makes creating the initial context fail.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "no.such.ContextFactory");
        try {
            assertThrows(IllegalStateException.class, BrainClient::new);
        } finally {
            // Runs even when the assertion fails, so later tests in the same JVM don't see the
            // bogus factory.
            System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
            if (urlPackages != null) {
                System.setProperty(Context.URL_PKG_PREFIXES, urlPackages);
            }
        }
    }
}
