// Stand-in for the B4A Amir_RecyclerView library's adapter: raises the module's subs for the rows.
package com.aghajari.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter<?>> {
	public final int LOOP_NEVER = 0;

	/** Each row's holder is a panel as wide as the list. */
	public void Initialize(final BA ba, String eventName, int loop) {
		final String event = eventName.toLowerCase(BA.cul);
		setObject(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			public int getItemCount() {
				return (Integer) ba.raiseEvent2(null, true, event + "_getitemcount", true);
			}

			public int getItemViewType(int position) {
				return (Integer) ba.raiseEvent2(null, true, event + "_getitemviewtype", true, position);
			}

			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				PanelWrapper holder = new PanelWrapper();
				holder.setObject(new BALayout(parent.getContext()));
				holder.getObject().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
				ba.raiseEvent2(null, true, event + "_oncreateviewholder", true, holder, viewType);
				return new RecyclerView.ViewHolder(holder.getObject()) {};
			}

			public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
				PanelWrapper holder = new PanelWrapper();
				holder.setObject((ViewGroup) viewHolder.itemView);
				ba.raiseEvent2(null, true, event + "_onbindviewholder", true, holder, position);
			}
		});
	}

	public void NotifyDataSetChanged() {
		getObject().notifyDataSetChanged();
	}
}
