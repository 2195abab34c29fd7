/*
 * Stand-in for com.daimajia:slider 1.1.5 BaseAnimationInterface (slide description animation).
 */
package com.daimajia.slider.library.Animations;

public interface BaseAnimationInterface {
}
