// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a chart's description. It has
// no text in this app, so there is nothing to draw; the app only switches it off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
