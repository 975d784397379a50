// Stand-in for the B4A Amir_Glide library: puts a loaded bitmap into an ImageView.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
	private Bitmap bitmap;

	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	public Amir_Glide Default() {
		return this;
	}

	public Amir_Glide Load(Object bitmap) {
		// Only a Bitmap passes this cast; a path or URL string throws here, though the real
		// library loads it.
		this.bitmap = (Bitmap) bitmap;
		return this;
	}

	public void Into(Object imageView) {
		((ImageView) imageView).setImageBitmap(bitmap);
	}
}
