/*
 * Shares the current course through ShareUtils when either of two share options is clicked,
 * passing the activity's course name and share URL with a fixed description line and the app logo
 * bitmap.
 */
package com.jr.education.ui.course;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.jr.education.R;
import com.jr.education.utils.ShareUtils;

class ClassPlayerShareListener implements View.OnClickListener {
    final ClassPlayerActivity playerActivity;

    ClassPlayerShareListener(ClassPlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onClick(View view) {
        // The logo is read from resources on every click, before the id is checked; the drawable
        // must be a BitmapDrawable for the cast to succeed.
        Bitmap logoZhiBm = ((BitmapDrawable) playerActivity.getResources().getDrawable(R.mipmap.ic_logo_zhi)).getBitmap();
        switch (view.getId()) {
            case R.id.ll_wx:
                ShareUtils.shareToWX(playerActivity, playerActivity.curriculumName, "让学习更简单、让就业触手可及", playerActivity.curriculumShareUrl, logoZhiBm, 0);
                break;

            case R.id.ll_friend:
                ShareUtils.shareToFirend(playerActivity, playerActivity.curriculumName, "让学习更简单、让就业触手可及", playerActivity.curriculumShareUrl, logoZhiBm, 0);
                break;
        }
    }
}
