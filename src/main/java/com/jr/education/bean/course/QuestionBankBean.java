/*
 * Declares no fields, so it carries no data.
 */
package com.jr.education.bean.course;

public class QuestionBankBean {//题库
}
