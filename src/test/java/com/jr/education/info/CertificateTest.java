/*
 * Covers the certificate screens: the encyclopedia grid filtered by industry and level, the search
 * by name, and a certificate's detail with favourite and share. It also covers the user's own
 * certificates under the Mine tab and the upload form with its required fields. Tests sign in as
 * user 1 where a screen needs a user, and reach each screen through the home entry grid or by
 * opening the activity directly. Results are checked on screen and in backend.store: favourites
 * through isCollected, uploads through the userCertifications rows. The startMine helper switches
 * MainActivity to its fourth tab and returns the whole window for lookups.
 */
package com.jr.education.info;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.jr.education.R;
import com.jr.education.home.HomeAppTest;
import com.jr.education.ui.home.CertificateDetailActivity;
import com.jr.education.ui.home.CertificateDetailsActivity;
import com.jr.education.ui.home.CertificateHomeNewActivity;
import com.jr.education.ui.home.CertificateSearchActivity;
import com.jr.education.ui.mine.CertificateListActivity;
import com.jr.education.ui.mine.certificate.UploadCertificateActivity;
import com.jr.education.ui.mine.certificate.UserCerFragment;
import com.jr.education.utils.config.IntentConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J61–J65: the certificate encyclopedia, its search and detail, my certificates and the upload. */
public class CertificateTest extends HomeAppTest {

