/*
 * Wraps a bean for reading and writing a thought string. The constructor looks the bean up once
 * through JNDI and caches it, and the getter and setter then delegate each call to that cached
 * reference.
 */
package de.belroza.edu.ejb3.client;

import de.belroza.edu.ejb3.api.BrainBeanRemote;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class BrainClient {

    private static final String JNDI_LOCAL = "java:global/ejb3.ear-0.0.1-SNAPSHOT/ejb3.server-0.0.1-SNAPSHOT/BrainBean";
    /**
     * Appends the interface name to the global name, the portable JNDI form that selects one
     * business view of the bean.
     */
    private static final String JNDI_REMOTE = JNDI_LOCAL + "!de.belroza.edu.ejb3.api.BrainBeanRemote";

    private BrainBeanRemote bean;

    public BrainClient() {
        System.out.println("BrainClient started! (Constructor)");
        try {
            lookupBean();
        } catch (NamingException ex) {
            // Wraps the checked lookup failure as unchecked, so the constructor needs no throws
            // clause.
            throw new IllegalStateException("Unable to lockup bean!", ex);
        }
    }

    /**
     * Delegates to the reference cached during construction.
     */
    public String getThought() throws NamingException {
        return bean.getThought();
    }

    public void setThought(String value) throws NamingException {
        bean.setThought(value);
    }

    private BrainBeanRemote lookupBean() throws NamingException {
        // Repeated calls reuse the cached reference instead of doing a new lookup.
        if (bean == null) {
            Context context = new InitialContext();
            try {
                BrainBeanRemote brain_local = (BrainBeanRemote) context.lookup(JNDI_LOCAL);
                BrainBeanRemote brain_remote = (BrainBeanRemote) context.lookup(JNDI_REMOTE);
                if (brain_remote != null) {
                    System.out.println("Found a remote BrainBean!");
                    bean = brain_local;
                }
                if (brain_local != null) {
                    System.out.println("Found a local BrainBean!");
                    bean = brain_local;
                }
                if (brain_remote != null) {
                    System.out.println("Will try to produce the error now ...");
                    brain_remote.produceError(double.class);
                }
            } finally {
                // Closing in finally releases the naming context even when a lookup or the
                // produceError call throws.
                context.close();
            }
        }
        return bean;
    }
}
