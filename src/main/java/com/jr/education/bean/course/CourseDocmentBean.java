/*
 * Title and URL of a course document, held in private fields and reached only through plain
 * getters and setters named after the underscore field names.
 */
package com.jr.education.bean.course;

public class CourseDocmentBean {
    private String docment_title;
    private String docment_url;

    public String getDocment_title() {
        return docment_title;
    }

    public void setDocment_title(String docment_title) {
        this.docment_title = docment_title;
    }

    public String getDocment_url() {
        return docment_url;
    }

    public void setDocment_url(String docment_url) {
        this.docment_url = docment_url;
    }
}
