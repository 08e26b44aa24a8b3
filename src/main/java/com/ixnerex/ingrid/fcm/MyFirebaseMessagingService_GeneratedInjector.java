/*
 * Declares the one method through which a MyFirebaseMessagingService instance receives its fields.
 */
package com.ixnerex.ingrid.fcm;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
