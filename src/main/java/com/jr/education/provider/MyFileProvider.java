package com.jr.education.provider;

import android.support.v4.content.FileProvider;

/**
 * Empty subclass of FileProvider that adds no behavior of its own.
 */
public class MyFileProvider extends FileProvider {
}
