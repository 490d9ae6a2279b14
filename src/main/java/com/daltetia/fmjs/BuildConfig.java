package com.daltetia.fmjs;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
