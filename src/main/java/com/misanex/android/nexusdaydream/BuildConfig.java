package com.misanex.android.nexusdaydream;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
