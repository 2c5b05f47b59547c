/*
 * Keeps recent search words as one newline-joined string in a private preferences file. save
 * rebuilds the list from getHistoryList, moves the word to the end, trims the front and writes the
 * list back. cleanHistory removes the key.
 */
package com.gy.library.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search history: at most MAX_SIZE distinct words, oldest first, newest last.
 */
public class SPUtils {

    private static final String FILE_NAME = "search_history";
    private static final String KEY_HISTORY = "history";
    private static final String SEPARATOR = "\n";
    private static final int MAX_SIZE = 10;
    private final SharedPreferences mPreferences;

    private SPUtils(Context context) {
        // Every getInstance call makes a new wrapper, but all of them open the same file and so
        // see the same history.
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    /**
     * Moves the word to the end; the oldest words drop off beyond MAX_SIZE.
     */
    public void save(String word) {
        if (word == null || TextUtils.isEmpty(word.trim())) {
            return;
        }
        // Newlines become spaces so that a word cannot split into two entries when the string is
        // read back.
        word = word.trim().replace(SEPARATOR, " ");
        List<String> list = new ArrayList<>(Arrays.asList(getHistoryList()));
        // Removing an equal word first keeps entries distinct. Example: with ten words stored,
        // saving an existing one keeps ten; saving a new one makes eleven and drops index 0.
        list.remove(word);
        list.add(word);
        while (list.size() > MAX_SIZE) {
            list.remove(0);
        }
        mPreferences.edit().putString(KEY_HISTORY, TextUtils.join(SEPARATOR, list)).apply();
    }

    public String[] getHistoryList() {
        String history = mPreferences.getString(KEY_HISTORY, "");
        if (TextUtils.isEmpty(history)) {
            // Splitting an empty string would give one empty entry, so no entries are returned
            // instead.
            return new String[0];
        }
        return history.split(SEPARATOR);
    }

    public void cleanHistory() {
        mPreferences.edit().remove(KEY_HISTORY).apply();
    }
}
