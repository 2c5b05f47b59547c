/*
 * Supplies the OSS client with the temporary credentials fixed at construction. getFederationToken
 * wraps the same values, expiration string included, in a new token on each call and never fetches
 * new ones.
 */
package com.jr.education.utils.uploadAli;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * 用服务端下发的 STS 临时凭证上传
 */
public class STSGetter extends OSSFederationCredentialProvider {

    private String expiration;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public STSGetter(String expiration, String accessKeyId, String accessKeySecret, String securityToken) {
        this.expiration = expiration;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
    }
}
