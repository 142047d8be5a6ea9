/*
 * A list view that sets its own layout height from its row count on each draw where the count
 * changed, so a parent can scroll every row.
 */
package de.tornero.wasiapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class ExpandedListView extends ListView {
	private int oldCount = 0;
	private ViewGroup.LayoutParams params;


	public ExpandedListView(Context context , AttributeSet attrs) {
		super(context, attrs);
	}
	// Resizes the list to the height of all rows whenever the item count changes
	@Override protected void onDraw(Canvas canvas) {
		if (getCount() != oldCount) {
		// Missing layout params or no first child throw NullPointerException; the catch resets
		// oldCount so the next draw retries.
		try{
		    oldCount = getCount();
		    params = getLayoutParams();
			if(oldCount>0 && getCount() > 0){ 
			    // Uses the first row's height for every row, for example 3 rows of 50 px with a 2
			    // px divider give 156.
			    params.height = getCount() * getChildAt(0).getHeight() + getDividerHeight() * (getCount());
			} else {
				params.height = 0;
			}
		    setLayoutParams(params);
			}catch(NullPointerException e){ oldCount = 0; }
		}
		super.onDraw(canvas);
	}
}
