package com.zaltelor.stainless.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
