/*
 * Checks the mine tab's profile header and the personal info screen against account 1 in the
 * backend store. Each edit opens a popup or dialog and accepts it, then waits for the stored user
 * record to change. Name and avatar edits are also checked through sticky EventBus events. The
 * avatar path replays the picture selector's result and checks that the upload exists in the
 * store. The last test pins the nickname rules: an empty name is refused and input is cut to 15
 * characters.
 */
package com.jr.education.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jr.education.R;
import com.jr.education.bean.mine.EvenBean;
import com.jr.education.bean.mine.EventBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.mine.MessageListActivity;
import com.jr.education.ui.mine.UserInfoActivity;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Calendar;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J49 the mine tab's profile and badge, J50 editing the personal info, and the nickname's rules. */
public class MineProfileTest extends MineTestBase {

    @Test
    public void mineTabShowsProfileAndUnreadBadge() {
        signIn(1);
        MainActivity main = open(MainActivity.class);
        // Tab 3 holds the mine page.
        main.tabHost.setCurrentTab(3);
        waitFor(() -> find(main, "学员小张") != null);
        View badge = main.findViewById(R.id.textView_mine_message_num);
        // The unread badge appears once messages load.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // Account 1 has 50 coins, and the cached user holds its phone.
        assertEquals("50", text(main, R.id.textView_mine_coin));
        assertEquals("13800000001", ((UserInfoBean) Hawk.get("user")).phone);
        main.findViewById(R.id.layout_message_list).performClick();
        waitForStarted(main, MessageListActivity.class);
    }

    @Test
    public void editNameSexBirthdayAddressAndAvatar() throws IOException {
        // signIn returns the store's live record, so its fields can be polled after each edit.
        JsonObject user = signIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity a = open(UserInfoActivity.class);
        TextView name = a.findViewById(R.id.textView_user_info_name);
        waitFor(() -> "学员小张".equals(name.getText().toString()));

        View pop = openNamePopup(a).getContentView();
        ((EditText) pop.findViewById(R.id.edit_name)).setText("小王");
        pop.findViewById(R.id.dialog_sure).performClick();
        waitFor(() -> "小王".equals(Store.s(user, "username")));
        // The new name is also posted as a sticky EventBean.
        assertEquals("小王", EventBus.getDefault().getStickyEvent(EventBean.class).getUserinfoname());

        a.findViewById(R.id.textView_user_info_sex).performClick();
        // The women option stores 女.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_women).performClick();
        waitFor(() -> "女".equals(Store.s(user, "sex")));

        a.findViewById(R.id.textView_user_info_birthday).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the picker's default gives January 1st thirty years back: with the current
        // year N the stored text is N-30 followed by -1-1, unpadded.
        String birthday = (Calendar.getInstance().get(Calendar.YEAR) - 30) + "-1-1";
        waitFor(() -> birthday.equals(Store.s(user, "birthday")));

        a.findViewById(R.id.textView_user_info_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The address picker's default starts with 北京市北京市.
        waitFor(() -> Store.s(user, "address").startsWith("北京市北京市"));

        a.findViewById(R.id.imageView_user_info_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_dialog_tv_picture).performClick();
        // Choosing a picture starts PictureSelectorActivity for a result.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked(a, 1));
        waitFor(() -> Store.s(user, "userImgSrc").contains("/file/up"));
        String url = Store.s(user, "userImgSrc");
        // The stored URL's last segment names the upload, so …/file/up/a.jpg gives a.jpg, and the
        // store must hold non-empty bytes for it.
        assertTrue(backend.store.upload(url.substring(url.lastIndexOf('/') + 1)).length > 0);
        // The sticky EvenBean carries the same URL.
        assertEquals(url, EventBus.getDefault().getStickyEvent(EvenBean.class).getPhotoPath());
    }

    @Test
    public void nicknameMustNotBeEmptyAndIsCutAt15() {
        JsonObject user = signIn(1);
        UserInfoActivity a = open(UserInfoActivity.class);
        waitFor(() -> "学员小张".equals(text(a, R.id.textView_user_info_name)));
        PopupWindow popup = openNamePopup(a);
        EditText edit = popup.getContentView().findViewById(R.id.edit_name);
        edit.setText("");
        // An empty name is refused with a toast, and the popup stays open.
        popup.getContentView().findViewById(R.id.dialog_sure).performClick();
        assertEquals("昵称不能为空", lastToast());
        assertTrue(popup.isShowing());
        // Eighteen characters go in, the field keeps 15, and those 15 are what gets saved.
        edit.setText("一二三四五六七八九十一二三四五六七八");
        assertEquals(15, edit.getText().length());
        popup.getContentView().findViewById(R.id.dialog_sure).performClick();
        waitFor(() -> "一二三四五六七八九十一二三四五".equals(Store.s(user, "username")));
    }

    private static PopupWindow openNamePopup(Activity a) {
        a.findViewById(R.id.textView_user_info_name).performClick();
        // The popup is taken as the latest one the application shadow recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
