/*
 * Drives the settings, about and feedback screens against the test backend, checking shared
 * preferences, toasts, started activities and the rows kept in backend.store. Each test opens its
 * screen, clicks views in the order a user would, and uses waitFor wherever a result arrives
 * asynchronously. The feedback tests grant camera and storage permissions before opening the
 * screen. pickPhotos walks the add slot, the chooser dialog and the picker's result so that
 * pictures reach the list.
 */
package com.jr.education.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.mine.AssistantDetailsActivity;
import com.jr.education.ui.mine.AssistantListActivity;
import com.jr.education.ui.mine.MyAssistantActivity;
import com.jr.education.ui.mine.SetActivity;
import com.jr.education.ui.mine.ShowAssistantListPicActivity;
import com.jr.education.ui.mine.set.AboutUsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J54 settings and log out, J55 about and the update check, J56 feedback with photos and replies, and the feedback's rules. */
public class MineSettingsTest extends MineTestBase {

    @Test
    public void playbackSwitchClearCacheAndLogout() throws IOException {
        // The log-out step at the end needs a signed-in user whose login flag and token can be
        // seen being cleared.
        signIn(1);
        SetActivity a = open(SetActivity.class);
        // The default "open" passed to get makes the assertion fail unless the click actually
        // wrote "close" to the set_player key.
        a.findViewById(R.id.imageView_set_34G_isopen).performClick();
        assertEquals("close", SharedPrefUtil.get("set_player", "open"));

        // A 4096-byte file in the cache directory gives clear-cache something to delete, and its
        // absence afterwards proves the click removed it.
        File junk = new File(a.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        a.findViewById(R.id.rl_clear_cache).performClick();
        assertFalse(junk.exists());
        assertEquals("清理完成", lastToast());

        a.findViewById(R.id.tv_logout).performClick();
        // Log out only asks first, and the sure button of the newest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        waitForStarted(a, LoginActivity.class);
        // The defaults true and "x" differ from the expected values, so both assertions pass only
        // if log out wrote the keys.
        assertFalse(SharedPrefUtil.get("isLogin", true));
        assertEquals("", SharedPrefUtil.get("token", "x"));
    }

    @Test
    public void aboutOpensLegalPagesAndChecksForUpdates() {
        AboutUsActivity a = open(AboutUsActivity.class);
        a.findViewById(R.id.text_privacy).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue of started activities,
        // so later checks start from an empty queue.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));

        a.findViewById(R.id.textView_about_us_checkout_upgrade).performClick();
        // With the stored edition unchanged the check reports the app as current; writing code
        // 1.0.9 and new details into the store makes the second check find an update and show its
        // details in the dialog.
        waitFor(() -> "当前已经是最新版本".equals(lastToast()));
        backend.store.edition().addProperty("code", "1.0.9");
        backend.store.edition().addProperty("details", "修复已知问题");
        click(a, R.id.textView_about_us_checkout_upgrade);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("修复已知问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_upgrade_content)).getText().toString());
    }

    @Test
    public void feedbackWithPhotosThenRecordsAndReply() throws IOException {
        signIn(1);
        MyAssistantActivity a = openFeedback();
        RecyclerView pics = a.findViewById(R.id.recyclerView_assistant);
        // Worked count: two picked pictures plus the trailing add slot make three items.
        pickPhotos(a, pics, 2);
        waitFor(() -> count(pics) == 3);
        ((EditText) a.findViewById(R.id.editText_assistant)).setText("课程视频卡顿");
        a.findViewById(R.id.tv_start).performClick();
        waitForStarted(a, AssistantListActivity.class);
        // The newest helperChats row for user 1 is the one just sent, holding the typed text and
        // both image URLs.
        List<JsonObject> chats = backend.store.where("helperChats", "userId", 1);
        JsonObject sent = chats.get(chats.size() - 1);
        assertEquals("课程视频卡顿", Store.s(sent, "sendContent"));
        assertEquals(2, sent.getAsJsonArray("imgUrl").size());

        AssistantListActivity list = open(AssistantListActivity.class);
        RecyclerView records = list.findViewById(R.id.recyclerview_message);
        // The store starts with one chat, as the last test asserts, so after this send the record
        // list has two rows.
        waitFor(() -> count(records) == 2);
        row(records, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AssistantDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The intent captured from the tap builds the details screen, so it gets the same extras
        // the list passed.
        AssistantDetailsActivity details = open(AssistantDetailsActivity.class, detail);
        TextView reply = details.findViewById(R.id.textView_adapter_fankui);
        waitFor(() -> "请检查网络后重试".equals(reply.getText().toString()));
        row(details.findViewById(R.id.recyclerView_adapter), 0).performClick();
        Intent show = shadowOf(details).getNextStartedActivity();
        ShowAssistantListPicActivity viewer = open(ShowAssistantListPicActivity.class, show);
        // The viewer counts from 1, so "1/2" means the first of two pictures is shown.
        assertEquals("1/2", text(viewer, R.id.textView_show_assistant_list_pic));
    }

    @Test
    public void feedbackNeedsTextOfAtMost200AndTakesAtMost8Photos() throws IOException {
        signIn(1);
        MyAssistantActivity a = openFeedback();
        a.findViewById(R.id.tv_start).performClick();
        // Sending with empty text is refused with a toast before anything reaches the backend.
        assertEquals("请输入需要询问的内容", lastToast());
        EditText text = a.findViewById(R.id.editText_assistant);
        text.setText(new String(new char[250]).replace('\0', '好'));
        // Typing 250 characters leaves 200 in the field, so the input is capped at 200.
        assertEquals(200, text.getText().length());

        RecyclerView pics = a.findViewById(R.id.recyclerView_assistant);
        pickPhotos(a, pics, 8);
        // With eight pictures the list holds eight items rather than nine, so the add slot is
        // gone; the wait also checks the view type at position 7.
        waitFor(() -> count(pics) == 8 && pics.getAdapter().getItemViewType(7) == 2);
        // Nothing was sent, so only the store's single starting chat remains.
        assertEquals(1, backend.store.list("helperChats").size());
    }

    private MyAssistantActivity openFeedback() {
        // Permissions are granted before the screen opens so that taking or picking pictures is
        // not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return open(MyAssistantActivity.class);
    }

    /** Taps the add-picture slot, picks the gallery and returns n pictures from the picker. */
    private static void pickPhotos(Activity a, RecyclerView pics, int n) throws IOException {
        // The add slot is always the last row, at count minus one, which is why the tap uses that
        // position.
        row(pics, count(pics) - 1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.item_dialog_tv_picture).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // receiveResult matches the result to the recorded request, so the activity's result
        // handler gets the request code it used.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked(a, n));
    }
}
