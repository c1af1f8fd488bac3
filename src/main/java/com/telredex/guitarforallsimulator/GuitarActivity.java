package com.telredex.guitarforallsimulator;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.telredex.guitarforallsimulator.model.C;
import com.telredex.guitarforallsimulator.model.Chord;
import com.telredex.guitarforallsimulator.model.Guitar;
import com.telredex.guitarforallsimulator.model.Model;
import com.telredex.guitarforallsimulator.view.ChordAdapter;
import com.telredex.guitarforallsimulator.view.ChordChangeListener;
import com.telredex.guitarforallsimulator.view.ChordsLeftPanel;

import java.util.HashMap;
import java.util.Map;

/**
 * The play screen of one guitar: its deck and six strings between the chord panel and the list of
 * all chords. Touching a string, or drawing a finger across the strings, plays the current chord's
 * note on each string touched; with no current chord the strings ring open.
 */
public class GuitarActivity extends Activity implements ChordChangeListener, View.OnTouchListener {

	public static final String EXTRA_GUITAR = "guitar";

	private Chord currentChord;
	private View[] strings = new View[6];
	// Where the finger was at the last touch event, relative to the deck.
	private float fingerY;
	private SoundPool soundPool;
	private Map<String, Integer> soundIds = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guitar);
		Guitar guitar = (Guitar) getIntent().getSerializableExtra(EXTRA_GUITAR);
		setTitle(guitar.getTitle());

		LinearLayout deck = findViewById(R.id.deck);
		deck.setBackgroundResource(guitar.getBgRes());
		deck.addView(new View(this), new LayoutParams(LayoutParams.MATCH_PARENT, 0, guitar.getTopSpace()));
		for (int i = 0; i < strings.length; i++) {
			ImageView string = new ImageView(this);
			string.setImageResource(guitar.getStringsRes()[i]);
			string.setScaleType(ImageView.ScaleType.FIT_XY);
			deck.addView(string, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
			strings[i] = string;
		}
		deck.addView(new View(this), new LayoutParams(LayoutParams.MATCH_PARENT, 0, guitar.getBottomSpace()));
		deck.setOnTouchListener(this);

		ChordsLeftPanel panel = findViewById(R.id.chords_panel);
		panel.setChordChangeListener(this);
		ChordAdapter adapter = new ChordAdapter(this, Model.getInstance().getAllChords());
		adapter.setChordChangeListener(panel);
		((GridView) findViewById(R.id.chords_grid)).setAdapter(adapter);

		soundPool = new SoundPool.Builder().setMaxStreams(strings.length).build();
		for (String note : C.DEFAULT_NOTES) {
			soundIds.put(note, soundPool.load(this, guitar.getSounds().get(note), 1));
		}
	}

	@Override
	protected void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}

	@Override
	public void onChordChange(Chord chord) {
		currentChord = chord;
	}

	@Override
	public boolean onTouch(View deck, MotionEvent event) {
		// A finger put down sounds the string under it; a moving finger sounds each string it
		// enters on its way from its last point, in the order that it passes them.
		boolean down = event.getActionMasked() == MotionEvent.ACTION_DOWN;
		float from = down ? event.getY() : fingerY;
		float to = event.getY();
		fingerY = to;
		for (int k = 0; k < strings.length; k++) {
			int i = from <= to ? k : strings.length - 1 - k;
			float top = strings[i].getTop();
			float bottom = strings[i].getBottom();
			boolean wasOn = !down && from >= top && from < bottom;
			if (!wasOn && Math.min(from, to) < bottom && Math.max(from, to) >= top) {
				play(i);
			}
		}
		return true;
	}

	private void play(int string) {
		String[] notes = currentChord == null ? C.OPEN : currentChord.getNotes();
		// A muted (Z) string has a null note, which has no sound.
		Integer soundId = soundIds.get(notes[string]);
		if (soundId != null) {
			soundPool.play(soundId, 1, 1, 1, 0, 1);
		}
	}
}
