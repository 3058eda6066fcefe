package com.LorveTra.lockscreenBlue;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
