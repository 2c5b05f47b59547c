package com.jr.education.utils;

import java.util.List;

/**
 * Three checkResult overloads taking an int, a list of ints, or an int with text, plus showSure
 * and hideSure.
 */
public interface ITestResultListener {
    void checkResult(int result);
    void checkResult(List<Integer> list);
    void checkResult(int result, String content);
    void showSure();
    void hideSure();
}
