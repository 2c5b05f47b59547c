package com.jr.education.view.recylerviewpager;

/**
 * 列表项
 */
public interface ListItem {
}
