/*
 * Event that carries the player's current chapter and section, both set at construction.
 */
package com.jr.education.bean.event;

public class EventPlayerBean {
    public int currentChapter;//当前章
    public int currentSection;//当前节

    public EventPlayerBean(int currentChapter, int currentSection) {
        this.currentChapter = currentChapter;
        this.currentSection = currentSection;
    }
}
