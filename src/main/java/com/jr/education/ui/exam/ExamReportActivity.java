/*
 * Shows the exam report screen as a seven-column grid of answer-sheet cells. The binding is
 * inflated with a green title, then setView fills 24 empty ExamReportSheetBean items, adds a
 * divider decoration and attaches ExamReportAdapter. initData adds nothing beyond the base call.
 */
package com.jr.education.ui.exam;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.exam.ExamReportAdapter;
import com.jr.education.bean.exam.ExamReportSheetBean;
import com.jr.education.databinding.ActivityExamReportBinding;
import com.jr.education.view.RecycleViewCustomDivider;

import java.util.ArrayList;
import java.util.List;

public class ExamReportActivity extends BaseActivity {

    private ActivityExamReportBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityExamReportBinding.inflate(getLayoutInflater());
        mRootView.showTitle("试卷报告");
        mRootView.showGreenTitle();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The body is empty and super is not called, so the base class's initView logic does not run
     * for this screen.
     */
    @Override
    public void initView() {
    }

    @Override
    public void setView() {
        super.setView();
        List<ExamReportSheetBean> list = new ArrayList<>();
        // 24 cells over 7 columns give four rows: three full rows of 7 and a last row of 3.
        for (int i = 0; i < 24; i++) {
            list.add(new ExamReportSheetBean());
        }

        ExamReportAdapter examReportAdapter = new ExamReportAdapter(list);
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 7));
        // Dividers are 12 wide in the app's f7f7f7 colour and are drawn between grid rows.
        mBinding.recyclerview.addItemDecoration(new RecycleViewCustomDivider(this, DividerItemDecoration.VERTICAL
                , 12, getResources().getColor(R.color.color_user_info_f7f7f7), false));

        mBinding.recyclerview.setAdapter(examReportAdapter);
    }
}
