package com.seltenor.TumuDog;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
