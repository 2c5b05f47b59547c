/*
 * Pairs a path string with a view-type int, such as FIRST_TYPE or SECOND_TYPE, which a multi-type
 * adapter reads through getItemType to pick each row's layout.
 */
package com.jr.education.adapter.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem implements MultiItemEntity {
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;
    private int itemType;
    private String path;

    public MultipleItem(int itemType, String path) {
        this.itemType = itemType;
        this.path = path;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
    public String getPath(){
        return path;
    }
}
