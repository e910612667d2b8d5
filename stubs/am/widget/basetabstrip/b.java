// Stand-in for the am.widget BaseTabStrip library: the listener to taps on a tab strip's tabs.
package am.widget.basetabstrip;

public interface b {
    /** A tab was tapped; the strip has already shown its page. */
    void a(int position);
}
