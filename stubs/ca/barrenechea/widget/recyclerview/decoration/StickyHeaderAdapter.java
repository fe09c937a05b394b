// Stand-in for the header-decor library (ca.barrenechea.widget.recyclerview.decoration), which no
// registry here serves: what a list adapter gives StickyHeaderDecoration for its headers.
package ca.barrenechea.widget.recyclerview.decoration;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** Rows next to each other with the same id share one header. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
