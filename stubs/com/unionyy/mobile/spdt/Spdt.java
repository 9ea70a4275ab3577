/*
 * Stand-in for the Spdt flavor framework (see the README). The real framework picks each
 * expected type's implementation at build time; this one reads the flavor from the system
 * property spdt.flavor on each call and asks the type's generated factory for an instance.
 */
package com.unionyy.mobile.spdt;

public final class Spdt {

    /** Names the current flavor by the simple name of its marker class, such as cyl. */
    public static final String FLAVOR_PROPERTY = "spdt.flavor";

    private Spdt() {
    }

    /** An instance of the flavor's marker class; a plain Object when no known flavor is set. */
    public static Object currentFlavor() {
        String name = System.getProperty(FLAVOR_PROPERTY, "");
        try {
            return Class.forName("com.unionyy.mobile.spdt.annotation." + name)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return new Object();
        }
    }

    /** What {@code <type>$$SpdtFactory} creates for the current flavor, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getImpl(Class<T> type) {
        try {
            SpdtFactory<T> factory = (SpdtFactory<T>) Class.forName(type.getName() + "$$SpdtFactory")
                    .getDeclaredConstructor().newInstance();
            return factory.create();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
