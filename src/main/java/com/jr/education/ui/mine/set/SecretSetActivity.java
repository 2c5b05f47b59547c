/*
 * Shows the privacy settings screen with one on/off switch drawn as an image; its state lives only
 * in the view's tag and icon.
 */
package com.jr.education.ui.mine.set;

import android.view.View;

import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.databinding.ActivitySecretSetBinding;

public class SecretSetActivity extends BaseActivity {
    private ActivitySecretSetBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding=ActivitySecretSetBinding.inflate(getLayoutInflater());
        mRootView.showTitle("隐私设置");
        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.imageViewSecretSetIsopen.setOnClickListener(v -> {

            // A tag of close flips to open, and any other tag flips to close, so each tap swaps
            // the icon; nothing in this class saves the choice.
            if(mBinding.imageViewSecretSetIsopen.getTag().equals("close")){
                mBinding.imageViewSecretSetIsopen.setImageResource(R.drawable.icon_open);
                mBinding.imageViewSecretSetIsopen.setTag("open");
            }else{
                mBinding.imageViewSecretSetIsopen.setImageResource(R.drawable.icon_close);
                mBinding.imageViewSecretSetIsopen.setTag("close");
            }
        });
    }
}
