package de.belsara.cargo.localapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "de.belsara.cargo.localapp";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "0.0.1-171";
    public static final int VERSION_CODE = 1171;
}
