/*
 * Holds learning statistics: the week's total time and count, a per-day time list, the days
 * studied this month and the consecutive days. The getters box the primitive int fields into
 * Integer. The list getter returns the stored list itself rather than a copy, so changes made
 * through it affect this bean.
 */
package com.jr.education.bean.study;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：学习时长
 */
public class UserLearnTimeBean {

    /**
     * 本周累计学习时长
     */
    public int weekLearnTime;
    /**
     * 本周累计学习次数
     */
    public int weekLearnNum;
    /**
     * "weekLearnTimeAnyDay": [
     * "180",
     * "300",
     * "120",
     * "0",
     * "500",
     * "0",
     * "999"
     * <p>
     * ]
     */
    public ArrayList<Integer> weekLearnTimeAnyDay;

    /**
     * lenrnThisDays : 11
     * 本月累计学习天数
     */

    public int lenrnThisDays;
    /**
     * 连续学习天数
     */

    public int conLearnDays;

    /**
     * Never returns null: the int field is boxed on return and gives 0 when it was never set.
     */
    public Integer getWeekLearnTime() {
        return weekLearnTime;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setWeekLearnTime(Integer weekLearnTime) {
        this.weekLearnTime = weekLearnTime;
    }

    public Integer getWeekLearnNum() {
        return weekLearnNum;
    }

    public void setWeekLearnNum(Integer weekLearnNum) {
        this.weekLearnNum = weekLearnNum;
    }

    public List<Integer> getWeekLearnTimeAnyDay() {
        return weekLearnTimeAnyDay;
    }

    /**
     * Takes an ArrayList rather than any List because the field is declared as ArrayList, even
     * though the getter exposes it only as a List.
     */
    public void setWeekLearnTimeAnyDay(ArrayList<Integer> weekLearnTimeAnyDay) {
        this.weekLearnTimeAnyDay = weekLearnTimeAnyDay;
    }

    public int getLenrnThisDays() {
        return lenrnThisDays;
    }

    public void setLenrnThisDays(int lenrnThisDays) {
        this.lenrnThisDays = lenrnThisDays;
    }
}
