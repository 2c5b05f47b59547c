/*
 * Drives the recruitment screens against the backend store: the job list reached from the home
 * grid, and the job detail screen with its résumé dialog. The list test sorts, searches and
 * filters one activity in sequence, so each step starts from the list the step before left. The
 * detail tests open the screen directly by job id: as a signed-in user, as a guest, and with an id
 * that matches no job. They check both the screen and the stored résumés. Helpers read adapter
 * data, and they wait for filter views to show before tapping them.
 */
package com.jr.education.info;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.education.R;
import com.jr.education.bean.home.RecruitDetailBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.home.HomeAppTest;
import com.jr.education.ui.home.RecruitDetaislActivity;
import com.jr.education.ui.home.RecruitHomeActivity;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J66 search and filter jobs, J67 a job and its résumé, with the résumé's rules. */
public class RecruitTest extends HomeAppTest {

    @Test // J66: sort, keyword, industry and salary filters, then a job
    public void jobsAreSortedSearchedAndFiltered() {
        // Position 1 of the home grid opens the recruitment list.
        clickItem(startHome().findViewById(R.id.recyclerView_jingang), 1);
        RecruitHomeActivity a = follow(main, RecruitHomeActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Two jobs load before any sort or filter, and the later counts of 1 and 0 are measured
        // against this.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        clickWhenShown(a, R.id.ll_comprehensive);
        // After the third sort option is chosen, the accounting assistant job 会计助理 is expected
        // first.
        clickWhenShown(a, R.id.tv_comprehensive_screen3);
        waitFor(() -> "会计助理".equals(job(list, 0)));
        EditText search = a.findViewById(R.id.et_search);
        search.setText("施工");
        // The IME search action runs the keyword search, and "施工" leaves only the 施工员 job.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "施工员".equals(job(list, 0)));
        clickItem(list, 0);
        // Tapping the only remaining row passes that job's id to the detail screen as the string
        // "1".
        assertEquals("1", started(a, RecruitDetaislActivity.class).getStringExtra(IntentConfig.INTENT_ID));

        clickWhenShown(a, R.id.ll_industry);
        // Industry row 1 excludes the remaining 施工员 job, so the list becomes empty.
        clickItem(a.findViewById(R.id.recyclerview_industry), 1);          // 财务会计
        clickWhenShown(a, R.id.tv_industry_sure);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        clickWhenShown(a, R.id.ll_industry);                                        // reopening clears the choice
        clickWhenShown(a, R.id.tv_industry_sure);
        // Confirming with nothing chosen restores the keyword-only result of one job.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        clickWhenShown(a, R.id.ll_more);
        // The 5-7K band excludes that job, which the detail test shows at 6-8K.
        clickItem(a.findViewById(R.id.recyclerview_price), 1);             // 5-7K
        clickWhenShown(a, R.id.tv_more_sure);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test // J67 and its rule: a résumé needs a name
    public void jobDetailSendsAResumeWithAName() {
        signIn(1);
        Hawk.put("user", new UserInfoBean());
        RecruitDetaislActivity a = open(RecruitDetaislActivity.class, new Intent().putExtra(IntentConfig.INTENT_ID, "1"));
        // Waiting on the title makes sure the job has loaded before the salary and the apply
        // button are used.
        waitFor(() -> "施工员".equals(text(a, R.id.tv_name)));
        assertEquals("6-8K", text(a, R.id.tv_price));
        a.findViewById(R.id.tv_start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows account 1's number 13800000001 masked as 138****0001.
        assertEquals("138****0001", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        // With the name blank, submitting is refused at once: a toast asks for a name and no
        // résumé reaches the store.
        dialog.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入姓名", lastToast());
        assertTrue(backend.store.list("resumes").isEmpty());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("张三");
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("两年经验");
        dialog.findViewById(R.id.tv_finish).performClick();
        // A valid submission completes asynchronously, so the test waits for the success toast
        // before checking that the dialog closed.
        waitFor(() -> "投递成功".equals(lastToast()));
        assertFalse(dialog.isShowing());
        // The stored résumé keeps the typed name and remark, the job id as the string "1", and the
        // account's unmasked phone.
        assertEquals(Arrays.asList("张三", "两年经验", "1", "13800000001"), Arrays.asList(Store.s(resume(), "name"),
                Store.s(resume(), "remark"), Store.s(resume(), "recruitmentId"), Store.s(resume(), "phone")));
    }

    @Test // rule: a guest is sent to log in before sending a résumé
    public void guestIsSentToLogIn() {
        // With nobody signed in, tapping apply must open the login screen instead of the dialog,
        // and nothing is stored.
        RecruitDetaislActivity a = open(RecruitDetaislActivity.class, new Intent().putExtra(IntentConfig.INTENT_ID, "2"));
        waitFor(() -> "会计助理".equals(text(a, R.id.tv_name)));
        a.findViewById(R.id.tv_start).performClick();
        started(a, LoginActivity.class);
        assertTrue(backend.store.list("resumes").isEmpty());
    }

    @Test // rule: a job that did not load offers no other batch and no résumé form
    public void jobThatDidNotLoadOffersNothing() {
        signIn(1);
        Hawk.put("user", new UserInfoBean());
        // Id "99" matches no job, so loading ends in the 内容不存在 toast.
        RecruitDetaislActivity a = open(RecruitDetaislActivity.class, new Intent().putExtra(IntentConfig.INTENT_ID, "99"));
        waitFor(() -> "内容不存在".equals(lastToast()));
        // Neither refresh nor apply may act on a job that never loaded, so no dialog is shown.
        click(a, R.id.tv_refresh);
        click(a, R.id.tv_start);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Reads the position name from the adapter's data list rather than from row views, so it
     * follows the list order whether or not rows are laid out.
     */
    private static String job(RecyclerView list, int position) {
        return ((RecruitDetailBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position)).positionName;
    }

    private com.google.gson.JsonObject resume() {
        // Returns the first stored résumé, and works only once one exists; otherwise get(0)
        // throws.
        return backend.store.list("resumes").get(0);
    }

    /** Taps the view once it shows. */
    private static void clickWhenShown(RecruitHomeActivity a, int id) {
        View v = a.findViewById(id);
        // The view can exist while hidden until its panel opens, and waiting on isShown avoids
        // tapping it while hidden.
        waitFor(() -> v.isShown());
        v.performClick();
        waitFor(() -> true);
    }
}
