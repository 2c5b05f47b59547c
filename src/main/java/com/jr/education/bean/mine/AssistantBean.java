/*
 * Holds one assistant chat message: its id, sent text, send time, chat state and image list.
 */
package com.jr.education.bean.mine;

import java.util.List;

public class AssistantBean {


    public int id;
    public String sendContent;
    public String chatState;
    public String sendTime;
    public List<String> imgList;


}
