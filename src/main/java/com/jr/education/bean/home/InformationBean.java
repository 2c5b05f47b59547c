/*
 * A news detail response wrapping one NewInfoBean, which holds the HTML content, author, image,
 * timestamp text and ids.
 */
package com.jr.education.bean.home;

//资讯详情
public class InformationBean {

    /**
     * newInfo : {"content":"<p>验收安安已句子</p>","id":1,"count":0,"dateTime":"2021-1-25 17:37:22","author":"人工智能","authorImgUrl":"https://domain/file/a0997f8cc9634bb9a18f0f37f1584da9","industryId":1,"title":"测试数据1-提交复选框赋值10部一倍奥"}
     */

    public NewInfoBean newInfo;

    public static class NewInfoBean {
        /**
         * content : <p>验收安安已句子</p>
         * id : 1
         * count : 0
         * dateTime : 2021-1-25 17:37:22
         * author : 人工智能
         * authorImgUrl : https://domain/file/a0997f8cc9634bb9a18f0f37f1584da9
         * industryId : 1
         * title : 测试数据1-提交复选框赋值10部一倍奥
         */

        public String content;
        /**
         * id, count and industryId are boxed Integer and stay null when unset. content holds HTML
         * markup, and dateTime is an unparsed string.
         */
        public Integer id;
        public Integer count;
        public String dateTime;
        public String author;
        public String authorImgUrl;
        public Integer industryId;
        public String title;
    }
}
