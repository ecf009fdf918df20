package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page when the list is scrolled down to its end.
 * */
public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final ViolationsFragment owner;

    public InfiniteScrollListener(ViolationsFragment violationsFragment) {
        this.owner = violationsFragment;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can trigger a load.
        if (dy > 0) {
            int childCount = ViolationsFragment.getLinearLayoutManager(this.owner).y();
            int totalItemCount = ViolationsFragment.getLinearLayoutManager(this.owner).I();
            int firstVisibleItem = ViolationsFragment.getLinearLayoutManager(this.owner).j1();
            if (ViolationsFragment.getViewModel8(this.owner).loadMoreEnabled.e) {
                // Loads only once childCount + firstVisibleItem reaches totalItemCount. For
                // example, 10 visible from item 40 gives 50, which reaches a total of 50. A
                // negative firstVisibleItem, or currentPage past totalPages, stops it.
                if (childCount + firstVisibleItem < totalItemCount || firstVisibleItem < 0 || ViolationsFragment.getViewModel8(this.owner).currentPage.e > ViolationsFragment.getViewModel8(this.owner).totalPages) {
                    return;
                }

                ViolationsFragment.getViewModel8(this.owner).loadMoreEnabled.e(false);
                ViolationsFragment.getViewModel8(this.owner).loadNextPage();
            }
        }
    }
}
