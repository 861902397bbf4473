package com.norvetro.bloodplasuretest;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
