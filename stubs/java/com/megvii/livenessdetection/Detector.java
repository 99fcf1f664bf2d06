/*
 * Stand-in for the liveness SDK's detector (com.megvii.livenessdetection.Detector), which no
 * package registry serves. Only its list of detection steps, which the app's step prompts and
 * sounds are keyed by.
 */
package com.megvii.livenessdetection;

public class Detector {

    public enum DetectionType {
        BLINK, MOUTH, POS_PITCH, POS_YAW, POS_YAW_LEFT, POS_YAW_RIGHT, POS_PITCH_UP, POS_PITCH_DOWN
    }
}
