/*
 * Fills a ListView built in code with the model's guitars, each row a text line with the guitar's
 * icon to its left. A tap passes the tapped Guitar object, as a serializable extra, to the play
 * screen.
 */
package com.telredex.guitarforallsimulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telredex.guitarforallsimulator.model.Guitar;
import com.telredex.guitarforallsimulator.model.Model;

/**
 * The launcher: lists the guitars, each with its icon and title, and starts the play screen for
 * the one tapped.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ListView list = new ListView(this);
		// The stock one-line layout gives each row a TextView; getView replaces the text that
		// ArrayAdapter set from toString with the title and adds the icon.
		list.setAdapter(new ArrayAdapter<Guitar>(this, android.R.layout.simple_list_item_1,
				Model.getInstance().getGuitars()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView item = (TextView) super.getView(position, convertView, parent);
				item.setText(getItem(position).getTitle());
				item.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIconRes(), 0, 0, 0);
				// The gap between icon and title is 24 pixels, not density-independent units.
				item.setCompoundDrawablePadding(24);
				return item;
			}
		});
		list.setOnItemClickListener(this);
		setContentView(list);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item at a position is the Guitar from the adapter's array, so the cast holds.
		Guitar guitar = (Guitar) parent.getItemAtPosition(position);
		startActivity(new Intent(this, GuitarActivity.class).putExtra(GuitarActivity.EXTRA_GUITAR, guitar));
	}
}
