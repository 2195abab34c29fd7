/*
 * Stand-in for com.daimajia:slider 1.1.5 DescriptionAnimation; the stand-in slider shows no
 * description, so there is nothing to animate.
 */
package com.daimajia.slider.library.Animations;

public class DescriptionAnimation implements BaseAnimationInterface {
}
