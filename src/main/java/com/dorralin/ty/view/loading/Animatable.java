package com.dorralin.ty.view.loading;

public interface Animatable extends android.graphics.drawable.Animatable {
  /**
   * The duration, in milliseconds, of the animation.
   */
  int ANIMATION_DURATION = 250;
  /**
   * The duration, in milliseconds, of each frame of the animation. The standard delay is 16ms (i.e. 60 fps)
   */
  final int FRAME_DURATION = 1000 / 60;
}
