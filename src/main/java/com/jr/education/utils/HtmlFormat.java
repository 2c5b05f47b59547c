/*
 * Wraps an HTML fragment in a full page whose viewport matches the device width, shrinks images to
 * fit, and wraps long words.
 */
package com.jr.education.utils;

/**
 * 富文本适配屏幕宽度
 */
public class HtmlFormat {

    public static String getNewContent(String html) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
