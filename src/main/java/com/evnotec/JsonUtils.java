/*
 * Reads the JSON array under a key into an int array; it prints the exception and returns null
 * when the key is absent, is not an array, or holds an element that cannot be read as an int.
 */
package com.evnotec;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static int[] getIntArray(JSONObject json, String key) {
        int[] array = null;
        try {
            JSONArray jArray = json.getJSONArray(key);
            array = new int[jArray.length()];
            for (int i = 0; i < jArray.length(); i++) {
                array[i] = jArray.getInt(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return array;
    }
}
