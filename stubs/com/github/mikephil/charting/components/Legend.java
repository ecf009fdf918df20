// Stand-in for MPAndroidChart's Legend (no registry serves the library): keeps the legend options it is given.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private boolean drawInside, wordWrapEnabled;

    public void setDrawInside(boolean drawInside) { this.drawInside = drawInside; }
    public boolean isDrawInsideEnabled() { return drawInside; }
    public void setWordWrapEnabled(boolean enabled) { wordWrapEnabled = enabled; }
    public boolean isWordWrapEnabled() { return wordWrapEnabled; }
}
