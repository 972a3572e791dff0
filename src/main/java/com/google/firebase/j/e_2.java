package com.google.firebase.j;

public final class e_2 {
  /**
   * Returns the runtime version text, or null when that class cannot be loaded.
   */
  public static String a() {
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      // the runtime library is optional and may be missing from the classpath
      return null;
    }
  }
}
