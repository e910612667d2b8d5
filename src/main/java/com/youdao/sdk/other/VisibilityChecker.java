/*
 * Tests whether a view on screen shows at least a given percentage of its area. One Rect is reused
 * across calls, so calls must not overlap.
 */
package com.youdao.sdk.other;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

class VisibilityChecker {
    private final Rect visibleRect = new Rect();


    /**
     * Measures uptime, which excludes deep sleep, so timestamps passed in must also come from
     * SystemClock.uptimeMillis.
     */
    boolean hasElapsed(final long timestamp, final int timeout) {
        return SystemClock.uptimeMillis() - timestamp >= timeout;
    }

    boolean meetsVisibility(final View view,
                            final int minPercent) {

        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }

        if (view.getParent() == null) {
            return false;
        }

        if (!view.getGlobalVisibleRect(this.visibleRect)) {

            return false;
        }

        // Areas are computed as long so that large views cannot overflow int.
        final long visibleArea =
                (long) this.visibleRect.height() * (long) this.visibleRect.width();
        final long totalViewArea =
                (long) view.getHeight() * (long) view.getWidth();

        if (totalViewArea <= 0) {
            return false; // view has 0 width and/or height
        }

        // Cross-multiplying avoids integer division. Example: 5,000 of 10,000 pixels visible
        // passes for minPercent 50 (500,000 >= 500,000) and fails for 51.
        if (visibleArea * 100 >= minPercent * totalViewArea) {
            return true;
        }

        return false;
    }
}
