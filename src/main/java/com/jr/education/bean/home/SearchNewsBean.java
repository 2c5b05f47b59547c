package com.jr.education.bean.home;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:资讯列表（分页）
 */
public class SearchNewsBean {

    public int total;
    public List<RecordsBean> records;

    public static class RecordsBean {
        /**
         * id : 1
         * title :
         * newsImgUrl :
         * dateTime :
         * count : 10    #浏览数
         * isTop : yes    #置顶
         * isBoutique : yes    #精品
         * isChangeColor : yes    #标题变色
         * label : []
         * shareUrl :
         * like :
         * collection :
         */

        public int id;
        public String title;
        public String newsImgUrl;
        public String dateTime;
        public int count;
        public String isTop;
        public String isBoutique;
        public String isChangeColor;
        public List<String> label = new ArrayList<>();
        public String shareUrl;
        public String like;
        public String collection;
    }
}
