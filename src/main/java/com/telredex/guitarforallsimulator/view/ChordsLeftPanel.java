/*
 * A panel of chord toggle buttons, one for each chord the Model currently holds, that act as a
 * radio group. Checking one unchecks all the others, unchecking it clears the selection, and each
 * change sends the current chord or null to the listener. The panel is also a ChordChangeListener:
 * a chord chosen elsewhere replaces the chord on the checked toggle and is passed on. currentChord
 * and currentChordBtnToggle hold the selection shared by both callbacks.
 */
package com.telredex.guitarforallsimulator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.telredex.guitarforallsimulator.model.Chord;
import com.telredex.guitarforallsimulator.model.Model;

import java.util.ArrayList;
import java.util.List;

public class ChordsLeftPanel extends LinearLayout implements
		CompoundButton.OnCheckedChangeListener, ChordChangeListener {

	/**
	 * Rows per column are chords.size() / N_COLS with integer division, so with 7 chords each
	 * column gets 3 buttons and chord 6 gets none.
	 */
	public static final int N_COLS = 2;

	private List<ChordBtnToggle> chordBtnToggles;
	private ChordBtnToggle currentChordBtnToggle;
	private List<Chord> chords;
	private Chord currentChord;
	private ChordChangeListener chordChangeListener;

	public ChordChangeListener getChordChangeListener() {
		return chordChangeListener;
	}

	public void setChordChangeListener(ChordChangeListener chordChangeListener) {
		this.chordChangeListener = chordChangeListener;
	}

	public List<ChordBtnToggle> getChordBtnToggles() {
		return chordBtnToggles;
	}

	public ChordBtnToggle getCurrentChordBtnToggle() {
		return currentChordBtnToggle;
	}

	public List<Chord> getChords() {
		return chords;
	}

	public ChordsLeftPanel(Context context, AttributeSet atr) {
		super(context, atr);

		chordBtnToggles = new ArrayList<ChordBtnToggle>();
		currentChord = null;
		currentChordBtnToggle = null;
		chordChangeListener = null;

		setBackgroundColor(0xEE000000);

		chords = Model.getInstance().getCurrentChords();

		LinearLayout[] columns = new LinearLayout[N_COLS];

		for (int j = 0; j < columns.length; j++) {

			columns[j] = new LinearLayout(context);
			columns[j].setOrientation(LinearLayout.VERTICAL);
			// Width 0 with weight 1 splits the panel width equally between the columns.
			addView(columns[j], new LayoutParams(0,
					LayoutParams.MATCH_PARENT, 1));

			// chords are laid out row by row, alternating between the columns
			for (int i = 0; i < chords.size() / N_COLS; i++) {

				ChordBtnToggle chordBtnToggle = new ChordBtnToggle(context);
				chordBtnToggles.add(chordBtnToggle);
				// Column j holds chords j, j+2, j+4 and so on; for example, row 2 of column 1
				// shows chord 5. chordBtnToggles is filled column by column, so its order is not
				// chord order.
				chordBtnToggle.setChord(chords.get(i * N_COLS + j));

				LayoutParams params = new LayoutParams(
						LayoutParams.MATCH_PARENT, 0, 1);
				params.setMargins(4, 4, 4, 4);

				columns[j].addView(chordBtnToggle, params);
				chordBtnToggle.setOnCheckedChangeListener(this);
			}
		}

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {

			for (int i = 0; i < chordBtnToggles.size(); i++) {

				ChordBtnToggle chordBtnToggle = chordBtnToggles.get(i);
				if (chordBtnToggle != buttonView) {

					// The listener is removed while unchecking, so setChecked(false) does not call
					// this method again with isChecked false, which would clear the selection and
					// send null.
					chordBtnToggle.setOnCheckedChangeListener(null);
					chordBtnToggle.setChecked(false);
					chordBtnToggle.setOnCheckedChangeListener(this);

				} else {
					currentChord = chordBtnToggle.getChord();
					currentChordBtnToggle = chordBtnToggle;
					Log.d("ChordsLeft", currentChord.getName());
				}
			}

		} else {
			// Only a direct uncheck of the checked toggle reaches this branch, because other
			// toggles are unchecked with their listener removed.
			currentChord = null;
			currentChordBtnToggle = null;
			Log.d("ChordsLeft", "null");
		}

		if (chordChangeListener != null) {
			chordChangeListener.onChordChange(currentChord);
		}
	}

	@Override
	public void onChordChange(Chord chord) {

		// With no toggle checked, the chord is only forwarded and not stored; otherwise the
		// checked toggle's label and background change to the new chord.
		if (currentChordBtnToggle != null) {
			currentChordBtnToggle.setChord(chord);
			currentChord = chord;
		}

		if (chordChangeListener != null) {
			chordChangeListener.onChordChange(chord);
		}
	}

	public Chord getCurrentChord() {
		return currentChord;
	}

}
