/*
 * Two callbacks: countdowning receives an int seconds count, and countdownFinish takes no
 * arguments.
 */
package com.dorralin.ty.interfaces;

public interface VerifyCountdownCallback {
    void countdowning(int seconds);

    void countdownFinish();
}
