// Stand-in for the zxing QR CaptureActivity (in no served artifact): no camera here, so it finishes at once with RESULT_CANCELED; a scan result would come back as the "qr_scan_result" extra.
package com.google.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
