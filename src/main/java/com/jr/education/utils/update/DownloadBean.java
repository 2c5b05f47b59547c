/*
 * Mutable holder of four public int fields: starPos, endPos, amount and index.
 */
package com.jr.education.utils.update;

public class DownloadBean {
    public int starPos;
    public int endPos;
    public int amount;
    public int index;
}
