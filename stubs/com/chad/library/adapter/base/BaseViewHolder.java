// Replacement for BaseRecyclerViewAdapterHelper's BaseViewHolder (not served by the registry):
// a RecyclerView holder that finds views in its item.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public View getView(int viewId) {
        // Searches on every call; the library's holder caches views by id.
        return itemView.findViewById(viewId);
    }
}
