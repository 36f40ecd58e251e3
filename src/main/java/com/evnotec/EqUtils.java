package com.evnotec;

public final class EqUtils {

    public static byte toIndex(int value) {
        // Rounds to the nearest index: 40 and 49 give 2, −30 gives −1.
        return (byte) Math.round(value/25f);
    }

    public static int fromIndex(int index) {
        return  index*25;
    }
}
