/*
 * Empty interface with no members, usable only as a type marker.
 */
package com.xy0.app.chat.view;

public interface ChatViewMarker {
}
