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
            int childCount = this.owner.getLinearLayoutManager().getChildCount();
            int totalItemCount = this.owner.getLinearLayoutManager().getItemCount();
            int firstVisibleItem = this.owner.getLinearLayoutManager().findFirstVisibleItemPosition();
            if (this.owner.getViewModel().getHasLoaded().get()) {
                // Loads only once childCount + firstVisibleItem reaches totalItemCount. For
                // example, 10 visible from item 40 gives 50, which reaches a total of 50. A
                // negative firstVisibleItem, or pageNo past nextPageNo, stops it.
                if (childCount + firstVisibleItem < totalItemCount || firstVisibleItem < 0 || this.owner.getViewModel().getPageNo().get() > this.owner.getViewModel().getNextPageNo()) {
                    return;
                }

                this.owner.getViewModel().getHasLoaded().set(false);
                this.owner.getViewModel().loadOvertimeEmployees();
            }
        }
    }
}
