package com.dorlevo.run.games.jungle.cave.adventure;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorlevo.run.games.jungle.cave.adventure";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavor";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.3";
}
