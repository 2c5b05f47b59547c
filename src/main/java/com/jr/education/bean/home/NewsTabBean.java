/*
 * A Serializable news tab entry holding an int id and a display name.
 */
package com.jr.education.bean.home;

import java.io.Serializable;

public class NewsTabBean implements Serializable {


    /**
     * id : 1
     * name : 人工智能
     */

    public int id;
    public String name;


}
