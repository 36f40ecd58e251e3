/*
 * Formats each byte as two uppercase hex digits and joins them with single spaces; {0x0A, -1}
 * gives "0A FF", and an empty array gives "".
 */
package com.evnotec;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class FormatUtils {

    public static String toHexString(byte[] values) {
        List<String> buffer = new ArrayList<>();
        for (byte value : values) {
            buffer.add(String.format("%02X", value));
        }
        return TextUtils.join(" ", buffer);
    }

}
