/*
 * Declares the data-binding id _all, fixed at zero.
 */
package com.zensatro.frame.zhibo;

public class BR {
  public static final int _all = 0;
}
