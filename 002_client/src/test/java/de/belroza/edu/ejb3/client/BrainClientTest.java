package de.belroza.edu.ejb3.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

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
    public void failedLookupFailsConstructionAndClosesContext() {
        String urlPackages = System.clearProperty(Context.URL_PKG_PREFIXES);
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, FailingContextFactory.class.getName());
        try {
            assertThrows(IllegalStateException.class, BrainClient::new);
            assertTrue(FailingContextFactory.closed);
        } finally {
            System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
            if (urlPackages != null) {
                System.setProperty(Context.URL_PKG_PREFIXES, urlPackages);
            }
        }
    }

    public static class FailingContextFactory implements InitialContextFactory {
        static boolean closed;

        @Override
        public Context getInitialContext(Hashtable<?, ?> environment) {
            return (Context) Proxy.newProxyInstance(BrainClientTest.class.getClassLoader(),
                    new Class<?>[] {Context.class}, (proxy, method, args) -> {
                        closed |= method.getName().equals("close");
                        if (method.getName().equals("lookup")) {
                            throw new NameNotFoundException();
                        }
                        return null;
                    });
        }
    }
}
