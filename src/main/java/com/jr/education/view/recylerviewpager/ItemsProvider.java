/*
 * Gives indexed access to the items of a paged list, and their count.
 */
package com.jr.education.view.recylerviewpager;

/**
 * 提供列表项
 */
public interface ItemsProvider {

    ListItem getListItem(int position);

    int listItemSize();
}
