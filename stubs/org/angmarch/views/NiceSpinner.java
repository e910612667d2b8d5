// Stand-in for the NiceSpinner library: a drop-down list of the items it is given.
package org.angmarch.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the first item in the display view; a tap lists the items under the spinner, and picking
 * one shows it in the display view and tells the item click listener.
 */
public class NiceSpinner extends AppCompatTextView implements AdapterView.OnItemClickListener {
    private final List<Object> items = new ArrayList<>();
    private TextView display = this;
    private AdapterView.OnItemClickListener onItemClickListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Lists the items; the chosen one is shown in the display view. */
    public void attachDataSource(List<?> items, TextView display) {
        this.items.clear();
        this.items.addAll(items);
        this.display = display;
        if (!items.isEmpty()) {
            display.setText(String.valueOf(items.get(0)));
        }
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public boolean performClick() {
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(this);
        popup.show();
        return super.performClick();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        display.setText(String.valueOf(items.get(position)));
        popup.dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position, id);
        }
    }
}
