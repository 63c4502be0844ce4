package com.zensatro.frame.zhibo;

public final class Manifest {
  /**
   * Permissions that can be used by an application and referenced by their
   * symbolic name in code.
   */
  public static final class permission {

    /**
     * Permission name for JPush messages, scoped to this app's package.
     */
    public static final String JPUSH_MESSAGE = "com.zensatro.frame.zhibo.permission.JPUSH_MESSAGE";
  }
}
