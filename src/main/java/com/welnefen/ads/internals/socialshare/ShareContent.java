/*
 * Mutable fields the host fills before onShare; any shareType but 1 or 2 fails as unknown.
 */
package com.welnefen.ads.internals.socialshare;

/** What the host asks to share: 1 for WeChat friends, 2 for Moments. */
public class ShareContent {
    public int shareType;
    public String url;
    public String sid;
    public String adSpaceId;
    public String title;
    public String description;
    public String iconUrl;
}
