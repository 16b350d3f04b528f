package util;

public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    /** The key of a numbered entry: join("statwin", 3) is "statwin3". */
    public static String join(String prefix, int number) {
        return prefix + number;
    }
}
