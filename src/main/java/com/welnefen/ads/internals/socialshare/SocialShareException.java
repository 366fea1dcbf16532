/*
 * Checked failure handed to onShareFailed when WeChat is missing.
 */
package com.welnefen.ads.internals.socialshare;

public class SocialShareException extends Exception {
    public SocialShareException(String message) {
        super(message);
    }
}
