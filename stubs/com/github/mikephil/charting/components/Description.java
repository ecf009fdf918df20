// Stand-in for MPAndroidChart's Description (no registry serves the library): the chart's description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
