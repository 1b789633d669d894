/*
 * Stand-in for the Umeng social share SDK (old 4.x-era API), which no registry serves. Not the real
 * SDK: a plain stand-in written from this project's callers, only the members they use; there is no
 * sharing service here.
 */
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
