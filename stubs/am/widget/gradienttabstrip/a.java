// Stand-in for the am.widget GradientTabStrip library: the adapter that gives each tab its icons.
package am.widget.gradienttabstrip;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface a {
    /** The icon of tab i when not selected. */
    Drawable a(int i, Context context);

    /** The icon of tab i when selected. */
    Drawable b(int i, Context context);
}
