// Stand-in for the Aliyun player SDK (not served by any registry): the definitions a source may ask for.
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_AUTO
}