    @Test // J61: the user's industry is preselected, then a level narrows the grid
    public void encyclopediaFiltersByIndustryAndLevel() {
        signIn(1);
        // Entry 0 of the home entry grid leads to the certificate home screen.
        clickItem(startHome().findViewById(R.id.recyclerView_jingang), 0);
        CertificateHomeNewActivity home = follow(main, CertificateHomeNewActivity.class);
        RecyclerView grid = home.findViewById(R.id.recyclerview_certificate_home);
        waitFor(() -> texts(grid).containsAll(Arrays.asList("一级建造师", "BIM建模师")));
        assertFalse(texts(grid).contains("初级会计师"));
        // the grid asks for its next page by itself; the filter is chosen once that has come back empty
        waitFor(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // Opens the level popup, picks its third option and confirms it. The first building
        // certificate must then leave the grid, and the first remaining item opens detail id 3.
        home.findViewById(R.id.layout_certificate_level).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickItem(pop.findViewById(R.id.recyclerview_pop_certificate), 2);
        pop.findViewById(R.id.textView_pop_certificate_sure).performClick();
        waitFor(() -> !texts(grid).contains("一级建造师"));
        clickItem(grid, 0);
        assertEquals(3, started(home, CertificateDetailActivity.class).getIntExtra(IntentConfig.INTENT_ID, 0));
    }

    @Test // J62
    public void searchFindsCertificatesByName() {
        CertificateHomeNewActivity home = open(CertificateHomeNewActivity.class);
        home.findViewById(R.id.right_image).performClick();
        CertificateSearchActivity search = follow(home, CertificateSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("会计");
        RecyclerView list = search.findViewById(R.id.recyclerview);
        waitFor(() -> texts(list).contains("初级会计师"));
        assertEquals("1", text(search, R.id.tv_number));
        clickItem(list, 0);
        assertEquals(2, started(search, CertificateDetailActivity.class).getIntExtra(IntentConfig.INTENT_ID, 0));
    }

    @Test // J63: details, favourite on and off, share, recommended courses
    public void detailShowsCertificateAndTogglesFavourite() {
        signIn(1);
        CertificateDetailActivity a = open(CertificateDetailActivity.class, new Intent().putExtra(IntentConfig.INTENT_ID, 1));
        waitFor(() -> "一级建造师".equals(text(a, R.id.tv_name)));
        assertEquals("住房和城乡建设部", text(a, R.id.tv_company));
        assertEquals("JZ-001", text(a, R.id.tv_certificate_num));
        RecyclerView recommend = a.findViewById(R.id.recyclerview_recommend);
        waitFor(() -> recommend.getAdapter().getItemCount() == 1);
        // Refresh must replace the single recommended course with five.
        a.findViewById(R.id.tv_refresh).performClick();
        waitFor(() -> recommend.getAdapter().getItemCount() == 5);
        ImageView collect = a.findViewById(R.id.imageView_certificate_collect);
        collect.performClick();
        // The filled icon is recognised by the drawable's source resource id, and the store must
        // then hold the favourite. The second tap must remove it again.
        waitFor(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_save_select_white);
        assertTrue(backend.store.isCollected(1, "certificate", 1));
        collect.performClick();
        waitFor(() -> !backend.store.isCollected(1, "certificate", 1));
        a.findViewById(R.id.layout_white_top_b).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the WeChat item must close the share popup.
        share.getContentView().findViewById(R.id.ll_wx).performClick();
        assertFalse(share.isShowing());
    }

    @Test // J64: Mine → 我的证书 → an uploaded certificate's detail
    public void myCertificatesOpenTheirDetail() {
        signIn(1);
        startMine().findViewById(R.id.layout_mine_certificate).performClick();
        CertificateListActivity list = follow(main, CertificateListActivity.class);
        View page = null;
        // Keeps the view of the UserCerFragment among the list screen's fragments. If none is
        // found, page stays null and the next line fails.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (f instanceof UserCerFragment) page = f.getView();
        RecyclerView mine = page.findViewById(R.id.recyclerview);
        waitFor(() -> texts(mine).contains("安全员证"));
        clickItem(mine, 0);
        CertificateDetailsActivity detail = follow(list, CertificateDetailsActivity.class);
        waitFor(() -> "安全员证".equals(text(detail, R.id.tv_name)));
        // The detail shows the stored level and the acquisition date written with year, month and
        // day characters.
        assertEquals("初级", text(detail, R.id.tv_leave));
        assertEquals("2020年5月1日", text(detail, R.id.tv_advantage));
    }

    @Test // J65 and its rule: name, image, date and level are each required before the upload is saved
    public void uploadRefusesMissingFieldsThenSaves() throws IOException {
        signIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadCertificateActivity a = open(UploadCertificateActivity.class);
        View commit = a.findViewById(R.id.textView_certificate_commit);
        // Each commit with a field missing must stop with that field's toast, checked in the order
        // name, image, time and level.
        commit.performClick();
        assertEquals("证书名称不能为空", lastToast());
        ((EditText) a.findViewById(R.id.text_certification_name)).setText("电工证");
        commit.performClick();
        assertEquals("图片不能为空", lastToast());
        a.findViewById(R.id.layout_upload_certificate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_dialog_tv_picture).performClick();
        // Answers the picture chooser's started intent with the result intent from picked(a, 1).
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked(a, 1));
        // Sixty polls with an always-true condition let queued background and UI work run before
        // the form is tried again.
        for (int k = 0; k < 60; k++) waitFor(() -> true);
        // Commit is retried inside the wait until the time toast appears, which means the image
        // has been accepted.
        waitFor(() -> {
            commit.performClick();
            return "获得时间不能为空".equals(lastToast());
        });
        a.findViewById(R.id.textView_certificate_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(a, R.id.textView_certificate_time).length() > 0);
        commit.performClick();
        assertEquals("证书级别不能为空", lastToast());
        // None of the refused commits saved anything: user 1 still has only the one certificate
        // row that was there before.
        assertEquals(1, backend.store.where("userCertifications", "userId", 1).size());
        ((EditText) a.findViewById(R.id.text_level)).setText("中级");
        commit.performClick();
        waitFor(a::isFinishing);
        assertEquals("上传成功", lastToast());
        // The new upload is the second row stored for user 1, at index 1.
        JsonObject saved = backend.store.where("userCertifications", "userId", 1).get(1);
        assertEquals("电工证", Store.s(saved, "certificationName"));
        // The date dialog is confirmed unchanged, so the stored date must be January 1st thirty
        // years before the current year; in a year Y this is (Y-30)年1月1日.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 30) + "年1月1日", Store.s(saved, "getTime"));
        // The image path must point under the upload route's /file/up path.
        assertTrue(Store.s(saved, "certificateImgSrc").contains("/file/up"));
    }

    private View startMine() {
        startHome();
        // Tab 3 of tabHost holds the Mine page; the wait ends once its certificate row has been
        // inflated.
        main.tabHost.setCurrentTab(3);
        waitFor(() -> main.findViewById(R.id.layout_mine_certificate) != null);
        return main.getWindow().getDecorView();
    }

}
