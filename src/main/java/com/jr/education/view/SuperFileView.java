/*
 * Builds its own scrolling column of a bold name line and a selectable content line, and
 * displayFile fills them. A missing or non-regular file gets a notice; a file whose name ends in
 * one of the text extensions and is at most 512KB is read whole and shown as UTF-8 text; any other
 * file shows its size in KB and a not-supported notice.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * 文件预览: shows a downloaded file's name and, for a text file, its text. There is no document
 * engine here, so other types show their size and a notice.
 */
public class SuperFileView extends FrameLayout {

    /**
     * Matched on the lower-cased name with a leading dot, so Notes.TXT counts but a file named
     * just txt does not.
     */
    private static final String[] TEXT_TYPES = {"txt", "csv", "json", "xml", "html", "htm", "md", "log"};
    /**
     * 512 * 1024 = 524288 bytes; larger text files fall through to the size notice instead of
     * being loaded.
     */
    private static final long MAX_TEXT_SIZE = 512 * 1024;

    private TextView mTvName;
    private TextView mTvContent;

    public SuperFileView(Context context) {
        this(context, null);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        ScrollView scrollView = new ScrollView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        mTvName = new TextView(context);
        mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvName.setTextColor(Color.parseColor("#383C3F"));
        mTvName.setTypeface(Typeface.DEFAULT_BOLD);
        mTvContent = new TextView(context);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvContent.setTextColor(Color.parseColor("#666666"));
        mTvContent.setPadding(0, padding, 0, 0);
        mTvContent.setTextIsSelectable(true);
        layout.addView(mTvName);
        layout.addView(mTvContent);
        scrollView.addView(layout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void displayFile(File file) {
        mTvName.setText(file.getName());
        // isFile is false for directories as well as for missing paths.
        if (!file.isFile()) {
            mTvContent.setText("文件不存在");
        } else if (isTextFile(file) && file.length() <= MAX_TEXT_SIZE) {
            try {
                mTvContent.setText(readText(file));
            } catch (IOException e) {
                mTvContent.setText("文件读取失败");
            }
        } else {
            // Size in KB to one decimal; example: 1536 bytes shows 1.5KB.
            mTvContent.setText(String.format(Locale.getDefault(), "文件大小：%.1fKB\n此类文件暂不支持预览", file.length() / 1024f));
        }
    }

    private boolean isTextFile(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String type : TEXT_TYPES) {
            if (name.endsWith("." + type)) {
                return true;
            }
        }
        return false;
    }

    private String readText(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the stream even when a read throws; the IOException then
        // reaches displayFile, which shows the read-failure text.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
        // All bytes are gathered before decoding, so a multi-byte character split across two
        // buffer reads stays whole.
        return out.toString("UTF-8");
    }
}
