/*
 * Every child attached to the RecyclerView gets the same click listener, which looks up the
 * child's ViewHolder and reports its adapter position. Set onItemClickListener after construction;
 * while it is null, clicks are ignored.
 */
package app.location.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralatra.locationtracker.livelocation.track.R;

/**
 * Gives a RecyclerView item clicks: each attached item view reports its adapter position to
 * onItemClickListener. Kept on the RecyclerView under the tag R.id.item_click_support.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }

    public final RecyclerView recyclerView;
    public OnItemClickListener onItemClickListener;

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                // getAdapterPosition can be -1 (RecyclerView.NO_POSITION) when the adapter has
                // changed since the last layout, and that value is passed on unchanged.
                onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), view);
            }
        }
    };

    public ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.item_click_support, this);
        // Views attached later, after scrolling or a data change, get the listener as they attach,
        // so no per-bind code is needed.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
