package com.welsalia.heroesrallyol;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
