/*
 * Holds one navigation entry as an immutable trio: two image ints, one for the normal and one for
 * the selected state, and a title.
 */
package app.incident.model;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItem {
    public final int imageResource;
    public final int selectedImageResource;
    public final String navigationTitle;

    /**
     * A null title is rejected here. Since every field is final, the checked values hold for the
     * object's lifetime.
     */
    public NavigationItem(int imageResource, int selectedImageResource, String navigationTitle) {
        Intrinsics.checkParameterIsNotNull(navigationTitle, "navigationTitle");
        this.imageResource = imageResource;
        this.selectedImageResource = selectedImageResource;
        this.navigationTitle = navigationTitle;
    }

    public final int getImageResource() {
        return this.imageResource;
    }

    public final String getNavigationTitle() {
        return this.navigationTitle;
    }

    public final int getSelectedImageResource() {
        return this.selectedImageResource;
    }
}
