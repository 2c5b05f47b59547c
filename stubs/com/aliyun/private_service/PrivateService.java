// Stand-in for Aliyun's demo module private_service (never published): takes the path of the encryption file; no decryption service.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {

    public static void initService(Context context, String encryptFilePath) {
    }
}
