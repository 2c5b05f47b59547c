// Stand-in for Aliyun's demo module private_service (never published): keeps the path of the encryption file it is given.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {

    private static String sEncryptFilePath;

    public static void initService(Context context, String encryptFilePath) {
        sEncryptFilePath = encryptFilePath;
    }

    public static String getEncryptFilePath() {
        return sEncryptFilePath;
    }
}
