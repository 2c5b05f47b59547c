/*
 * Holds a saying and a list of trophies, each a GoalCertificateContentDTOBean with an id and image
 * URL.
 */
package com.jr.education.bean.study;

import java.util.List;

public class TrophyBean {
    //学习领域
    public String saying;
    //你的奖杯
    public List<GoalCertificateContentDTOBean> goalCertificateContentDTO;

    public String getSaying() {
        return saying;
    }

    public static class GoalCertificateContentDTOBean {

        public Integer id;
        public String imgUrl;
    }
}
