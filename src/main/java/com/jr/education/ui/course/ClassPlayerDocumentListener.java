/*
 * Handles a click on a dialog's confirm button by asking for the storage write permission through
 * RxPermissions, then downloading the document at the stored position in the player activity's
 * documentation list; a refusal shows a toast instead.
 */
package com.jr.education.ui.course;

import android.Manifest;
import android.view.View;

import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

class ClassPlayerDocumentListener implements View.OnClickListener {
    final ClassPlayerActivity playerActivity;
    final RxPermissions rxPermissions;
    /**
     * Index into playerActivity.documentationData, fixed when the listener is built; that element
     * must be a CoursesBean.DocumentationBean for the casts to hold.
     */
    final int position;

    ClassPlayerDocumentListener(ClassPlayerActivity playerActivity, RxPermissions rxPermissions, int position) {
        this.playerActivity = playerActivity;
        this.rxPermissions = rxPermissions;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_sure:
                // The download starts inside the subscriber, so it runs only after the permission
                // result arrives; clicks on other view ids do nothing.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        playerActivity.downloadCourseDocment(((CoursesBean.DocumentationBean) playerActivity.documentationData.get(position)).url, ((CoursesBean.DocumentationBean) playerActivity.documentationData.get(position)).name);
                    } else {
                        playerActivity.showToast("请在设置中打开存储权限");
                    }
                });
                break;
        }
    }
}
