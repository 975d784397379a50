// Stand-in for the B4A Amir_RecyclerView library: hands on to the androidx RecyclerView.
package com.aghajari.rv;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Amir_RecyclerView extends AbsObjectWrapper<RecyclerView> {
	private BA ba;
	private String eventName;

	public Amir_RecyclerView Initializer(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new RecyclerView(ba.context));
		return this;
	}

	public Amir_RecyclerView ListView() {
		getObject().setLayoutManager(new LinearLayoutManager(ba.context, RecyclerView.VERTICAL, false));
		return this;
	}

	/** Raises eventName_onscrolled(dx, dy) when the list scrolls. */
	public void Build() {
		getObject().addOnScrollListener(new RecyclerView.OnScrollListener() {
			public void onScrolled(RecyclerView view, int dx, int dy) {
				ba.raiseEvent(view, eventName + "_onscrolled", dx, dy);
			}
		});
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		getObject().setAdapter(adapter);
	}

	public Amir_RVAdapter getAdapter2() {
		Amir_RVAdapter adapter = new Amir_RVAdapter();
		adapter.setObject(getObject().getAdapter());
		return adapter;
	}

	/** The first or last visible position, counting only wholly visible rows when completely is true. */
	public int GetVisibleItemPosition(boolean first, boolean completely) {
		LinearLayoutManager manager = (LinearLayoutManager) getObject().getLayoutManager();
		if (first)
			return completely ? manager.findFirstCompletelyVisibleItemPosition() : manager.findFirstVisibleItemPosition();
		return completely ? manager.findLastCompletelyVisibleItemPosition() : manager.findLastVisibleItemPosition();
	}
}
