// Stand-in for the B4A runtime's PanelWrapper: a panel, an absolute layout that loads layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/**
	 * eventName is ignored, so this panel raises no Click or Touch events, unlike B4A's Panel.
	 */
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public ViewWrapper<View> GetView(int index) {
		ViewWrapper<View> view = new ViewWrapper<View>();
		view.setObject(getObject().getChildAt(index));
		return view;
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Adds the layout's views, puts each into the module's field _id and gives it the module's sub id_click. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Context context = getObject().getContext();
		int first = getObject().getChildCount();
		// Inflates an Android XML layout resource of that name, whereas B4A's LoadLayout reads a
		// designer layout file from the assets.
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(layoutFile, "layout", context.getPackageName()), getObject(), true);
		Class<?> module = Class.forName(ba.className);
		for (int i = first; i < getObject().getChildCount(); i++)
			bind(getObject().getChildAt(i), module, ba);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, Class<?> module, final BA ba) throws Exception {
		if (view.getId() != View.NO_ID) {
			final String name = view.getResources().getResourceEntryName(view.getId());
			try {
				Field field = module.getField("_" + name);
				AbsObjectWrapper<View> wrapper = (AbsObjectWrapper<View>) field.getType().newInstance();
				wrapper.setObject(view);
				field.set(Modifier.isStatic(field.getModifiers()) ? null : module.getField("mostCurrent").get(null), wrapper);
			} catch (NoSuchFieldException e) {
				// a view that no field of the module names
			}
			if (ba.subExists(name + "_click"))
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(v, name + "_click");
					}
				});
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), module, ba);
	}
}
