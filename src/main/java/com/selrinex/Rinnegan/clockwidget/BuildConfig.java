package com.selrinex.Rinnegan.clockwidget;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
