/*
 * Holds the custom permission name the app declares for push messages.
 */
package com.evnorex.lkt_projectnew;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE_PERMISSION="com.evnorex.lkt_projectnew.permission.JPUSH_MESSAGE";
  }
}
