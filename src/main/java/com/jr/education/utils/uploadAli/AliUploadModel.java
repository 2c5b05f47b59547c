/*
 * Holds temporary OSS credentials from the token request; Gson maps the tempAk, tempSk and token
 * keys onto the renamed fields.
 */
package com.jr.education.utils.uploadAli;

import com.google.gson.annotations.SerializedName;

/**
 * 阿里云STS临时凭证
 */
public class AliUploadModel {

     public String endpoint;

     @SerializedName("tempAk")
     public String accessKeyId;

     @SerializedName("tempSk")
     public String accessKeySecret;

     @SerializedName("expiration")
     public String expiration;

     @SerializedName("token")
     public String securityToken;

}
