package com.dordazo.testsupport;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

/**
 * Host correction (named in robolectric.properties): Robolectric's default ShadowAbsSpinner calls the
 * OnItemSelectedListener from setSelection at once, even on an empty adapter, where the real AbsSpinner only
 * asks for a layout and reports the selection from there (nothing selected for an empty adapter). This shadow
 * implements nothing of its own, so AbsSpinner's own code runs as on a device.
 */
@Implements(AbsSpinner.class)
public class RealAbsSpinner extends ShadowAdapterView<android.widget.SpinnerAdapter> {
}
