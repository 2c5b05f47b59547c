/*
 * Robolectric tests of the study tab's three pages: the study center with week minutes and the
 * user's courses, the plan page and the exam page, plus the plan-editing screen. studyTab() opens
 * MainActivity on tab 2 and keeps it in the shared main field, and tests read started intents from
 * that field. The StudyFragment is found by its "STUDY" tag and its pages by the simple class
 * names of its child fragments. Tests change the backend store (plans, hour progress, exam
 * applications, paid orders) before a page loads or before a refresh, then wait until the views
 * show the change.
 */
package com.jr.education.study;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jr.education.AppTest;
import com.jr.education.R;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.course.CourseSeriesDetailActivity;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.ui.study.StudyFragment;
import com.jr.education.ui.study.UpdatePlanActivity;
import com.jr.education.utils.config.IntentConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J42–J45: the study tab (week figures, my courses, the plan, changing it, exams). */
public class StudyTest extends AppTest {

    /**
     * The expected figure is computed from the store rather than fixed, so the test holds on any
     * day of the week.
     */
    @Test
    public void j42_weekFiguresAndMyCoursesByTab() {
        signIn(1);
        View study = studyTab();
        int week = 0;
        // ISO dates compare as text in date order, so keys on or after this Monday are summed; for
        // example Monday 30 and Wednesday 15 give 45, and last Sunday's 20 is left out.
        for (Map.Entry<String, Integer> e : backend.store.learnMinutes(1).entrySet())
            if (e.getKey().compareTo(LocalDate.now().with(DayOfWeek.MONDAY).toString()) >= 0) week += e.getValue();
        String minutes = String.valueOf(week);
        waitFor(() -> minutes.equals(text(study, R.id.tv_time)));
        RecyclerView courses = study.findViewById(R.id.recyclerview);
        waitFor(() -> shownTexts(courses).contains("会计基础免费课") && shownTexts(courses).contains("建筑识图入门"));
        // 购买课程 filters the list to bought courses, so the free course disappears.
        click(study, "购买课程");
        waitFor(() -> !shownTexts(courses).contains("会计基础免费课"));
        click(study, "免费好课");
        waitFor(() -> !shownTexts(courses).contains("建筑识图入门") && shownTexts(courses).contains("会计基础免费课"));
        // With only free courses shown, the first row is course 2.
        courses.getChildAt(0).performClick();
        // The fragment starts the screen through its host, so the intent is read from main.
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra(IntentConfig.INTENT_ID, 0));
    }

    @Test
    public void j43_followThePlan() {
        signIn(1);
        // A third plan (id 9) for course 4, not bought yet, starts today, so the plan list ends up
        // with three rows and this one is the third.
        JsonObject unbought = new JsonObject();
        unbought.addProperty("id", 9);
        unbought.addProperty("userId", 1);
        unbought.addProperty("courseId", 4); // the series course, not bought yet
        unbought.addProperty("planDay", 5);
        unbought.addProperty("startDate", LocalDate.now().toString());
        backend.store.list("plans").add(unbought);
        View plan = planPage();
        RecyclerView today = plan.findViewById(R.id.recyclerview_today_study), days = plan.findViewById(R.id.recyclerview_calendar);
        waitFor(() -> shownTexts(today).contains("建筑识图入门") && shownTexts(today).contains("1.2 线型与比例"));
        // The calendar always offers the seven days of the current week.
        assertEquals(7, days.getAdapter().getItemCount());
        waitFor(() -> "学而时习之，不亦说乎".equals(text(plan, R.id.tv_study_play_saying)));   // the saying comes with its own reply
        RecyclerView planned = plan.findViewById(R.id.recycler_trophy);
        waitFor(() -> shownTexts(planned).contains("学习中 50%"));
        // once both plans have ended, the day has nothing to study
        backend.store.list("plans").forEach(p -> p.addProperty("startDate", LocalDate.now().minusDays(60).toString()));
        // getDayOfWeek().getValue() runs from 1 for Monday to 7, so subtracting 1 gives today's
        // calendar cell; Wednesday, for example, is child 2. Clicking it reloads the day after the
        // plans were moved 60 days back.
        days.getChildAt(LocalDate.now().getDayOfWeek().getValue() - 1).performClick();
        waitFor(() -> plan.findViewById(R.id.img_today_empty).getVisibility() == View.VISIBLE);
        planned.getChildAt(0).performClick();
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra(IntentConfig.INTENT_ID, 0));
        // The third row is the unbought plan for course 4, so the tap leads to PayActivity flagged
        // as a series.
        planned.getChildAt(2).performClick(); // not bought yet: to the checkout, as a series
        Intent pay = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(4, pay.getIntExtra(IntentConfig.INTENT_ID, 0));
        assertEquals("yes", pay.getStringExtra("isCurriculumSeries"));
        // once its order is paid, the series course opens its series screen
        assertTrue(backend.store.markPaid("D202401010003"));
        // The screens are closed and the plan page reopened, so the list is fetched again with the
        // paid order.
        closeScreens();
        RecyclerView again = planPage().findViewById(R.id.recycler_trophy);
        // The rows are awaited before getChildAt(2) is used, which would otherwise be null.
        waitFor(() -> again.getChildCount() == 3);
        again.getChildAt(2).performClick();
        assertEquals(CourseSeriesDetailActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j44_changeThePlannedDays() {
        signIn(1);
        planPage().findViewById(R.id.tv_update_plan).performClick();
        UpdatePlanActivity update = follow(main, UpdatePlanActivity.class);
        RecyclerView list = update.findViewById(R.id.recycler_update_plan);
        waitFor(() -> list.getChildCount() > 0);
        // User 1 has two plans, so the header reads 2门课.
        assertEquals("我的学习计划 | 2门课", text(update, R.id.tv_plan_size));
        assertTrue(shownTexts(list).contains("学到 | 1.2 线型与比例"));
        // btn_jia adds a day to the first plan; the checks below expect plan 1 at 31 and plan 2 at
        // 7 after saving.
        list.getChildAt(0).findViewById(R.id.btn_jia).performClick();
        // Searching the whole window reaches 完成 in the title bar, outside the list.
        click(update.getWindow().getDecorView(), "完成");
        // The screen finishes once the change is saved, so the store can be checked afterwards.
        waitFor(update::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals(31, Store.i(backend.store.byId("plans", 1), "planDay"));
        assertEquals(7, Store.i(backend.store.byId("plans", 2), "planDay"));
    }

    @Test
    public void plannedDaysStayAtLeastOne() {
        signIn(1);
        // Set in the store before the screen opens, so the list loads 1 day.
        backend.store.byId("plans", 1).addProperty("planDay", 1);
        UpdatePlanActivity update = open(UpdatePlanActivity.class);
        RecyclerView list = update.findViewById(R.id.recycler_update_plan);
        waitFor(() -> list.getChildCount() > 0);
        // btn_jian at 1 is refused with a toast and the shown value stays 1.
        list.getChildAt(0).findViewById(R.id.btn_jian).performClick();
        assertEquals("不能再减了", lastToast());
        assertTrue(shownTexts(list.getChildAt(0)).contains("1"));
        click(update.getWindow().getDecorView(), "完成");
        waitFor(update::isFinishing);
        // Saving after the refusal leaves the stored value at 1.
        assertEquals(1, Store.i(backend.store.byId("plans", 1), "planDay"));
    }

    @Test
    public void j45_applyForTheExamThenGetItsLink() {
        signIn(1);
        // Full progress on hours 1 to 3 of course 1 meets the study needed to apply.
        for (int h = 1; h <= 3; h++) backend.store.setProgress(1, h, 100);
        View page = examPage();
        RecyclerView exams = page.findViewById(R.id.recyclerview);
        waitFor(() -> shownTexts(exams).contains("建筑识图结业考试"));
        exams.getChildAt(0).findViewById(R.id.apply_exam).performClick();
        waitFor(() -> "考试申请提交成功".equals(lastToast()));
        // Applying creates an application record for exam 1 in state 2.
        JsonObject applied = backend.store.where("userExams", "examId", 1).get(0);
        assertEquals(2, Store.i(applied, "state"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_diolag);
        // The confirmation dialog shows the password stored with that application.
        assertTrue(message.getText().toString().contains(Store.s(applied, "password")));
        // Dismissing it means the later isShowing wait finds the next dialog rather than this one.
        ShadowDialog.getLatestDialog().dismiss();
        // the review lets the user in: 前往考试 gives the link to copy
        applied.addProperty("state", 3);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        // Once state is 3 and the list refreshes, the same button reads 前往考试.
        waitFor(() -> shownTexts(exams).contains("前往考试"));
        exams.getChildAt(0).findViewById(R.id.apply_exam).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertEquals("链接已复制", lastToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the exam's page URL, checked only by its ending.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/file/exam1.html"));
    }

    @Test
    public void aWaitingApplicationCannotBeSentAgainAndTooLittleStudyLeadsToTheCourse() {
        signIn(1);
        RecyclerView exams = examPage().findViewById(R.id.recyclerview);
        // No hour progress is set yet, so applying is refused.
        waitFor(() -> shownTexts(exams).contains("申请考试"));
        exams.getChildAt(0).findViewById(R.id.apply_exam).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A refused application adds no record to the store.
        assertTrue(backend.store.where("userExams", "examId", 1).isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick(); // 去学习
        assertEquals(CourseDetailActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With progress now full, the same button submits, then shows 等待审核 and stops taking
        // clicks.
        for (int h = 1; h <= 3; h++) backend.store.setProgress(1, h, 100);
        exams.getChildAt(0).findViewById(R.id.apply_exam).performClick();
        waitFor(() -> shownTexts(exams).contains("等待审核"));
        assertFalse(exams.getChildAt(0).findViewById(R.id.apply_exam).isClickable());
    }

    @Test
    public void theExamTabShowsOnlyWhenThereAreExams() {
        signIn(1);
        studyTab();
        waitFor(() -> studyFragment().mBinding.viewPager1.getAdapter() != null);
        // Three pages, 考试 among them, while user 1 has exams.
        assertEquals(3, studyFragment().mBinding.viewPager1.getAdapter().getCount());
        assertTrue(shownTexts(studyFragment().mBinding.magicIndicator).contains("考试"));
        closeScreens();
        signIn(2); // owns no course, so has no exam
        studyTab();
        waitFor(() -> studyFragment().mBinding.viewPager1.getAdapter() != null);
        // Without exams the pager holds only two pages and the indicator has no 考试.
        assertEquals(2, studyFragment().mBinding.viewPager1.getAdapter().getCount());
        assertFalse(shownTexts(studyFragment().mBinding.magicIndicator).contains("考试"));
    }

    // J42 rule: an exam list answering after the app has closed changes nothing and crashes nothing.
    @Test
    public void examsAnsweringAfterTheAppClosedChangeNothing() throws InterruptedException {
        signIn(1);
        AtomicInteger asked = new AtomicInteger();
        // Replies to exam/examList are held until the latch is released, and asked counts the
        // requests made.
        CountDownLatch answer = holdAnswers("exam/examList", asked);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // RxJava errors with nowhere to go are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            main = open(MainActivity.class);
            main.tabHost.setCurrentTab(2);
            // The request must be out before the screens close, so its reply arrives afterwards.
            waitFor(() -> asked.get() == 1);
            closeScreens();
            answer.countDown();
            // Releases the held reply and lets five minutes pass, so any late handling runs.
            fiveMinutesPass();
        } finally {
            // Restores RxJava's default error handling for later tests even if this one fails.
            RxJavaPlugins.reset();
        }
        // Comparing with an empty list puts any collected errors in the failure message.
        assertEquals(Collections.emptyList(), crashes);
    }

    // ---- helpers ----

    private MainActivity main;

    /** Opens the app's main screen on the 学习 tab, and returns the study center page. */
    private View studyTab() {
        main = open(MainActivity.class);
        main.tabHost.setCurrentTab(2); // the 学习 tab
        // Waits until the fragment exists and its pager has an adapter, since child pages are
        // created only after that.
        waitFor(() -> studyFragment() != null && studyFragment().mBinding.viewPager1.getAdapter() != null);
        return page(0);
    }

    private View planPage() {
        studyTab();
        // Clicking the indicator's 计划 text selects page 1, which creates its fragment.
        click(studyFragment().mBinding.magicIndicator, "计划");
        return page(1);
    }

    private View examPage() {
        studyTab();
        click(studyFragment().mBinding.magicIndicator, "考试");
        return page(2);
    }

    private StudyFragment studyFragment() {
        return (StudyFragment) main.getSupportFragmentManager().findFragmentByTag("STUDY");
    }

    private View page(int index) {
        // Waits until the page's fragment is added and has created its view.
        waitFor(() -> pageFragment(index) != null && pageFragment(index).getView() != null);
        return pageFragment(index).getView();
    }

    /**
     * Pages are matched by simple class name at the given index; null means not added yet, and
     * index 2 exists only when the user has exams.
     */
    private Fragment pageFragment(int index) {
        for (Fragment f : studyFragment().getChildFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(new String[]{"StudyCenterFragment", "StudyPlanFragment", "ExamFragment"}[index])) return f;
        return null;
    }
}
