/*
 * Subclasses the AndroidX FileProvider with no added behavior, giving the app its own provider
 * class.
 */
package com.jr.education.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
