package com.VellaLia.WomenAbs;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
