/*
 * Holds one quick-learn item: its id, image URL, title and collect count.
 */
package com.jr.education.bean.mine;

public class QuickLearnBean {
    public Integer collectCount;  //收藏数量
    public Integer id;
    public String imgUrl;
    public String title;
}
