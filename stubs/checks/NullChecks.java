// Stand-in for the outside null-check helpers that the listeners call; the real library can't be
// had under this name.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException(name + " has not been initialized");
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
