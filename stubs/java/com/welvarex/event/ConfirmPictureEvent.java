/*
 * Stand-in for the card-OCR SDK's event (com.welvarex.event.ConfirmPictureEvent), which no package
 * registry serves: posted on the EventBus when the user accepts the captured picture.
 */
package com.welvarex.event;

public class ConfirmPictureEvent {
}
