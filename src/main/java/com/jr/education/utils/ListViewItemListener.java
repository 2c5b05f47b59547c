/*
 * Passes a clicked item, its position, click type and tag.
 */
package com.jr.education.utils;

/**
 * 记录按钮item position
 */

public interface ListViewItemListener {
    void doPassActionListener(Object object, int position, int clickType, String tag);
}
