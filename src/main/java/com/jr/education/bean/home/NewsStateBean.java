/*
 * A Serializable pair of string fields, news and newslike, with no logic.
 */
package com.jr.education.bean.home;

import java.io.Serializable;

public class NewsStateBean implements Serializable {


    /**
     * news : 1
     * newslike : 1
     */

    public String news;
    public String newslike;
}
