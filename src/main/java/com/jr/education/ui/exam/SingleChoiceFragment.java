/*
 * Renders one single-choice question. A fixed HTML snippet is parsed with Jsoup. Image sources
 * that start with a slash are rewritten to absolute URLs on the site host. Html.fromHtml then
 * turns the result into a Spanned, using a RichTextImageGetter to load images for the title
 * TextView. Below the title, four empty ExamPaperOptionsBean items feed ExamPaperAdapter in a
 * vertical list with white dividers.
 */
package com.jr.education.ui.exam;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.ui.BaseFragment;
import com.jr.education.R;
import com.jr.education.adapter.exam.ExamPaperAdapter;
import com.jr.education.bean.exam.ExamPaperOptionsBean;
import com.jr.education.databinding.FragmentSingleChoiceBinding;
import com.jr.education.view.RecycleViewDivider;
import com.jr.education.view.RichTextImageGetter;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SingleChoiceFragment extends BaseFragment {

    FragmentSingleChoiceBinding mBinding;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSingleChoiceBinding.inflate(inflater, container, false);
        // The fragment is shown as a page inside ExamPaperActivity, which sets the title itself.
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();

        // Jsoup wraps the snippet in html, head and body elements, so doc.toString() later yields
        // a full document that still contains the paragraph and its img tag.
        Document doc = Jsoup.parse("<p>向量组<img src=\"/upload/voucher/20180315/1521098917811071.png\" title=\"1521098917811071.png\" alt=\"QQ截图20180315152519.png\"/>线性相关的充要条件是(     )。</p>");
        Elements elements = doc.select("img[src]");
        // Turn relative image paths into absolute URLs
        for (Element element : elements) {
            String src = element.attr("src").trim();
            // The trimmed value is used for both the test and the URL.
            if (src.startsWith("/")) {
                // substring(1) drops the leading slash, because the host already ends in one. For
                // example, "/upload/a.png" becomes the host followed by "upload/a.png".
                src = "https://www.edu-portal.example/" + src.substring(1);
                element.attr("src", src);
            }
        }
        // The getter receives the questionTitle view along with its context, the same view that
        // receives the spanned text below.
        RichTextImageGetter richTextImageGetter = new RichTextImageGetter(mBinding.questionTitle.getContext(), mBinding.questionTitle);
        // The tag handler is null, so Html applies only its default handling to tags it does not
        // know.
        Spanned spanned = Html.fromHtml(doc.toString(), richTextImageGetter, null);
        mBinding.questionTitle.setText(spanned);

        List<ExamPaperOptionsBean> list = new ArrayList<>();
        // Four placeholder options, one per answer choice row.
        for (int i = 0; i < 4; i++) {
            list.add(new ExamPaperOptionsBean());
        }

        ExamPaperAdapter examPaperAdapter = new ExamPaperAdapter(list);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), DividerItemDecoration.VERTICAL
                , 28, getResources().getColor(R.color.white)));
        mBinding.recyclerview.setAdapter(examPaperAdapter);
    }
}
