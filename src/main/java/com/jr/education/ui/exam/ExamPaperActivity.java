/*
 * Hosts the question-bank practice screen. The layout is inflated first, then initData fills a
 * fragment list with one SingleChoiceFragment and hands it through FragmentAdapter to the
 * examPaper view.
 */
package com.jr.education.ui.exam;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gy.library.ui.BaseActivity;
import com.jr.education.adapter.FragmentAdapter;
import com.jr.education.databinding.ActivityExamPaperBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperActivity extends BaseActivity {

    private ActivityExamPaperBinding mBinding;

    private List<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityExamPaperBinding.inflate(getLayoutInflater());
        mRootView.showTitle("题库练习");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The list holds a single page, so the adapter serves exactly one question fragment.
        fragments = new ArrayList<>();
        fragments.add(new SingleChoiceFragment());
        // The adapter uses the activity's support fragment manager, so the pages belong to this
        // activity.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mBinding.examPaper.setAdapter(fragmentAdapter);
    }
}
