// Stand-in for the B4A runtime's ViewWrapper: a view whose position and size are its layout params.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public int getTop() {
		return ((AbsoluteLayout.LayoutParams) getObject().getLayoutParams()).y;
	}

	public void setTop(int top) {
		((AbsoluteLayout.LayoutParams) getObject().getLayoutParams()).y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams params = getObject().getLayoutParams();
		params.height = height;
		getObject().setLayoutParams(params);
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}
}
