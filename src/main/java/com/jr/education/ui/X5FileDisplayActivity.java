/*
 * Previews a local file. setView reads the title from "file_name" and the file from "path", both
 * taken from the launching intent, and hands the file to the display view.
 */
package com.jr.education.ui;

import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.jr.education.databinding.ActivityX5FileDisplayBinding;

import java.io.File;

/**
 * 文件预览：extras "file_name" 标题，"path" 文件路径
 */
public class X5FileDisplayActivity extends BaseActivity {

    private ActivityX5FileDisplayBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityX5FileDisplayBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();
        setActivityTitle(getIntent().getStringExtra("file_name"));
        // new File throws on a null path, so callers must always pass "path".
        mBinding.mSuperFileView.displayFile(new File(getIntent().getStringExtra("path")));
    }
}
