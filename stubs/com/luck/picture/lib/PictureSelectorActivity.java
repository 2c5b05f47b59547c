// Stand-in for PictureSelector's picker screen (its served build needs unserved deps): no gallery or camera here; it says so and returns RESULT_CANCELED. A result with picked media carries PictureConfig.EXTRA_RESULT_SELECTION.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_MAX_SELECT = "maxSelectNum";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        boolean camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        int maxSelect = getIntent().getIntExtra(EXTRA_MAX_SELECT, 1);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(camera ? "相机不可用" : "相册中没有可选的图片（最多选择" + maxSelect + "张）");
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        root.addView(message);
        root.addView(cancel);
        setContentView(root);
    }
}
