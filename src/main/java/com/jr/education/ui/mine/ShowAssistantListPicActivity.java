/*
 * Full-screen preview of a list of image URLs passed in the "images" string-list extra, shown in a
 * banner with a "current/total" counter. With no extra, nothing is set up and the screen stays
 * empty.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.jr.education.adapter.banner.BannerImageAdapter;
import com.jr.education.databinding.ActivityShowAssistantListPicBinding;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

/*
    图片预览
 */
public class ShowAssistantListPicActivity extends BaseActivity {

    private ActivityShowAssistantListPicBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityShowAssistantListPicBinding.inflate(getLayoutInflater());
        mRootView.showTitle("图片预览");
        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();
        Intent intent = getIntent();
        ArrayList<String> imgList = intent.getStringArrayListExtra("images");
        if (imgList != null) {
            // The lifecycle observer lets the banner follow this activity's lifecycle.
            mBinding.bannerShowAssistantListPic.setAdapter(new BannerImageAdapter(imgList))
                    .addBannerLifecycleObserver(this);

            mBinding.bannerShowAssistantListPic.setLoopTime(5000);

            // Auto-loop is off, so pages change only when the user swipes.
            mBinding.bannerShowAssistantListPic.isAutoLoop(false);

            mBinding.bannerShowAssistantListPic.start();

            final int size = imgList.size();

            // The counter starts at the first image, for example "1/3" for three images.
            mBinding.textViewShowAssistantListPic.setText("1/" + size);

            mBinding.bannerShowAssistantListPic.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions start at zero, so position 2 of three images shows "3/3".
                    mBinding.textViewShowAssistantListPic.setText((position + 1) + "/" + size);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
