package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad type (an outside ad service, not part of this app):
 * the app only passes it around.
 */
public interface Ad {
}
