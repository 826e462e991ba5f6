/*
 * Lays out one view per adapter item in a single horizontal LinearLayout inside a
 * HorizontalScrollView, so the row scrolls sideways. setAdapter builds every item view at once,
 * with no recycling, and each click reads the listener only when it happens, so the listener may
 * be set before or after the adapter.
 */
package telrifen.dpmacker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A list that scrolls sideways: one horizontal row holding a view for each item of its adapter.
 */
public class HorizontalListView extends HorizontalScrollView {

    LinearLayout row;
    AdapterView.OnItemClickListener onItemClickListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setAdapter(final ListAdapter adapter) {
        // Clearing first makes a second setAdapter call replace the row instead of appending to
        // it.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View item = adapter.getView(i, null, row);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The parent argument is always null because there is no AdapterView, so a
                        // listener must work from the view, position and id.
                        onItemClickListener.onItemClick(null, item, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
