/*
 * Holds one assistant conversation entry, pairing the sent content and time with the reply content
 * and time.
 */
package com.jr.education.bean.mine;

import java.util.List;

public class AssistantDetailsBean {
    public Integer id;
    public List<String> imgUrl;
    public String sendContent;
    public String replyContent;
    public String sendTime;
    public String replyTime;
    public String chatState;
}
