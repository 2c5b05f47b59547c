/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jr.education.adapter.home;

class CertificateItemAdapter {
}
