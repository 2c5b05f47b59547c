/*
 * Builds the exam filter screen: the view binding is inflated and a green title is set, with no
 * data loading or listeners.
 */
package com.jr.education.ui.exam;

import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.jr.education.databinding.ActivityExamFiltrateBinding;

public class ExamFiltrateActivity extends BaseActivity {

    ActivityExamFiltrateBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityExamFiltrateBinding.inflate(getLayoutInflater());
        mRootView.showTitle("试卷筛选");
        mRootView.showGreenTitle();
        return mBinding.getRoot();
    }

}
