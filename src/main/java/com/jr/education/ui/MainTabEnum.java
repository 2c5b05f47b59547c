/*
 * Defines the four bottom tabs in display order. Each entry pairs the fragment class given to the
 * tab host with its label, tag and icon selector.
 */
package com.jr.education.ui;

import com.jr.education.R;
import com.jr.education.ui.home.HomeFragment;
import com.jr.education.ui.mine.MineFragment;
import com.jr.education.ui.study.StudyFragment;
import com.jr.education.ui.video.VideoFragment;

public enum MainTabEnum {
    TAB_LIST(HomeFragment.class, "首页", "LIST", R.drawable.tab_icon_home_selector),
    TAB_VIDEO(VideoFragment.class, "快学", "VIDEO", R.drawable.tab_icon_video_selector),
    TAB_STUDY(StudyFragment.class, "学习", "STUDY", R.drawable.tab_icon_study_selector),
    TAB_MINE(MineFragment.class, "我的", "MINE", R.drawable.tab_icon_mine_selector);


    public Class mClass;
    public String name;
    /**
     * Used as the tab id when the tabs are added, and as the fragment tag when MainActivity looks
     * a tab's fragment up, so each tag must be distinct.
     */
    public String tag;
    public int imgId;

    MainTabEnum(Class mClass, String name, String tag, int imgId) {
        this.mClass = mClass;
        this.name = name;
        this.tag = tag;
        this.imgId = imgId;
    }

}
