// Stand-in for the Aliyun player SDK (not served by any registry): a video id with its STS credentials.
package com.aliyun.player.source;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the vid can be read back here. Region, keys, token and definitions are stored but have no
 * getters, unlike the SDK class, which exposes them.
 */
public class VidSts {

    private String vid;
    private String region;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private List<Definition> definitions = new ArrayList<>();

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setDefinition(List<Definition> definitions) {
        this.definitions = definitions == null ? new ArrayList<Definition>() : new ArrayList<>(definitions);
    }
}
