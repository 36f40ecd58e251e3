package com.evnotec;

public final class EqUtils {

    public static byte toIndex(int value) {
        // Integer division truncates before rounding: 49 gives 1, −30 gives −1.
        return (byte) Math.round(value/25);
    }

    public static int fromIndex(int index) {
        return  index*25;
    }
}
